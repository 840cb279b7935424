/*
 * Read-only view of a session: its homeserver, token and validity.
 */
package app.model;

public interface SessionInfo {
    String getHomeserver();

    boolean isValid();

    String getToken();
}

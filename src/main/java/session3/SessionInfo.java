/*
 * Read-only accessors for the session, user, device and room ids.
 */
package session3;

public interface SessionInfo {

    String getSessionId();

    String getUserId();

    String getDeviceId();

    String getRoomId();
}

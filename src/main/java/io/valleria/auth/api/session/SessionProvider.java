/*
 * Returns a session's dependencies looked up by session id, and returns the current Session.
 */
package io.valleria.auth.api.session;

public interface SessionProvider {
    SessionDependencies getSessionFor(String sessionId);

    Session getCurrentSession();
}

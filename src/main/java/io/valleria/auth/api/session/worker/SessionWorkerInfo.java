package io.valleria.auth.api.session.worker;

/**
 * Read-only view of a worker's session id and its last failure message.
 */
public interface SessionWorkerInfo {
    String getLastFailureMessage();

    String getSessionId();
}

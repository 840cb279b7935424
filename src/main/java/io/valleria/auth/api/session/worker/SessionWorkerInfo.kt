/*
 * Gives a session worker's session id and its last failure message, which may be null.
 */
package io.valleria.auth.api.session.worker

interface SessionWorkerInfo {
    val lastFailureMessage: String?

    val sessionId: String
}

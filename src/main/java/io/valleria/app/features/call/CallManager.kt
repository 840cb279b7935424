package io.valleria.app.features.call

import io.valleria.auth.api.session.Session

/**
 * Places and tracks the session's calls.
 */
interface CallManager {
    fun onSessionStarted(session: Session)

    fun onSessionClosed()

    fun hasActiveCall(): Boolean
}

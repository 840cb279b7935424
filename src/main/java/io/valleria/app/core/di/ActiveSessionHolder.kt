package io.valleria.app.core.di

import io.valleria.auth.api.session.Session

/**
 * The session the app works with, if an account is signed in.
 */
interface ActiveSessionHolder {
    fun hasActiveSession(): Boolean

    fun getSafeActiveSession(): Session?

    /** The active session; only for callers that run while one is certain to exist. */
    fun getActiveSession(): Session

    fun setActiveSession(session: Session)

    fun clearActiveSession()
}

package io.valleria.core.session

import io.valleria.core.analytics.AnalyticsTracker

/**
 * Hears the open session's global errors; a screen shows the sign-out that an invalid token calls
 * for.
 */
class SessionListener(private val analyticsTracker: AnalyticsTracker) {
    private val listeners = mutableSetOf<(SessionError) -> Unit>()

    fun addListener(listener: (SessionError) -> Unit) {
        listeners += listener
    }

    fun removeListener(listener: (SessionError) -> Unit) {
        listeners -= listener
    }

    fun onGlobalError(error: SessionError) {
        listeners.toList().forEach { it(error) }
    }

    sealed interface SessionError {
        data class InvalidToken(val softLogout: Boolean) : SessionError
        data class ConsentNotGiven(val consentUri: String) : SessionError
    }
}

package io.valleria.app.features.login

import android.os.SystemClock

/**
 * Keeps the password that was just used to sign in for a short while, so that the first setup
 * steps of the new session (such as the cross-signing keys) need not ask for it again.
 */
class ReAuthHelper {
    private var value: String? = null
    private var setAt = 0L

    /** The kept password while it is fresh; null once [TIMEOUT_MILLIS] has passed or nothing was kept. */
    var data: String?
        get() = value?.takeIf { SystemClock.elapsedRealtime() - setAt < TIMEOUT_MILLIS }
        set(newValue) {
            value = newValue
            setAt = SystemClock.elapsedRealtime()
        }

    fun clear() {
        value = null
    }

    companion object {
        const val TIMEOUT_MILLIS = 60_000L
    }
}

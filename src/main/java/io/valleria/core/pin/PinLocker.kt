package io.valleria.core.pin

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.valleria.core.settings.VectorPreferences

/**
 * Locks the app behind the PIN code when it comes back after longer than the grace period in the
 * background, and unlocks it when the PIN is entered.
 */
class PinLocker(private val pinCodeStore: PinCodeStore, private val vectorPreferences: VectorPreferences) :
    DefaultLifecycleObserver {
    enum class State { LOCKED, UNLOCKED }

    private var backgroundedAt = 0L
    private var unlocked = false

    var state: State = State.UNLOCKED
        private set

    private fun isPinActive(): Boolean = vectorPreferences.useFlagPinCode() && pinCodeStore.hasEncodedPin()

    override fun onStart(owner: LifecycleOwner) {
        val elapsed = SystemClock.elapsedRealtime() - backgroundedAt
        if (isPinActive() && (!unlocked || elapsed >= vectorPreferences.getPinCodeGracePeriodMillis())) {
            unlocked = false
            state = State.LOCKED
        } else {
            state = State.UNLOCKED
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        backgroundedAt = SystemClock.elapsedRealtime()
    }

    fun unlock() {
        unlocked = true
        state = State.UNLOCKED
    }
}

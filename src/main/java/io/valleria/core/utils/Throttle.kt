package io.valleria.core.utils

import android.os.SystemClock

/**
 * A class that helps limit the rate of certain actions over a specified time interval.
 * After the interval has passed, it allows the action and resets the time counter.
 *
 * @constructor Creates a Throttle with the specified interval in milliseconds.
 * @property intervalMillis The minimum duration (in milliseconds) that must be waited before
 *    allowing the next action.
 */
class Throttle(private val intervalMillis: Long) {

    private var lastAllowedTime: Long = 0

    sealed class ThrottleResult {
        data object Ready : ThrottleResult()
        data class No(val shouldWaitMillis: Long) : ThrottleResult()

        val waitMillis: Long get() = when (this) {
            is No -> shouldWaitMillis
            else -> 0
        }
    }

    fun tryAcquire(): ThrottleResult {
        val currentTime = SystemClock.elapsedRealtime()
        val difference = currentTime - lastAllowedTime
        // The comparison is strict, so a call exactly intervalMillis after the last allowed one is
        // refused.
        return if (difference > intervalMillis) {
            lastAllowedTime = currentTime
            ThrottleResult.Ready
        } else {
            // Refused calls leave lastAllowedTime unchanged. For example, with an interval of
            // 1000, last allowed at 5000 and now 5300, this gives No(700).
            ThrottleResult.No(intervalMillis - difference)
        }
    }

}

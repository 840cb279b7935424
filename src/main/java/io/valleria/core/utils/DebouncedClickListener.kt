/*
 * Forwards a click only when more than intervalMillis have passed since the same view's previous
 * click, keeping one timestamp per view.
 */
package io.valleria.core.utils

import android.os.SystemClock
import android.view.View
import timber.log.Timber
import java.util.WeakHashMap

class DebouncedClickListener(
    private val original: View.OnClickListener,
    private val intervalMillis: Long = 400
) : View.OnClickListener {

    private val lastClickTimes = WeakHashMap<View, Long>()

    override fun onClick(v: View) {
        val lastClickTime = lastClickTimes[v] ?: 0L
        val currentTime = SystemClock.elapsedRealtime()
        // The time is stored even for suppressed clicks, so steady tapping keeps the window open:
        // with 400 ms, taps at t, t+300 and t+600 forward only the first.
        lastClickTimes[v] = currentTime

        if (currentTime > lastClickTime + intervalMillis) {
            original.onClick(v)
        } else {
            Timber.v("Debounced click!")
        }
    }

}

package io.valleria.core.platform

import android.os.SystemClock
import android.view.View

/** Clicks on this view handed to [onClicked], at most one each half second. */
fun View.debouncedClicks(onClicked: () -> Unit) {
    var last = Long.MIN_VALUE / 2
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500) {
            last = now
            onClicked()
        }
    }
}

package io.valleria.core.utils

import android.graphics.Color
import android.view.View
import android.view.Window

object StatusBarDelayHelper {

    /**
     * The 0 entry is skipped by the delayed loop because the immediate call covers it, so the
     * color is applied four times in all.
     */
    private val DELAYS_MS = longArrayOf(0L, 50L, 150L, 400L)

    /**
     * Apply status bar color immediately and schedule re-applications at multiple delays.
     *
     * @param window The window to apply the status bar to
     * @param anchor A view to use for postDelayed
     * @param source Identifier for logging
     */
    fun applyStatusBarWithDelays(window: Window, anchor: View, source: String) {
        // Immediate application
        applyStatusBarNow(window, source, 0L)
        // Delayed re-applications at each delay
        DELAYS_MS.filter { it > 0 }.forEach { delay ->
            anchor.postDelayed({
                applyStatusBarNow(window, source, delay)
            }, delay)
        }
    }

    private fun applyStatusBarNow(window: Window, source: String, delayMs: Long) {
        ThemeManager.setStatusBarColor(window, Color.TRANSPARENT)
        // Only the 150 ms and 400 ms passes are logged.
        if (delayMs < 150L) return
        StatusBarLogger.logStatusBar(
            window,
            "HomeStatusBarHelper/$source",
            "delay=${delayMs}ms"
        )
    }

}

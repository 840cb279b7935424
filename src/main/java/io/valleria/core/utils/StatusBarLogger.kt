/*
 * Writes diagnostic log lines under one tag about the window's status bar color, navigation bar
 * color, decor background and a status bar holder view. logStatusBarColorSet logs the new color
 * and then takes a full window snapshot through logStatusBar. pollStatusBarColor repeatedly
 * samples the color on the anchor view's message queue, logging a snapshot and a stack trace each
 * time the value differs from the last one seen.
 */
package io.valleria.core.utils

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.Window
import timber.log.Timber

/**
 * Debug logger for the StatusBar chain.
 *
 * 本工具提供结构化埋点：
 *
 * - [StatusBarLogger.logStatusBar]：快照 window 状态栏颜色、decorView 背景、contrast
 *   enforced 以及导航栏颜色。
 * - [StatusBarLogger.logStatusBarColorSet]：在 `statusBarColor` 被改写后打点，
 *   记录设置的色值以及设置后的窗口状态。
 * - [StatusBarLogger.logStatusBarHolder]：记录状态栏背板视图的背景、显示状态与高度。
 * - [StatusBarLogger.pollStatusBarColor]：短时间轮询 [Window.getStatusBarColor]，
 *   用来捕获覆写颜色的时间线。
 *
 * 所有输出都走 `StatusBarDiag` TAG。
 */
object StatusBarLogger {

    private val TAG = "StatusBarDiag"

    private fun Int.formatColor(): String = "#%08X".format(this)

    /**
     * A ColorDrawable is shown as its ARGB hex, e.g. opaque white as #FFFFFFFF; any other drawable
     * is shown only by its class name.
     */
    private fun describeDrawable(drawable: Drawable?): String = when (drawable) {
        is ColorDrawable -> drawable.color.formatColor()
        null -> "null"
        else -> drawable::class.java.simpleName
    }

    @Suppress("DEPRECATION")
    fun logStatusBar(window: Window?, source: String, extra: String = "") {
        if (window == null) {
            Timber.tag(TAG).w("[%s] window=null %s", source, extra)
            return
        }
        val statusBar = window.statusBarColor
        val decorBg = describeDrawable(window.decorView.background)
        // The contrast flag only exists from API 29, so older devices log null for it.
        val contrast = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isStatusBarContrastEnforced
        } else null
        val navBar = window.navigationBarColor
        val extraPart = if (extra.isNotEmpty()) " | $extra" else ""
        Timber.tag(TAG).i(
            "[%s] statusBar=%s decorBg=%s contrastEnforced=%s navBar=%s%s",
            source, statusBar.formatColor(), decorBg, contrast, navBar.formatColor(), extraPart
        )
    }

    /**
     * 紧贴 `window.statusBarColor = value` 之后调用，确保日志里看到的是赋值后的真实值。
     */
    fun logStatusBarColorSet(window: Window, color: Int, caller: String) {
        Timber.tag(TAG).i("[%s] setStatusBarColor -> %s", caller, color.formatColor())
        logStatusBar(window, caller, "after setStatusBarColor")
    }

    fun logStatusBarHolder(view: View?, source: String) {
        if (view == null) {
            Timber.tag(TAG).w("[%s] statusBarHolder=null", source)
            return
        }
        Timber.tag(TAG).i(
            "[%s] statusBarHolder bg=%s shown=%s visible=%s h=%d",
            source,
            describeDrawable(view.background),
            view.isShown,
            view.visibility == View.VISIBLE,
            view.height
        )
    }

    /**
     * 记录 [durationMs]（默认 3 秒）内任何 `window.getStatusBarColor()` 的自动改写，每 100ms 采样一次。
     */
    @Suppress("DEPRECATION")
    fun pollStatusBarColor(window: Window?, anchor: View, source: String, durationMs: Long = 3_000L) {
        if (window == null) return
        var lastChange = window.statusBarColor
        var sampleCount = 0
        // With the default 3000 ms this is 30; because the runnable reposts while the incremented
        // count is at most ticks, it runs 31 times, about 3.1 s in all.
        val ticks = (durationMs / 100).toInt()

        val runnable = object : Runnable {
            override fun run() {
                val current = window.statusBarColor
                if (current != lastChange) {
                    Timber.tag(TAG).w(
                        "[POLL/$source] tick=$sampleCount statusBar ${lastChange.formatColor()} -> ${current.formatColor()}",
                        Exception("statusBarColor changed")
                    )
                    logStatusBar(window, "POLL/$source/tick=$sampleCount", "changed ${lastChange.formatColor()} -> ${current.formatColor()}")
                    // Moving the baseline to the new value means each distinct change is logged
                    // once, not on every later tick.
                    lastChange = current
                }
                sampleCount++
                if (sampleCount <= ticks) {
                    // Reposting on the anchor keeps every sample on that view's handler, 100 ms
                    // apart.
                    anchor.postDelayed(this, 100L)
                }
            }
        }
        anchor.postDelayed(runnable, 100L)
    }
}

package io.valleria.core.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.display.DisplayUtils

object ScreenUtils {
    /** The activity behind a view's context, unwrapping the context wrappers around it. */
    fun toActivity(context: Context): Activity {
        var current: Context = context
        while (current !is Activity) {
            current = (current as? ContextWrapper)?.baseContext ?: error("$context is not within an activity")
        }
        return current
    }

    /** The height of the system status bar, 0 where the system gives none. */
    fun getStatusBarHeight(context: Context): Int = DisplayUtils.readStatusBarHeight(context)
}

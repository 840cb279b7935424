package app.window

import android.content.Context

object WindowUtils {
    /** The height of the screen, in pixels. */
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** The width of the screen, in pixels. */
    fun getWindowWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}

/*
 * Converts dp to pixels with the context's display density, which is read again on every call.
 */
package app.text2

import android.content.Context
import android.util.DisplayMetrics

internal class DensityConverter(private val context: Context) : PxConverter {
    override fun dpToPx(dp: Int): Float {
        return dp * displayMetrics.density
    }

    val displayMetrics: DisplayMetrics
        get() = context.resources.displayMetrics
}

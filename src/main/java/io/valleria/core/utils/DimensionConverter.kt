/*
 * Converts between dp, sp and pixels using the context's current display metrics. Dp and sp go to
 * pixels through TypedValue.applyDimension, and pixels go back to dp by dividing by density.
 */
package io.valleria.core.utils

import android.content.Context
import android.util.TypedValue

class DimensionConverter(private val context: Context) {

    fun dpToPxFloat(dp: Int): Float {
        val resources = context.resources
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        )
        return px
    }

    fun dpToPx(dp: Int): Int {
        val resources = context.resources
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        )
        // toInt truncates toward zero, so 3 dp at density 2.625 gives 7.875 and returns 7.
        return px.toInt()
    }

    fun pxToDp(px: Int): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // For example, 100 px at density 2.625 gives about 38.1, which returns 38.
        val dp = px / (metrics.density)
        return dp.toInt()
    }

    fun spToPx(sp: Int): Int {
        val resources = context.resources
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics
        )
        return px.toInt()
    }

}

package app.ui2

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable

// Ignores tinting so the drawable always keeps its own color.
class NoTintGradientDrawable(
    color: Int
) : GradientDrawable(
    Orientation.BOTTOM_TOP,
    intArrayOf(color, color)
) {
    /**
     * Two equal gradient colors give a solid fill, and both tint calls are ignored so the fill
     * cannot be recolored.
     */
    override fun setTint(tint: Int) = Unit

    override fun setTintList(tint: ColorStateList?) = Unit
}

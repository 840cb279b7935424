package io.valleria.core.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A ripple mask of a fixed size, drawn as an opaque rectangle from the top left of its bounds.
 */
class RippleShape(private var width: Int, private var height: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }

    fun resize(width: Int, height: Int) {
        this.width = width
        this.height = height
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(
            bounds.left.toFloat(), bounds.top.toFloat(),
            (bounds.left + width).toFloat(), (bounds.top + height).toFloat(), paint
        )
    }

    override fun getIntrinsicWidth() = width

    override fun getIntrinsicHeight() = height

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}

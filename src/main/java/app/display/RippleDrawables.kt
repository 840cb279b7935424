package app.display

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.StateSet
import kotlin.math.ceil
import kotlin.math.hypot
import kotlin.math.max

/**
 * Every mask drawn by RippleMaskDrawable uses this shared paint, and createRippleWithMask sets it
 * to white.
 */
object RippleDrawables {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Creates a ripple of the given color without a mask, using the default radius.
     */
    @JvmStatic
    fun createRipple(color: Int): Drawable {
        // Type 1 with a non-positive radius gives an unmasked ripple with the 20dp default radius.
        return createRippleWithMask(color, 1, -1)
    }

    /**
     * Creates a ripple of [rippleColor] over a solid [color] background.
     */
    fun createColoredRipple(color: Int, rippleColor: Int): Drawable {
        // The mask and the background are both the solid color, so the ripple stays inside the
        // background's bounds.
        val maskDrawable: Drawable = ColorDrawable(color)
        val rippleColorStateList = ColorStateList(
            arrayOf(StateSet.WILD_CARD),
            intArrayOf(rippleColor)
        )
        val backgroundDrawable: Drawable = ColorDrawable(color)
        @Suppress("DEPRECATION")
        return RippleDrawable(rippleColorStateList, backgroundDrawable, maskDrawable)
    }

    /**
     * Creates a ripple of [color] whose mask shape depends on [rippleType].
     *
     * Types 1 and 5 have no mask and only set the ripple radius; type 2 uses a plain white mask;
     * types 3, 4, 6 and 7 use a shaped white mask.
     */
    fun createRippleWithMask(color: Int, rippleType: Int, radiusPixels: Int): Drawable {
        val maskDrawable: Drawable? = when (rippleType) {
            1, 5 -> null
            2 -> ColorDrawable(Color.WHITE)
            3, 4, 6, 7 -> {
                // The mask only limits where the ripple draws, so opaque white lets the full
                // ripple show inside the shape.
                paint.color = Color.WHITE
                RippleMaskDrawable(rippleType, radiusPixels)
            }
            else -> null
        }
        val rippleColorStateList = ColorStateList(
            arrayOf(StateSet.WILD_CARD),
            intArrayOf(color)
        )
        // A null mask lets the ripple spread past the view bounds.
        val r = RippleDrawable(rippleColorStateList, null, maskDrawable)

        when (rippleType) {
            0, 2, 3, 4, 6, 7 -> return r
            1 -> {
                // A zero or negative radius falls back to 20dp.
                r.radius = if (radiusPixels <= 0) DisplayUtils.dpToPxInt(20) else radiusPixels
                return r
            }
            5 -> {
                r.radius = RippleDrawable.RADIUS_AUTO
                return r
            }
            else -> return r
        }
    }

    /**
     * White mask drawn with the shared paint: a rounded rectangle for type 7, a circle otherwise.
     */
    internal class RippleMaskDrawable(
        private val type: Int,
        private val radius: Int
    ) : Drawable() {
        /**
         * Allocated on the first type 7 draw and reused, so later draws allocate nothing.
         */
        private var rect: RectF? = null

        override fun draw(canvas: Canvas) {
            val bounds = bounds
            if (type == 7) {
                var r = rect
                if (r == null) {
                    r = RectF()
                    rect = r
                }
                r.set(bounds)
                val radiusPx = if (radius <= 0) {
                    DisplayUtils.dpToPxInt(6).toFloat()
                } else {
                    radius.toFloat()
                }
                rect?.let { canvas.drawRoundRect(it, radiusPx, radiusPx, paint) }
                return
            }

            // A fixed-size circle: the given radius, or 20dp when it is zero or negative.
            val rippleRadius: Int = if (type == 1 || type == 6) {
                if (radius > 0) radius else DisplayUtils.dpToPxInt(20)
            } else if (type == 3) {
                (max(bounds.width().toDouble(), bounds.height().toDouble()) / 2).toInt()
            } else {
                // Distance from the center to the top-left corner, rounded up
                ceil(
                    hypot(
                        (bounds.left - bounds.centerX()).toDouble(),
                        (bounds.top - bounds.centerY()).toDouble()
                    )
                ).toInt()
            }
            canvas.drawCircle(
                bounds.centerX().toFloat(),
                bounds.centerY().toFloat(),
                rippleRadius.toFloat(),
                paint
            )
        }

        /**
         * Alpha and color filters are ignored, so the mask is always drawn opaque white.
         */
        override fun setAlpha(alpha: Int) = Unit

        override fun setColorFilter(colorFilter: ColorFilter?) = Unit

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.UNKNOWN
    }

}

/*
 * Draws a 24 dp animated icon from three lines that blend between two colors and rotate as
 * progress moves between 0 and 1. setProgress records a target and, when animating, a start time;
 * each draw then advances progress from elapsed time through a decelerate curve and calls
 * invalidateSelf until progress reaches the target. The mirrored variant only rotates a fixed
 * arrow shape, while the normal one also moves the line endpoints.
 */
package app.display

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.animation.DecelerateInterpolator
import androidx.core.graphics.ColorUtils
import io.miniapp.core.openplatform.miniapp.utils.Easing

class NavArrowDrawable(private val mirrored: Boolean) : Drawable() {
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val accentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val interpolator = DecelerateInterpolator()
    /**
     * Current drawn position in the range 0 to 1; targetProgress is where the running animation
     * ends.
     */
    private var progress = 0f
    private var paintAlpha = 255
    private var targetProgress = 0f
    /**
     * Milliseconds of animation already covered; draw adds the time since the previous frame to
     * it.
     */
    private var animOffset = 0
    private var animStartTime = 0L
    var rotation = 0
    private var fromColor = 0xffffffff.toInt()
    private var toColor = 0xFF757575.toInt()
    var duration = 300f

    private var enabled = true
    private var isArrow = false

    init {
        strokePaint.apply {
            strokeWidth = DisplayUtils.dpToPxInt(2).toFloat()
            strokeCap = Paint.Cap.ROUND
        }
        accentPaint.apply {
            strokeWidth = DisplayUtils.dpToPxInt(2).toFloat()
            color=0xFFFF0000.toInt()
        }
    }

    /**
     * isArrow is set from the progress before this call, so it only changes when the old progress
     * sits exactly at 0 or 1. Example: animating from 0.25 up to 1 with duration 300 starts
     * animOffset at 75 ms.
     */
    fun setProgress(newProgress: Float, animate: Boolean) {
        animStartTime = 0L
        when (progress) {
            1f -> isArrow = true
            0f -> isArrow = false
        }
        animStartTime = 0L
        if(animate){
            animOffset = if(progress < newProgress){
                (progress * duration).toInt()
            }else{
                ((1f - progress) * duration).toInt()
            }
            animStartTime = System.currentTimeMillis()
        }else{
            progress = newProgress
        }
        targetProgress = newProgress
        invalidateSelf()
    }

    fun setFromColor(color: Int) {
        fromColor = color
        invalidateSelf()
    }

    fun setToColor(color: Int) {
        toColor = color
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        if (progress != targetProgress) {
            if (animStartTime != 0L) {
                val elapsedTime = System.currentTimeMillis() - animStartTime
                // animStartTime is reset to now on every frame below, so each frame adds only the
                // time since the previous frame.
                animOffset += elapsedTime.toInt()
                progress = when {
                    // Once the accumulated time reaches duration, progress snaps to the target,
                    // which stops further invalidation.
                    animOffset >= duration -> targetProgress
                    // Rising animations scale the decelerate curve by the target; falling ones
                    // subtract it from 1. Example: offset 150 of 300 gives curve input 0.5, output
                    // 0.75, so falling progress becomes 0.25.
                    progress < targetProgress -> targetProgress * interpolator.getInterpolation(animOffset / duration)
                    else -> 1f - interpolator.getInterpolation(animOffset / duration)
                }
            }
            animStartTime = System.currentTimeMillis()

            invalidateSelf()
        }

        strokePaint.color = ColorUtils.blendARGB(fromColor, toColor, progress)
        // Scales the blended color's alpha by the value from setAlpha, since blendARGB replaced
        // the whole color including alpha.
        strokePaint.alpha = strokePaint.alpha * paintAlpha / 255
        canvas.save()
        // Moves the origin to the center of the 24 dp box, so every coordinate below is an offset
        // from the middle.
        canvas.translate((intrinsicWidth / 2).toFloat(), (intrinsicHeight / 2).toFloat())
        if (rotation != 0) {
            canvas.rotate(rotation.toFloat())
        }
        var lineProgress = progress
        if (!mirrored) {
            // The normal variant turns from 0 to 135 degrees, or to -225 degrees when the
            // animation started from the arrow state.
            canvas.rotate(progress * (if (isArrow) -225 else 135))
        } else {
            canvas.rotate((if (isArrow) -180 * progress else 180 * (0 + progress)) + 135)
            // the mirrored variant only rotates and keeps the full arrow shape
            lineProgress = 1f
        }
        val barX = DisplayUtils.dpToPxInt(Easing.ease(-6.75f, -8, lineProgress)).toFloat()
        val horizontalTailX = DisplayUtils.dpToPxInt(8).toFloat()
        val horizontalTailWeight = strokePaint.strokeWidth / 2f
        val rightEdgeAnim = 1f - lineProgress
        // The horizontal line ends short of 8 dp by half the stroke width, scaled by 1 minus
        // lineProgress, so the shortening vanishes at full progress.
        canvas.drawLine(barX, 0f, horizontalTailX - (horizontalTailWeight * rightEdgeAnim), 0f, strokePaint)
        val tailStartY = DisplayUtils.dpToPx(-0.25f).toFloat()
        val verticalTailX = 7f
        val verticalTailEndY = DisplayUtils.dpToPxInt(Easing.ease(verticalTailX, 8, lineProgress)).toFloat()
        val tailWeight = strokePaint.strokeWidth / 4f
        val tailOffset = tailWeight * rightEdgeAnim
        val verticalTailStartX = DisplayUtils.dpToPxInt(Easing.ease(-7.25f, 0, lineProgress)).toFloat()

        // Side 0 gives start 1 and side 1 gives start -1, so the two tail lines are mirror images
        // across the horizontal axis.
        for (side in 0..1) {
            val start = 1 - 2 * side
            canvas.drawLine(verticalTailStartX, -start * tailStartY, 0f, -start * (verticalTailEndY - tailOffset), strokePaint)
        }
        canvas.restore()
    }

    override fun getOpacity(): Int = PixelFormat.TRANSPARENT

    /**
     * paintAlpha is kept because draw overwrites the paint color each frame and then reapplies
     * this value.
     */
    override fun setAlpha(alpha: Int) {
        paintAlpha = alpha
        strokePaint.alpha = alpha
    }

    override fun setColorFilter(filter: ColorFilter?) {
        strokePaint.colorFilter = filter
    }

    /**
     * Both dimensions are a fixed 24 dp, matching the centering translation in draw.
     */
    override fun getIntrinsicWidth() = DisplayUtils.dpToPxInt(24)
    override fun getIntrinsicHeight() = DisplayUtils.dpToPxInt(24)
}

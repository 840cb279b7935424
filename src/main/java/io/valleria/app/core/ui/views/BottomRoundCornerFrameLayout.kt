/*
 * A FrameLayout that clips its children to its bounds with only the bottom two corners rounded.
 * The radius defaults to 18dp and can be overridden by the cornerRadius attribute.
 */
package io.valleria.app.core.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import io.valleria.app.R.styleable as BaseHolderModel

class BottomRoundCornerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    /**
     * Converted from dp to pixels, so a display density of 2 turns 18dp into 36px.
     */
    private var cornerRadius: Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, DEFAULT_CORNER_RADIUS_DP,
            context.resources.displayMetrics
        )

    init {
        // getDimension returns the dp-derived default when the attribute is absent.
        context.obtainStyledAttributes(attrs, BaseHolderModel.ViewContainer, 0, 0).also {
            cornerRadius = it.getDimension(BaseHolderModel.ViewContainer_cornerRadius, cornerRadius)
            it.recycle()
        }
    }

    /**
     * The path is rebuilt on every draw, so the clip follows the current size. The background is
     * drawn before dispatchDraw and is not clipped.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val width = this.width.toFloat()
        val height = this.height.toFloat()
        clipPath.reset()
        clipPath.addRoundRect(
            0f, 0f, width, height,
            floatArrayOf(
                // Top-left
               0f, 0f,

                // Top-right
                0f, 0f,

                // Bottom-right (round)
                cornerRadius, cornerRadius,

                // Bottom-left (round)
                cornerRadius, cornerRadius
            ),
            Path.Direction.CW
        )
        // The clip must be set before super draws the children, or they would paint outside the
        // rounded shape.
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
    }

    companion object {
        private const val DEFAULT_CORNER_RADIUS_DP = 18f
    }
}

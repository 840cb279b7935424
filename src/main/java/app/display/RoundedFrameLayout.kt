/*
 * A frame layout that draws its children clipped to a rectangle with the top two corners rounded
 * and the bottom two square. The radius defaults to 16dp and can be set with the cornerRadius
 * attribute. The clip path is rebuilt from the current size on every draw.
 */
package app.display

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import io.valleria.app.R

class RoundedFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var cornerRadius: Float
    private val clipPath = Path()

    init {
        // applyDimension turns 16dp into pixels, for example 32px at density 2. getDimension keeps
        // that value unless the attribute is set.
        cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics
        )
        context.obtainStyledAttributes(attrs, R.styleable.OW3ViewContainer, 0, 0).apply {
            cornerRadius = getDimension(R.styleable.OW3ViewContainer_cornerRadius, cornerRadius)
            recycle()
        }
    }

    /**
     * Clipping happens in dispatchDraw, after View.draw has painted the background. Only the
     * children are cut, not this view's own background.
     */
    override fun dispatchDraw(canvas: Canvas) {
        clipPath.reset()

        // Round only the top corners
        clipPath.addRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                0f,
                0f,
                0f,
                0f
            ),
            Path.Direction.CW
        )

        canvas.clipPath(clipPath)

        super.dispatchDraw(canvas)
    }
}

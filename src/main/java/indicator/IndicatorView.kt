package indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The indicator drawn in the gap that pulling the home's content down opens: a dot that grows
 * until the pull passes the height that opens the space list ([setMaxHeight]), its colour going
 * from grey to the open colour on the way ([colorAt]).
 */
class IndicatorView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr) {

    private var maxHeight = 1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setMaxHeight(height: Int) {
        maxHeight = height.coerceAtLeast(1)
    }

    /** The colour at [progress] percent of the opening height; past 100 it stays the open colour. [range] is the whole pull. */
    fun colorAt(progress: Float, range: Int): Int {
        val fraction = (progress / 100f).coerceIn(0f, 1f)
        val grey = Color.LTGRAY
        return Color.rgb(
            (Color.red(grey) + (Color.red(OPEN_COLOR) - Color.red(grey)) * fraction).toInt(),
            (Color.green(grey) + (Color.green(OPEN_COLOR) - Color.green(grey)) * fraction).toInt(),
            (Color.blue(grey) + (Color.blue(OPEN_COLOR) - Color.blue(grey)) * fraction).toInt(),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val progress = height * 100f / maxHeight
        paint.color = colorAt(progress, height)
        val radius = minOf(height, maxHeight) / 8f
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }

    private companion object {
        val OPEN_COLOR = Color.rgb(0x1E, 0x88, 0xE5)
    }
}

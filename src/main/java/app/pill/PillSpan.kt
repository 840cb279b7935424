package app.pill

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.util.TypedValue
import android.widget.TextView
import app.matrix.MatrixItem
import com.bumptech.glide.RequestManager
import io.valleria.app.features.home.AvatarRenderer
import java.lang.ref.WeakReference

/**
 * A mention drawn as a chip in a text: the avatar of what it names, then its name (or the label the
 * link gives it). The avatar is the placeholder of the item until a drawable is set.
 */
class PillSpan(
    private val glide: RequestManager,
    private val avatarRenderer: AvatarRenderer,
    private val context: Context,
    val matrixItem: MatrixItem,
    val resolveEvents: Boolean,
) : ReplacementSpan() {

    var drawable: Drawable? = avatarRenderer.getPlaceholderDrawable(matrixItem.id, matrixItem.displayName)
        set(value) {
            field = value
            attachedView?.get()?.invalidate()
        }

    private var attachedView: WeakReference<TextView>? = null
    private val target = PillDrawableTarget(this)

    /** The text view that shows this pill: the pill's avatar is loaded, and the view drawn again when it arrives. */
    fun attachTo(view: TextView) {
        attachedView = WeakReference(view)
        avatarRenderer.render(glide, matrixItem, target)
    }

    var spanStart: Int = -1
        private set
    var spanEnd: Int = -1
        private set

    private val padding = dp(4f)
    private val chipHeight = dp(22f)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = CHIP_COLOR }

    fun setBounds(start: Int, end: Int) {
        spanStart = start
        spanEnd = end
    }

    /** The kind of item the pill names, as the debug log prints it. */
    fun type(): String = matrixItem::class.java.simpleName

    fun height(): Int = chipHeight.toInt()

    /** The text the chip shows. */
    fun label(): String = when (val item = matrixItem) {
        is MatrixItem.Mention -> item.label ?: item.getBestName()
        is MatrixItem.Alias -> item.label ?: item.id
        else -> item.getBestName()
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let {
            val textHeight = it.descent - it.ascent
            val extra = (chipHeight.toInt() - textHeight).coerceAtLeast(0) / 2
            it.ascent -= extra
            it.top = it.ascent
            it.descent += extra
            it.bottom = it.descent
        }
        return (chipHeight + padding * 2 + paint.measureText(label())).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = getSize(paint, text, start, end, null).toFloat()
        val centerY = (top + bottom) / 2f
        val chipTop = centerY - chipHeight / 2
        canvas.drawRoundRect(RectF(x, chipTop, x + width, chipTop + chipHeight), chipHeight / 2, chipHeight / 2, backgroundPaint)
        drawable?.let {
            val inset = dp(2f).toInt()
            it.setBounds((x + inset).toInt(), (chipTop + inset).toInt(), (x + chipHeight - inset).toInt(), (chipTop + chipHeight - inset).toInt())
            it.draw(canvas)
        }
        canvas.drawText(label(), x + chipHeight + padding, y.toFloat(), paint)
    }

    private fun dp(value: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)

    companion object {
        private const val CHIP_COLOR = 0x2E368BD6
    }
}

// Stand-in for MPAndroidChart (not served): the chart views. A chart holds its data and draws it
// through its renderer inside the view less its offsets; with no data it shows its no-data text.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.renderer.DataRenderer
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.min

/**
 * Chart views that draw their data through a renderer inside the view less its offsets, and show
 * the no-data text when there are no entries. Unlike MPAndroidChart, the description, legend and
 * axes are never drawn here, and touches reach only View's own handling, so the pie neither
 * rotates nor highlights a slice when tapped.
 */
abstract class Chart<T : ChartData<*>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {
    var data: T? = null
        set(value) { field = value; invalidate() }
    val description = Description()
    val legend = Legend()
    val animator = ChartAnimator { postInvalidateOnAnimation() }
    val viewPortHandler = ViewPortHandler()
    var renderer: DataRenderer? = null
    var noDataText = "No chart data available."
        private set
    private var touchEnabled = true
    /** Left, top, right and bottom, in dp. */
    protected val offsets = FloatArray(4)
    private val noDataPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(247, 189, 51); textAlign = Paint.Align.CENTER; textSize = 12f * resources.displayMetrics.density
    }

    fun setNoDataText(text: String) { noDataText = text; invalidate() }

    fun setTouchEnabled(enabled: Boolean) { touchEnabled = enabled }

    fun setExtraOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        offsets[0] = left; offsets[1] = top; offsets[2] = right; offsets[3] = bottom
    }

    fun animateY(durationMillis: Int) = animator.animateY(durationMillis)

    override fun onTouchEvent(event: MotionEvent): Boolean = touchEnabled && super.onTouchEvent(event)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if ((data?.entryCount ?: 0) == 0) {
            canvas.drawText(noDataText, width / 2f, height / 2f, noDataPaint)
            return
        }
        val d = resources.displayMetrics.density
        viewPortHandler.restrainViewPort(width.toFloat(), height.toFloat(), offsets[0] * d, offsets[1] * d, offsets[2] * d, offsets[3] * d)
        renderer?.apply { drawData(canvas); drawValues(canvas); drawExtras(canvas) }
    }
}

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    Chart<PieData>(context, attrs, defStyle) {
    var isUsePercentValuesEnabled = false
        private set
    var isDrawCenterTextEnabled = true
        private set
    var isDrawHoleEnabled = true
    /**
     * The rotation and highlight flags and the friction below are only stored here; no code in
     * this stub reads them to turn or slow the pie.
     */
    var isRotationEnabled = true
    var isHighlightPerTapEnabled = true
        private set
    var rotationAngle = 270f
    var dragDecelerationFrictionCoef = 0.9f
    var holeColor = Color.WHITE
        private set
    var holeRadius = 50f
    var transparentCircleColor = Color.WHITE
        private set
    var transparentCircleAlpha = 100
        private set
    var transparentCircleRadius = 55f
    var centerText: CharSequence? = null
        set(value) { field = value; invalidate() }
    var centerTextSize = 12f
        private set
    var centerTextColor = Color.BLACK
        private set
    var centerTextTypeface: Typeface? = null
        private set

    init {
        renderer = PieChartRenderer(this, animator, viewPortHandler)
    }

    /** The square, centred in the content area, that the pie fills. */
    val circleBox: RectF
        get() {
            val rect = viewPortHandler.contentRect
            val radius = min(rect.width(), rect.height()) / 2f
            return RectF(rect.centerX() - radius, rect.centerY() - radius, rect.centerX() + radius, rect.centerY() + radius)
        }

    fun setUsePercentValues(enabled: Boolean) { isUsePercentValuesEnabled = enabled }
    fun setDrawCenterText(enabled: Boolean) { isDrawCenterTextEnabled = enabled }
    fun setHighlightPerTapEnabled(enabled: Boolean) { isHighlightPerTapEnabled = enabled }
    fun setHoleColor(color: Int) { holeColor = color }
    fun setTransparentCircleColor(color: Int) { transparentCircleColor = color }
    fun setTransparentCircleAlpha(alpha: Int) { transparentCircleAlpha = alpha }
    fun setCenterTextSize(size: Float) { centerTextSize = size }
    fun setCenterTextColor(color: Int) { centerTextColor = color }
    fun setCenterTextTypeface(typeface: Typeface?) { centerTextTypeface = typeface }
    fun setEntryLabelTextSize(size: Float) {
        (renderer as? PieChartRenderer)?.paintEntryLabels?.textSize = size * resources.displayMetrics.density
    }
}

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    Chart<LineData>(context, attrs, defStyle) {
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val xAxis = XAxis()

    init {
        renderer = LineChartRenderer(this, animator, viewPortHandler)
    }

    /**
     * Unlike MPAndroidChart, where viewport offsets replace the computed offsets and extra offsets
     * add to them, both calls set the same offsets here, and those alone define the content area.
     */
    fun setViewPortOffsets(left: Float, top: Float, right: Float, bottom: Float) = setExtraOffsets(left, top, right, bottom)
}

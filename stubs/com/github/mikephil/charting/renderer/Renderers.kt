// Stand-in for MPAndroidChart (not served): the renderers that draw a chart's data on a canvas: the
// pie's slices, their value lines and labels, hole and centre text; the line chart's line and fill.
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Renderers that draw a pie's slices, value lines, labels, hole and centre text, and a line
 * chart's path and fill, each scaled by the animator's phaseY. Unlike MPAndroidChart, the line
 * chart's drawValues and drawExtras draw nothing, so no circles or values appear on its points.
 */
abstract class DataRenderer(protected val animator: ChartAnimator, protected val viewPortHandler: ViewPortHandler) {
    abstract fun drawData(c: Canvas)
    abstract fun drawValues(c: Canvas)
    abstract fun drawExtras(c: Canvas)
}

open class PieChartRenderer(
    protected val chart: PieChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : DataRenderer(animator, viewPortHandler) {
    private val density = chart.resources.displayMetrics.density
    val paintEntryLabels = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textAlign = Paint.Align.CENTER; textSize = 13f * density }
    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Start angle and sweep of each slice, in degrees. */
    private fun slices(): List<Pair<Float, Float>> {
        val data = chart.data ?: return emptyList()
        val sum = data.yValueSum
        if (sum <= 0f) return emptyList()
        var angle = chart.rotationAngle
        return data.dataSet.values.map { entry ->
            val sweep = entry.value / sum * 360f * animator.phaseY
            (angle to sweep).also { angle += sweep }
        }
    }

    override fun drawData(c: Canvas) {
        val set = chart.data?.dataSet ?: return
        slices().forEachIndexed { i, (start, sweep) ->
            slicePaint.color = set.getColor(i)
            c.drawArc(chart.circleBox, start, sweep, true, slicePaint)
        }
    }

    override fun drawValues(c: Canvas) {
        val data = chart.data ?: return
        val set = data.dataSet
        val box = chart.circleBox
        val radius = box.width() / 2f
        // Unlike MPAndroidChart, which keeps the entry label and the value apart when only one of
        // the two positions is outside, either being outside moves both to the end of the value
        // line here.
        val outside = set.xValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE ||
            set.yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE
        valuePaint.textSize = set.valueTextSize * density
        valuePaint.typeface = set.valueTypeface
        linePaint.strokeWidth = set.valueLineWidth * density
        slices().forEachIndexed { i, (start, sweep) ->
            val entry = set.getEntryForIndex(i)
            val angle = Math.toRadians((start + sweep / 2f).toDouble())
            val dx = cos(angle).toFloat()
            val dy = sin(angle).toFloat()
            val value = if (chart.isUsePercentValuesEnabled) entry.value / data.yValueSum * 100f else entry.value
            var x = box.centerX() + dx * radius * 0.7f
            var y = box.centerY() + dy * radius * 0.7f
            if (outside) {
                val inner = radius * set.valueLinePart1OffsetPercentage / 100f
                val bend = radius * (1f + set.valueLinePart1Length)
                val bx = box.centerX() + dx * bend
                val by = box.centerY() + dy * bend
                x = bx + (if (dx >= 0) 1f else -1f) * radius * set.valueLinePart2Length
                y = by
                linePaint.color = if (set.isUsingSliceColorAsValueLineColor) set.getColor(i) else Color.BLACK
                val path = Path().apply {
                    moveTo(box.centerX() + dx * inner, box.centerY() + dy * inner); lineTo(bx, by); lineTo(x, y)
                }
                c.drawPath(path, linePaint)
            }
            entry.label?.let { drawEntryLabel(c, it, x, y) }
            if (set.isDrawValuesEnabled) {
                valuePaint.color = set.getValueTextColor(i)
                c.drawText(set.valueFormatter.getPieLabel(value, entry), x, y + valuePaint.textSize, valuePaint)
            }
        }
    }

    protected open fun drawEntryLabel(c: Canvas, label: String, x: Float, y: Float) {
        c.drawText(label, x, y, paintEntryLabels)
    }

    override fun drawExtras(c: Canvas) {
        val box = chart.circleBox
        val radius = box.width() / 2f
        if (chart.isDrawHoleEnabled) {
            holePaint.color = chart.transparentCircleColor
            holePaint.alpha = chart.transparentCircleAlpha
            c.drawCircle(box.centerX(), box.centerY(), radius * chart.transparentCircleRadius / 100f, holePaint)
            holePaint.color = chart.holeColor
            c.drawCircle(box.centerX(), box.centerY(), radius * chart.holeRadius / 100f, holePaint)
        }
        val text = chart.centerText
        if (chart.isDrawCenterTextEnabled && !text.isNullOrEmpty()) {
            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                textSize = chart.centerTextSize * density; color = chart.centerTextColor; typeface = chart.centerTextTypeface
            }
            val width = (radius * 2f * chart.holeRadius / 100f * 0.9f).toInt().coerceAtLeast(1)
            val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build()
            c.save()
            c.translate(box.centerX() - width / 2f, box.centerY() - layout.height / 2f)
            layout.draw(c)
            c.restore()
        }
    }
}

open class LineChartRenderer(
    protected val chart: LineChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : DataRenderer(animator, viewPortHandler) {
    private val density = chart.resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun drawData(c: Canvas) {
        val rect = viewPortHandler.contentRect
        chart.data?.dataSets?.forEach { set -> drawDataSet(c, set, rect) }
    }

    private fun drawDataSet(c: Canvas, set: LineDataSet, rect: android.graphics.RectF) {
        if (set.values.isEmpty()) return
        val minX = set.values.minOf { it.x }
        val spanX = (set.values.maxOf { it.x } - minX).takeIf { it > 0f } ?: 1f
        // Each data set is scaled to its own x and y range here, unlike MPAndroidChart, where all
        // sets share the axis range; only the left axis's limits are read.
        val range = (set.yMax - set.yMin).takeIf { it > 0f } ?: 1f
        val axis = chart.axisLeft
        val minY = axis.axisMinimum.takeUnless { it.isNaN() } ?: (set.yMin - range * axis.spaceBottom / 100f)
        val maxY = axis.axisMaximum.takeUnless { it.isNaN() } ?: (set.yMax + range * axis.spaceTop / 100f)
        val spanY = (maxY - minY).takeIf { it > 0f } ?: 1f
        val points = set.values.map {
            rect.left + (it.x - minX) / spanX * rect.width() to
                rect.bottom - (it.y - minY) / spanY * rect.height() * animator.phaseY
        }
        val path = Path().apply { moveTo(points[0].first, points[0].second) }
        for (i in 1 until points.size) {
            val (px, py) = points[i - 1]
            val (x, y) = points[i]
            // Only CUBIC_BEZIER is curved; STEPPED and HORIZONTAL_BEZIER come out as straight
            // segments here, unlike MPAndroidChart.
            if (set.mode == LineDataSet.Mode.CUBIC_BEZIER) {
                val d = (x - px) * set.cubicIntensity
                path.cubicTo(px + d, py, x - d, y, x, y)
            } else {
                path.lineTo(x, y)
            }
        }
        if (set.isDrawFilledEnabled) {
            val fill = Path(path).apply { lineTo(points.last().first, rect.bottom); lineTo(points[0].first, rect.bottom); close() }
            val drawable = set.fillDrawable
            if (drawable != null) {
                c.save()
                c.clipPath(fill)
                drawable.setBounds(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
                drawable.draw(c)
                c.restore()
            } else {
                fillPaint.color = set.fillColor
                c.drawPath(fill, fillPaint)
            }
        }
        linePaint.color = set.getColor(0)
        linePaint.strokeWidth = set.lineWidth * density
        c.drawPath(path, linePaint)
    }

    override fun drawValues(c: Canvas) = Unit

    override fun drawExtras(c: Canvas) = Unit
}

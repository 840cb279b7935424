// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): the
// entries, data sets and chart data that the app's pie chart (bindthird) and wallet line chart
// (home/me) fill. Only the members those callers use.
package com.github.mikephil.charting.data

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.formatter.ValueFormatter

/** One point: x, y and any object the caller rides along. */
open class Entry @JvmOverloads constructor(var x: Float = 0f, var y: Float = 0f, var data: Any? = null)

/** A pie slice: its value (the entry's y) and label. */
class PieEntry @JvmOverloads constructor(value: Float, var label: String? = null, data: Any? = null) : Entry(0f, value, data) {
    val value: Float get() = y
}

/** Entries with their look: colours, value text and formatter. */
open class DataSet<T : Entry>(values: List<T>?, var label: String) {
    val values: List<T> = values.orEmpty()
    var colors: List<Int> = listOf(0xFF8CEAFF.toInt())
        private set
    var valueTextColors: List<Int> = listOf(0xFF000000.toInt())
        private set
    var valueTextSize = 17f
        private set
    var isDrawValuesEnabled = true
        private set
    var valueFormatter: ValueFormatter = ValueFormatter()
    var valueTypeface: Typeface? = null

    fun setColor(color: Int) { colors = listOf(color) }
    fun setColors(colors: List<Int>) { this.colors = colors.toList() }
    fun setValueTextColor(color: Int) { valueTextColors = listOf(color) }
    fun setValueTextColors(colors: List<Int>) { valueTextColors = colors.toList() }
    fun setValueTextSize(size: Float) { valueTextSize = size }
    fun setDrawValues(enabled: Boolean) { isDrawValuesEnabled = enabled }
    fun getEntryCount(): Int = values.size
    fun getEntryForIndex(index: Int): T = values[index]
    /** The colour of entry [index]; the list repeats when shorter than the entries. */
    fun getColor(index: Int): Int = colors[index % colors.size]
    fun getValueTextColor(index: Int): Int = valueTextColors[index % valueTextColors.size]
    val yMin: Float get() = values.minOfOrNull { it.y } ?: 0f
    val yMax: Float get() = values.maxOfOrNull { it.y } ?: 0f
}

class PieDataSet(values: List<PieEntry>?, label: String) : DataSet<PieEntry>(values, label) {
    enum class ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    var xValuePosition = ValuePosition.INSIDE_SLICE
    var yValuePosition = ValuePosition.INSIDE_SLICE
    var valueLinePart1OffsetPercentage = 75f
    var valueLinePart1Length = 0.3f
    var valueLinePart2Length = 0.4f
    var valueLineWidth = 1f
    var isUsingSliceColorAsValueLineColor = false
}

class LineDataSet(values: List<Entry>?, label: String) : DataSet<Entry>(values, label) {
    enum class Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    var mode = Mode.LINEAR
    var cubicIntensity = 0.2f
    var lineWidth = 1f
    var isDrawCirclesEnabled = true
        private set
    var isDrawFilledEnabled = false
        private set
    var fillColor = 0xFF8CEAFF.toInt()
    var fillDrawable: Drawable? = null

    fun setDrawCircles(enabled: Boolean) { isDrawCirclesEnabled = enabled }
    fun setDrawFilled(enabled: Boolean) { isDrawFilledEnabled = enabled }
}

open class ChartData<T : DataSet<*>>(val dataSets: List<T>) {
    val entryCount: Int get() = dataSets.sumOf { it.getEntryCount() }
}

class PieData(val dataSet: PieDataSet) : ChartData<PieDataSet>(listOf(dataSet)) {
    /** The sum of the slices, which each slice's share is taken of. */
    val yValueSum: Float get() = dataSet.values.sumOf { it.value.toDouble() }.toFloat()
}

class LineData(vararg dataSets: LineDataSet) : ChartData<LineDataSet>(dataSets.toList())

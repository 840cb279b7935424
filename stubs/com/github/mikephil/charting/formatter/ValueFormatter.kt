// Stand-in for MPAndroidChart (not served): the value formatter that renders the values drawn on
// a chart; subclasses override the label of a pie slice.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.data.PieEntry
import java.text.DecimalFormat

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = DecimalFormat("###,###,##0.0").format(value)

    open fun getPieLabel(value: Float, pieEntry: PieEntry): String = getFormattedValue(value)
}

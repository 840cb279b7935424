// Stand-in for MPAndroidChart (not served): the chart's description, legend and axes, of which the
// app only switches them on or off and sets the axis range.
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled = true
}

class Description : ComponentBase() {
    var text = ""
}

class Legend : ComponentBase()

open class AxisBase : ComponentBase() {
    var axisMinimum = Float.NaN
    var axisMaximum = Float.NaN

    fun resetAxisMaximum() {
        axisMaximum = Float.NaN
    }
}

class XAxis : AxisBase()

class YAxis : AxisBase() {
    /** Room above and below the data, in percent of the data's range. */
    var spaceTop = 10f
    var spaceBottom = 10f
}

/*
 * Pie chart renderer that picks each entry label's color and text from a marker at the start of
 * the label. Labels starting with $1, $2 or $3 get a theme-resolved color. That marker is then
 * swapped for a localized string before the base class draws the label.
 */
package io.valleria.app.features.bindthird

import android.content.Context
import android.graphics.Canvas
import app.theme.ColorRes
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import io.valleria.core.utils.ThemeManager
import app.resources.ResourceIds
import io.valleria.core.resources.StringProvider
import app.theme.ThemeColors

class CustomPieChartRenderer(
    val context: Context,
    val stringProvider: StringProvider,
    chart: PieChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : PieChartRenderer(chart, animator, viewPortHandler) {

    override fun drawEntryLabel(c: Canvas, label: String, x: Float, y: Float) {
        // A label without one of the three markers matches no branch and is never drawn.
        when {
            label.startsWith("$1") -> {
                // paintEntryLabels belongs to the renderer, so each branch must set the color
                // before drawing.
                paintEntryLabels.color = ThemeManager.resolveThemeColor(context,ColorRes.pie_label_first_color)
                // replace swaps every occurrence of the marker, so "$1 40%" becomes the first
                // localized string followed by " 40%".
                super.drawEntryLabel(c, label.replace("$1",stringProvider.getString(ResourceIds.pie_label_first)), x, y)
            }
            label.startsWith("$2") -> {
                paintEntryLabels.color = ThemeManager.resolveThemeColor(context,ThemeColors.pie_label_second_color)
                super.drawEntryLabel(c, label.replace("$2",stringProvider.getString(ResourceIds.pie_label_second)), x, y)
            }
            label.startsWith("$3") -> {
                paintEntryLabels.color = ThemeManager.resolveThemeColor(context,ColorRes.pie_label_third_color)
                super.drawEntryLabel(c, label.replace("$3",stringProvider.getString(ResourceIds.pie_label_third)), x, y)
            }
        }

    }
}

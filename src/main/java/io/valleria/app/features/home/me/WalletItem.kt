/*
 * Renders the wallet card: a balance, a change line and a small line chart of chartData, all
 * coloured green when upLine is true and red otherwise. While loadingBalanceSuccess is false, a
 * shimmer placeholder group is shown and animated in place of the content group. Once it is true,
 * the placeholder hides and the shimmer stops. The chart is drawn as a bare sparkline with no
 * touch, axes, legend or margins, and its vertical range depends on whether every point is zero.
 */
package io.valleria.app.features.home.me

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModelClass
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import io.valleria.app.DrawableIds
import io.valleria.app.DrawableIds as FnDrawable
import io.valleria.app.LayoutIds
import io.valleria.app.ViewIds
import io.supercharge.shimmerlayout.ShimmerLayout
import app.resources.ResourceIds
import app.fontscale.EpoxyHolder as BaseEpoxyHolder
import app.fontscale.BindableModel

@EpoxyModelClass
abstract class WalletItem : BindableModel<WalletItem.Holder>(LayoutIds.item_wallet) {

    var balance: String? = null
    var balanceChange: String? = null
    /**
     * Printed as given with a "%" appended, so "3.1" shows as 3.1%.
     */
    var balanceChangePercent: String? = null
    /**
     * Picks the text colour, arrow icon, line colour and chart fill together for the up or down
     * case.
     */
    var upLine: Boolean = false
    var loadingBalanceSuccess :Boolean = false
    var chartData: List<Entry>? = null
    var clickListener: ((view: View) -> Unit)? = null

    class Holder : BaseEpoxyHolder() {

        val shimmerLayout by bind<ShimmerLayout>(ViewIds.shimmer_layout)
        val markViewGroup by bind<Group>(ViewIds.mark_view_group)
        val contentViewGroup by bind<Group>(ViewIds.content_view_group)

        val balanceValueView by bind<TextView>(ViewIds.balance_value)
        val balanceChangeLabel by bind<ImageView>(ViewIds.balance_change_label)
        val balanceChangeView by bind<TextView>(ViewIds.balance_change)
        val lineChartView by bind<LineChart>(ViewIds.line_chart)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.balanceValueView.text = balance
        // The first $ is a literal dollar sign placed before the template, so balanceChange "12.5"
        // with percent "3.1" shows "$12.5 (3.1%)".
        holder.balanceChangeView.text = "$$balanceChange ($balanceChangePercent%)"
        if (upLine) {
            holder.balanceChangeView.setTextColor(Color.parseColor("#00C057"))
            holder.balanceChangeLabel.setImageResource(DrawableIds.ic_up_arraw_line)
        } else {
            holder.balanceChangeView.setTextColor(Color.parseColor("#F54660"))
            holder.balanceChangeLabel.setImageResource(DrawableIds.ic_down_arraw_line)
        }
        if (loadingBalanceSuccess){
            holder.markViewGroup.isVisible = false
            holder.contentViewGroup.isVisible =true
            holder.shimmerLayout.stopShimmerAnimation()
        }  else {
            holder.markViewGroup.isVisible = true
            // isInvisible keeps the content group's layout space while it is hidden, so the card
            // keeps its size under the placeholder.
            holder.contentViewGroup.isInvisible =true
            holder.shimmerLayout.startShimmerAnimation()
        }

        chartData?.let { data ->
            // True when every value is zero: the chart then gets no fill and a fixed axis range.
            val lastLine = data.all { it.y == 0f }
            val dataSet = LineDataSet(data, "Balance History").apply {
                // Circles, point values and value text are all hidden, leaving only the line and
                // its fill.
                setValueTextColor(0)
                setDrawCircles(false)
                setDrawValues(false)
                lineWidth = 1f

                setDrawFilled(true)

                // The gradient fill follows the direction. On a flat all-zero line the fill is
                // made transparent instead, even though filling stays enabled.
                if (upLine) {
                    setColor(Color.parseColor("#00C057"))
                    if (!lastLine) {
                        fillDrawable = (holder.view.context.getDrawable(FnDrawable.fn_gradient))
                    } else  {
                        fillColor = Color.TRANSPARENT
                    }
                } else {
                    setColor(Color.parseColor("#F54660"))
                    if (!lastLine) {
                        fillDrawable = (holder.view.context.getDrawable(FnDrawable.fn_gradient_16))
                    } else {
                        fillColor = Color.TRANSPARENT
                    }
                }
            }
            val lineData = LineData(dataSet)
            val lineView = holder.lineChartView
            // Turning off touch and setting zero viewport offsets makes the chart fill its view as
            // a static picture.
            lineView.setTouchEnabled(false)
            lineView.setViewPortOffsets(0f, 0f, 0f, 0f)
            // Cubic smoothing with intensity 0.2 curves the line between points. These settings
            // are applied to the data set after it is wrapped in LineData but before the chart is
            // redrawn.
            dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            dataSet.cubicIntensity = 0.2f
            // A flat zero line gets a fixed range of -1 to 1 on both axes, so it is drawn through
            // the middle. Otherwise the minimum is pinned at 0 and the maximum follows the data,
            // so values from 5 to 40 span 0 to 40.
            if (lastLine) {
                lineView.axisLeft.axisMinimum = -1F
                lineView.axisRight.axisMinimum = -1F
                lineView.axisLeft.axisMaximum = 1F
                lineView.axisRight.axisMaximum = 1F
            } else {
                lineView.axisLeft.axisMinimum = 0F
                lineView.axisRight.axisMinimum = 0F
                lineView.axisLeft.resetAxisMaximum()
                lineView.axisRight.resetAxisMaximum()
            }
            // Zero top and bottom space stops extra padding beyond the axis range, so the line
            // reaches the chart's edges.
            lineView.axisLeft.spaceTop = 0F
            lineView.axisRight.spaceTop = 0F
            lineView.axisLeft.spaceBottom = 0F
            lineView.axisRight.spaceBottom = 0F
            lineView.data = lineData
            lineView.description.isEnabled = false
            lineView.legend.isEnabled = false
            lineView.xAxis.isEnabled = false
            lineView.axisLeft.isEnabled = false
            lineView.axisRight.isEnabled = false
            // Redraws the chart with the new data and settings.
            lineView.invalidate()
        }

        // The no-data text is set on every bind, including when chartData is null, and the chart
        // shows it only while it holds no data.
        holder.lineChartView.setNoDataText(holder.lineChartView.context.getString(ResourceIds.wallet_no_chart_data))

        // The listener is read at click time, so a null clickListener makes the click do nothing.
        holder.view.setOnClickListener {
            clickListener?.invoke(it)
        }
    }
}

/*
 * Builds and fills a pie chart showing a token's supply, burned and frozen amounts, each slice
 * labelled with a bracketed percentage. configureTrumpTokenChart sets the fixed look and installs
 * CustomPieChartRenderer. updateChartData is then called with amounts to hide the chart or build
 * its entries, colors, hole and styled center text. formatLabel turns each amount into its percent
 * label, and appendSpannable styles only the text it appends. Both public methods read colors and
 * strings through the injected context and stringProvider.
 */
package io.valleria.app.features.bindthird

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import app.theme.ColorRes
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import io.valleria.app.features.home.room.list.RoomSummaryFormatter
import io.valleria.core.utils.ThemeManager
import java.math.BigDecimal
import java.math.RoundingMode
import io.valleria.core.resources.StringProvider
import app.ids.StringIds
import app.theme.ThemeColorRes

class PieChartHelper(
    private val stringProvider: StringProvider,
    private val context: Context,
) {
    /**
     * 1. 百分比显示逻辑（100%，<0.01%，<100%）
     */
    private fun formatLabel(amount: BigDecimal, total: BigDecimal): String = if (amount.compareTo(total) == 0) {
        "(100%)"
    } else {
        // Scale 6 before multiplying keeps four decimal places of percent, e.g. 1/3 gives 0.333333
        // × 100 = 33.333300. Zero total never reaches here because updateChartData returns first.
        // The equality check above is compareTo, which ignores scale, so 100 and 100.00 do not
        // take this branch.
        val percent = amount.divide(total, 6, RoundingMode.HALF_UP).multiply(BigDecimal(100))
        // Example: amount 1, total 30000 gives 0.000033 × 100 = 0.003300, which prints "(＜0.01%)".
        // Amount 995 of 1000 gives 99.500000, which prints "(＜100%)". A zero amount also falls
        // into the first case.
        when {
            percent < BigDecimal("0.01") -> "(＜0.01%)"
            percent >= BigDecimal("99.5") -> "(＜100%)"
            else -> "(${RoomSummaryFormatter.formatZeroCountWithSubscript(percent, 2)}%)"
        }
    }

    /**
     * 2. 扩展函数：追加带样式的文本
     */
    fun SpannableStringBuilder.appendSpannable(
        text: String,
        vararg spans: Any,
    ): SpannableStringBuilder {
        // The start is captured before appending, so the spans cover only the new text and not
        // anything already in the builder.
        val start = length
        append(text)
        spans.forEach { span ->
            setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Returning the builder lets calls be chained.
        return this
    }

    /**
     * 3. 配置饼图基础设置
     */
    fun configureTrumpTokenChart(pieChart: PieChart) {
        pieChart.apply {
            setUsePercentValues(true)
            description.isEnabled = false
            // The 33 offsets on left and right leave horizontal room around the circle, which the
            // outside-slice value labels set in updateChartData draw into.
            setExtraOffsets(33f, 0f, 33f, 0f)
            dragDecelerationFrictionCoef = 0.9f
            isRotationEnabled = true
            setHighlightPerTapEnabled(true)
            setDrawCenterText(true)
            centerText = "-"
            // This text shows until updateChartData assigns data.
            setNoDataText(stringProvider.getString(StringIds.chartNoData))
            legend.isEnabled = false

            // 自定义渲染器
            renderer = CustomPieChartRenderer(
                this@PieChartHelper.context,
                stringProvider,
                this,
                this.animator,
                this.viewPortHandler,
            )

            // 初始动画
            animateY(1400)

            // The chart is redrawn so these settings take effect before any data arrives.
            this.invalidate()
        }
    }
    /**
     * 4. 绑定数据
     */
    @SuppressLint("DefaultLocale")
    fun updateChartData(
        pieChart: PieChart,
        burnedAmount: BigDecimal,
        supplyAmount: BigDecimal,
        frozenAmount: BigDecimal,
        caName: String,
    ) {
        // A zero total hides the chart and returns before formatLabel runs, so it never divides by
        // zero.
        var total = supplyAmount.add(burnedAmount).add(frozenAmount)
        if (total.compareTo(BigDecimal.ZERO) == 0) {
            pieChart.visibility = View.GONE
            return
        } else {
            pieChart.visibility = View.VISIBLE
        }
        // Supply and frozen use one color resource for both slice and text, while burned uses
        // separate line and text colors.
        val token1Color: Int
        val token1ItemColor: Int
        val token2Color: Int
        val token2ItemColor: Int
        val token3Color: Int
        val token3ItemColor: Int

        token1Color = ThemeManager.resolveThemeColor(context, ColorRes.supplyColor)
        token1ItemColor = ThemeManager.resolveThemeColor(context, ColorRes.supplyColor)
        token2Color = ThemeManager.resolveThemeColor(context, ThemeColorRes.burnedLineColor)
        token2ItemColor = ThemeManager.resolveThemeColor(context, ThemeColorRes.burnedColor)
        token3Color = ThemeManager.resolveThemeColor(context, ColorRes.frozenColor)
        token3ItemColor = ThemeManager.resolveThemeColor(context, ColorRes.frozenColor)

        // Both lists grow in step with tokenEntries, one color per entry in the same order, so
        // index i colors slice i and its value text.
        val valueLineColors = mutableListOf<Int>()
        val valueColors = mutableListOf<Int>()

        // 4.1 准备数据
        val tokenEntries = mutableListOf<PieEntry>()

        // 添加第一个数据点（供应量）
        valueLineColors.add(token1Color)
        valueColors.add(token1ItemColor)
        val rate1 = formatLabel(supplyAmount, total)
        // The supply entry is always added, even at zero, while burned and frozen are added only
        // when positive. The float drives slice size, and the exact BigDecimal is kept as the
        // entry's data.
        tokenEntries.add(
            PieEntry(
                supplyAmount.toFloat(),
                "$1$rate1",
                supplyAmount,
            ),
        )
        // 第二个数据点（销毁量）
        if (burnedAmount > BigDecimal.ZERO) {

            valueLineColors.add(token2Color)
            valueColors.add(token2ItemColor)
            val rate2 = formatLabel(burnedAmount, total)
            tokenEntries.add(
                PieEntry(
                    burnedAmount.toFloat(),
                    "$2$rate2",
                    burnedAmount,
                ),
            )
        }

        // 第三个数据点（冻结量）
        if (frozenAmount > BigDecimal.ZERO) {

            valueLineColors.add(token3Color)
            valueColors.add(token3ItemColor)

            val rate3 = formatLabel(frozenAmount, total)
            tokenEntries.add(
                PieEntry(
                    frozenAmount.toFloat(),
                    "$3$rate3",
                    frozenAmount,
                ),
            )
        }

        // 4.2 创建数据集
        val dataSet = PieDataSet(tokenEntries, "$caName Chart").apply {
            // 设置数据值的文本格式
            valueFormatter = CustomValueFormatter(caName)
            // Slice colors come from the line-color list, and isUsingSliceColorAsValueLineColor
            // reuses them for the value lines.
            setColors(valueLineColors)
            setValueTextSize(12f)
            valueTypeface = Typeface.DEFAULT_BOLD
            setValueTextColors(valueColors)
            xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            // The value line starts at 80% of the slice radius, then runs in two segments sized
            // 0.35 and 0.05.
            valueLinePart1OffsetPercentage = 80f
            valueLinePart1Length = 0.35f
            valueLinePart2Length = 0.05f
            valueLineWidth = 1.5f
            isUsingSliceColorAsValueLineColor = true
        }
        pieChart.data = PieData(dataSet)

        // 4.3 中心区域设置
        pieChart.apply {
            isDrawHoleEnabled = true
            setHoleColor(ThemeManager.resolveThemeColor(this@PieChartHelper.context, ThemeColorRes.chartBackground)) // 空洞颜色（底色）
            // A hole radius of 83% and a transparent circle of the same radius leave a thin ring,
            // with both filled in the chart background color.
            holeRadius = 83f
            // 空洞透明圆配置（透出底色）
            setTransparentCircleColor(ThemeManager.resolveThemeColor(this@PieChartHelper.context, ThemeColorRes.chartBackground)) // 透明圆颜色（通常与底色一致）
            setTransparentCircleAlpha(110) // 透明度（0~255）
            transparentCircleRadius = 83f // 透明圆半径
            setEntryLabelTextSize(12f)
        }

        // 4.4 设置中心文本
        val centerText = SpannableStringBuilder().apply {
            // 添加标题
            append(stringProvider.getString(StringIds.chartTotalLabel))
            append("\n")
            // 添加总量
            val totalFormat = RoomSummaryFormatter.formatBigDecimal(total, 0)
            val fusedString = "$totalFormat\n$caName"
            // Only the total and caName lines get the larger, bold, colored spans. The title keeps
            // the chart's default center-text style.
            appendSpannable(
                fusedString,
                ForegroundColorSpan(ThemeManager.resolveThemeColor(context, ThemeColorRes.centerTextColor)),
                RelativeSizeSpan(1.3f),
                StyleSpan(Typeface.BOLD),
            )
        }
        pieChart.centerText = centerText
        pieChart.setCenterTextSize(12f)
        pieChart.setCenterTextColor(ThemeManager.resolveThemeColor(context, ThemeColorRes.centerTextColor))
        pieChart.setCenterTextTypeface(Typeface.DEFAULT)
        // 只有两个扇形时旋转图表
        if (dataSet.getEntryCount() == 2) {
            val actualTokenRatio = supplyAmount.toFloat() / total.toFloat()
            // Example: supply 1, total 4 gives ratio 0.25, so the angle is 270 − 45 − 5 = 220.
            val rotationAngle = 270f - (actualTokenRatio * 180f) - 5f
            pieChart.rotationAngle = rotationAngle
        }

        // This single redraw applies the data, hole, center text and rotation together.
        pieChart.invalidate()
    }
}

package io.valleria.app.features.home.room.list

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Number formats of the room and token cards: amounts with thousands separators, and small prices
 * whose run of zeros after the point is written as a subscript count (0.0000123 is 0.0₄123).
 */
object RoomSummaryFormatter {
    private const val SUBSCRIPTS = "₀₁₂₃₄₅₆₇₈₉"

    /** Zeros after the point from which the run is written as a count. */
    private const val MIN_ZEROS_AS_COUNT = 4

    /** A member count written with US thousands separators, e.g. 1234 is 1,234. */
    fun formatRoomMemberCounterForUS(count: Int): String = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(count)

    /** [value] with at most [scale] decimals and thousands separators, e.g. 1234.5 is 1,234.5. */
    fun formatBigDecimal(value: BigDecimal, scale: Int = 2): String {
        val pattern = if (scale > 0) "#,##0." + "#".repeat(scale) else "#,##0"
        return DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).apply { roundingMode = RoundingMode.HALF_UP }.format(value)
    }

    /** [value] (a decimal number as text) as [formatZeroCountWithSubscript] of its number; other text as it is. */
    fun formatZeroCountWithSubscript(value: String, digits: Int = 4): String =
        value.trim().toBigDecimalOrNull()?.let { formatZeroCountWithSubscript(it, digits) } ?: value

    /**
     * [value] with [digits] significant decimals after its leading zeros; a number under one with
     * four or more zeros after the point shows their count as a subscript.
     */
    fun formatZeroCountWithSubscript(value: BigDecimal, digits: Int = 4): String {
        val abs = value.abs()
        if (abs.signum() == 0 || abs >= BigDecimal.ONE) return formatBigDecimal(value, digits)
        // Zeros between the point and the first significant digit: 0.00012 has three.
        val zeros = abs.scale() - abs.precision()
        val rounded = abs.setScale(zeros + digits, RoundingMode.HALF_UP).stripTrailingZeros()
        // Rounding may carry into the last zero, so count the zeros again on the rounded value.
        val shownZeros = rounded.scale() - rounded.precision()
        val sign = if (value.signum() < 0) "-" else ""
        if (shownZeros < MIN_ZEROS_AS_COUNT) return sign + rounded.toPlainString()
        val significant = rounded.unscaledValue().toString()
        val count = shownZeros.toString().map { SUBSCRIPTS[it - '0'] }.joinToString("")
        return "${sign}0.0$count$significant"
    }
}

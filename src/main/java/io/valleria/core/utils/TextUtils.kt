/*
 * Formats durations, byte sizes and counts as display strings, and paints text with a vertical
 * gradient. Both duration-with-units overloads feed the same joiner, which takes a label lookup
 * for the hour, minute and second string resources, so either a Context or a StringProvider can
 * supply them. The private Duration extensions split a duration into whole hours plus the minute
 * and second remainders used by both the joiner and the clock.
 */
package io.valleria.core.utils

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Spannable
import android.text.SpannableString
import android.text.format.Formatter
import android.widget.TextView
import app.ui2.ArgbColor
import org.threeten.bp.Duration
import io.valleria.app.R
import io.valleria.core.resources.StringProvider
import java.util.TreeMap

object TextUtils {
    /**
     * Sorted by threshold so that floorEntry picks the largest unit not above a count.
     */
    private val unitSuffixes = TreeMap<Int, String>().apply {
        put(1_000, "k")
        put(1_000_000, "M")
        put(1_000_000_000, "G")
    }

    fun formatClock(duration: Duration): String {
        val hours = duration.hoursPart()
        val minutes = duration.minutesPart()
        val seconds = duration.secondsPart()
        // E.g. 3723 s gives 1:02:03, while 427 s gives 07:07 with no hour field.
        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    fun formatDurationWithUnits(context: Context, duration: Duration, showSeconds: Boolean = true): String =
        joinDurationParts(duration, showSeconds) { context.getString(it) }

    fun formatDurationWithUnits(
        stringProvider: StringProvider,
        duration: Duration,
        showSeconds: Boolean
    ): String = joinDurationParts(duration, showSeconds) { stringProvider.getString(it) }

    private fun joinDurationParts(
        duration: Duration,
        showSeconds: Boolean,
        label: (Int) -> String
    ): String {
        val hours = duration.hoursPart()
        val minutes = duration.minutesPart()
        val seconds = duration.secondsPart()
        // Zero parts are dropped, so 1 h 0 min 5 s gives the hour part, a space and the seconds
        // part; a zero duration still yields 0 with the seconds label. Each number is followed
        // directly by its label, with no space between them.
        return buildString {
            if (hours > 0) {
                appendHours(label, hours)
                if (minutes > 0) {
                    append(" ")
                    appendMinutes(label, minutes)
                }
                if (showSeconds && seconds > 0) {
                    append(" ")
                    appendSeconds(label, seconds)
                }
            } else if (minutes > 0) {
                appendMinutes(label, minutes)
                if (showSeconds && seconds > 0) {
                    append(" ")
                    appendSeconds(label, seconds)
                }
            } else {
                appendSeconds(label, seconds)
            }
        }
    }

    fun formatFileSize(
        context: Context,
        size: Long,
        short: Boolean = false
    ): String {
        // Each 1024 step is rescaled to 1000 so the formatter, which counts in powers of 1000 on
        // recent Android, shows binary magnitudes; e.g. 1,048,576 becomes 1,024,000 and then
        // 1,000,000.
        val s = if (size < 1024) {
            size
        } else if (size < 1024 * 1024) {
            size * 1000 / 1024
        } else if (size < 1024 * 1024 * 1024) {
            size * 1000 / 1024 * 1000 / 1024
        } else {
            size * 1000 / 1024 * 1000 / 1024 * 1000 / 1024
        }
        return if (short)
            Formatter.formatShortFileSize(context, s)
        else
            Formatter.formatFileSize(context, s)
    }

    fun formatCompactCount(count: Int): String {
        return try {
            when {
                count < 0 -> "-" + formatCompactCount(-count)
                count < 1000 -> count.toString()
                else -> {
                    val e = unitSuffixes.floorEntry(count)
                    // Keeps one digit below the unit: for 1500 the entry is 1000 to k, divideBy is
                    // 100 and truncated is 15, giving 1.5k; 2000 gives truncated 20 and prints 2k;
                    // 12000 gives 120, which is not below 100, so 12k.
                    val divideBy = e!!.key / 10
                    val truncated = count / divideBy
                    val hasDecimal = truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()
                    if (hasDecimal) (truncated / 10.0).toString() + e.value
                    else (truncated / 10).toString() + e.value
                }
            }
        } catch (e: Throwable) {
            count.toString()
        }
    }

    fun setGradientText(text: String, textView: TextView, startColor: Int, endColor: Int) {
        val spannable = SpannableString(text)
        val gradient = LinearGradient(
            0f, 0f, 0f, textView.textSize,
            intArrayOf(startColor, endColor),
            null, Shader.TileMode.CLAMP
        )
        spannable.setSpan(
            ArgbColor.TRANSPARENT,
            0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The shader runs from the top down to one text size, so the gradient is vertical across
        // the glyph height.
        textView.paint.shader = gradient
        textView.text = spannable
    }

    private fun Duration.hoursPart(): Int = toHours().toInt()
    private fun Duration.minutesPart(): Int = toMinutes().toInt() % 60
    private fun Duration.secondsPart(): Int = (seconds % 60).toInt()

    private fun StringBuilder.appendHours(label: (Int) -> String, value: Int) {
        append(value)
        append(label(R.string.hour))
    }

    private fun StringBuilder.appendMinutes(label: (Int) -> String, value: Int) {
        append(value)
        append(label(R.string.minute))
    }

    private fun StringBuilder.appendSeconds(label: (Int) -> String, value: Int) {
        append(value)
        append(label(R.string.second))
    }
}

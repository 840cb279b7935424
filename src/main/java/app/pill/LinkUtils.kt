/*
 * Makes a character range tappable with one URL while leaving pill ranges alone. applyTapLinks
 * collects the pills overlapping the range, sorts them by start and subtracts them to get the gaps
 * between them. In each gap it removes existing tap and URL links and sets a new TapLinkSpan. A
 * click forwards the URL to the listener of the TextView's LinkClickHandler movement method.
 */
package app.pill

import android.text.Spannable
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import io.valleria.core.utils.LinkClickHandler
import io.valleria.core.utils.TappableSpan
import kotlin.math.max

internal object LinkUtils {

    fun applyTapLinks(
        builder: Spannable,
        start: Int,
        end: Int,
        tapUrl: String,
    ) {
        if (start < 0 || end <= start) return
        // Pills extending past either end of the range are included too; subtraction clips them.
        val pillSpans = builder.getSpans(start, end, PillSpan::class.java)
        val pillRanges = pillSpans.map { span ->
            builder.getSpanStart(span) to builder.getSpanEnd(span)
        }.sortedWith(LinkRangeComparator())

        val segments = subtractRanges(start, end, pillRanges)
        for ((segmentStart, segmentEnd) in segments) {
            removeLinks(builder, segmentStart, segmentEnd)
            builder.setSpan(
                createLinkSpan(tapUrl),
                segmentStart,
                segmentEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun removeLinks(spannable: Spannable, start: Int, end: Int) {
        val tapSpans = spannable.getSpans(start, end, TappableSpan::class.java)
        for (span in tapSpans) {
            // Only spans lying entirely inside the segment are removed; a link crossing the
            // segment's edge remains.
            if (spannable.getSpanStart(span) >= start &&
                spannable.getSpanEnd(span) <= end
            ) {
                spannable.removeSpan(span)
            }
        }

        val urlSpans = spannable.getSpans(start, end, URLSpan::class.java)
        for (span in urlSpans) {
            if (spannable.getSpanStart(span) >= start &&
                spannable.getSpanEnd(span) <= end
            ) {
                spannable.removeSpan(span)
            }
        }
    }

    private fun subtractRanges(
        start: Int,
        end: Int,
        ranges: List<Pair<Int, Int>>,
    ): List<Pair<Int, Int>> {
        if (ranges.isEmpty()) return listOf(start to end)
        val result = mutableListOf<Pair<Int, Int>>()
        var cursor = start
        // Moves a cursor across the sorted ranges and emits the gap before each one. For example,
        // with start 0, end 20 and pills (5,8) and (12,25), the gaps are (0,5) and (8,12); the
        // cursor ends at 25, so no tail is added.
        for ((rangeStart, rangeEnd) in ranges) {
            if (cursor < rangeStart) {
                result.add(cursor to rangeStart.coerceAtMost(end))
            }
            // max keeps the cursor from moving back when ranges overlap or nest.
            cursor = max(cursor, rangeEnd)
        }
        if (cursor < end) {
            result.add(cursor to end)
        }
        // Drops inverted pairs. For example, with end 20, cursor 22 and a next range at 30, the
        // pair (22,20) is added and then filtered out.
        return result.filter { it.second > it.first }
    }

    private class LinkRangeComparator : Comparator<Pair<Int, Int>> {
        override fun compare(o1: Pair<Int, Int>, o2: Pair<Int, Int>): Int {
            return o1.first - o2.first
        }
    }

    private fun createLinkSpan(tapUrl: String): TappableSpan {
        return TapLinkSpan(tapUrl)
    }

    private class TapLinkSpan(private val tapUrl: String) : TappableSpan() {
        override fun onClick(widget: View) {
            // A click does nothing unless the widget is a TextView whose movement method is a
            // LinkClickHandler. The URL is passed as both link arguments.
            val tv = widget as? TextView ?: return
            val handler = tv.movementMethod as? LinkClickHandler ?: return
            handler.listener?.onLinkClicked(tv, this, tapUrl, tapUrl)
        }
    }
}

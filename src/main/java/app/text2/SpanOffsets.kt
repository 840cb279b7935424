/*
 * Maps offsets between a spanned text and a plain view in which span-covered characters are not
 * counted. toPlainOffset walks forward one character at a time, toPlainRange applies it to both
 * ends of a range, and toRawRange goes the other way by subtracting RawTextSpan lengths.
 */
package app.text2

import android.text.Spanned
import android.text.style.ReplacementSpan
import app.span.RawTextSpan
import kotlin.math.abs

object SpanOffsets {

    /**
     * Counts rawOffset uncovered characters from the start and returns the spanned index where
     * that count is reached. Example: "ab", then "XY" under a RawTextSpan, then "c"; a rawOffset
     * of 3 returns 5.
     */
    fun toPlainOffset(rawOffset: Int, editableText: Spanned): Int {
        var offset = 0
        var spanCount = 0
        while (offset < rawOffset) {
            // Spans are probed on the single character at the real index offset + spanCount.
            val aUrlSpans = editableText.getSpans(
                offset + spanCount, offset + spanCount + 1, RawTextSpan::class.java
            )
            if (aUrlSpans.isEmpty()) {
                val replacementSpans = editableText.getSpans(
                    offset + spanCount, offset + spanCount + 1, ReplacementSpan::class.java
                )
                if (replacementSpans.isEmpty()) {
                    // normal character
                    offset++
                } else {
                    // character covered by a ReplacementSpan
                    spanCount++
                }
            } else {
                spanCount += aUrlSpans.size
            }
        }
        return offset + spanCount
    }

    /** 对区间两端分别换算 [toPlainOffset]；任一端为负时返回 (-1, -1)。 */
    fun toPlainRange(start: Int, end: Int, spanned: Spanned): Pair<Int, Int> {
        if (start < 0 || end < 0) return -1 to -1
        return toPlainOffset(start, spanned) to toPlainOffset(end, spanned)
    }

    /** 区间两端各减去其前方及区间内 [RawTextSpan] 覆盖的字符数；任一端为负时返回 null。 */
    fun toRawRange(start: Int, end: Int, editableText: Spanned): Pair<UInt, UInt>? {
        if (start < 0 || end < 0) return null
        val aUrlSpansOfStartPart = editableText
            .getSpans(0, start, RawTextSpan::class.java)
            .sumOf { span ->
                val spanStart = maxOf(0, editableText.getSpanStart(span))
                // Span bounds are clipped to the range [0, start], so only the part before start
                // is counted.
                val spanEnd = minOf(start, editableText.getSpanEnd(span))
                abs(spanEnd - spanStart)
            }
        val aUrlSpansOfSelectedPart = editableText.getSpans(start, end, RawTextSpan::class.java)
            .sumOf { spanned ->
                val spanStart = maxOf(start, editableText.getSpanStart(spanned))
                // Spans are clipped to the selection, so a span straddling start is not counted
                // twice.
                val spanEnd = minOf(end, editableText.getSpanEnd(spanned))
                abs(spanEnd - spanStart)
            }
        // In the same example, start = end = 5 gives (3, 3), the inverse of toPlainOffset.
        return (start - aUrlSpansOfStartPart).toUInt() to
                (end - (aUrlSpansOfStartPart + aUrlSpansOfSelectedPart)).toUInt()
    }
}

/*
 * Writes debug log lines under one tag about where pill spans sit in text: when a pill is added,
 * when its width is measured, and when it is drawn. Each method returns at once while enabled is
 * false. Otherwise it builds one Log.d message from its arguments and from values read from the
 * pill. Text excerpts go through snippet, which bounds the range and makes hidden characters
 * visible.
 */
package app.pill

import android.graphics.Paint
import android.util.Log
import app.matrix.MatrixItem
import kotlin.math.max
import kotlin.math.min

object PillDebugLogger {
    /**
     * Public and mutable, so callers can silence all three log methods at runtime; it starts as
     * true.
     */
    var enabled = true

    private const val TAG = "PillSpanDebug"

    fun logAddPill(
        source: String,
        matrixItem: MatrixItem,
        isReply: Boolean,
        start: Int,
        end: Int,
        placeholder: Boolean,
        coveredText: CharSequence,
    ) {
        if (!enabled) return

        Log.d(
            TAG,
            "addPill source=$source " +
                "type=${matrixItem::class.simpleName} isReply=$isReply " +
                "span=[$start,$end) spanLen=${end - start} placeholder=$placeholder " +
                "covered=\"${coveredText.snippet(start, end)}\"",
        )
    }

    fun logGetSize(
        pill: PillSpan,
        isReply: Boolean,
        text: CharSequence,
        drawStart: Int,
        drawEnd: Int,
        spanStart: Int?,
        spanEnd: Int,
        returnWidth: Int,
        fmi: Paint.FontMetricsInt?,
        skippedNonPrimary: Boolean,
    ) {
        if (!enabled) return

        // The excerpt is capped at 24 characters from drawStart, so a range of [10,100) logs only
        // [10,34).
        Log.d(
            TAG,
            "getSize type=${pill.type()} isReply=$isReply " +
                "skippedNonPrimary=$skippedNonPrimary " +
                "drawRange=[$drawStart,$drawEnd) span=[$spanStart,$spanEnd) " +
                "returnWidth=$returnWidth " +
                "chipH=${pill.height()} fmAscent=${fmi?.ascent} fmDescent=${fmi?.descent} " +
                "snippet=\"${text.snippet(drawStart, minOf(drawEnd, drawStart + 24))}\"",
        )
    }

    fun logDraw(
        pill: PillSpan,
        isReply: Boolean,
        text: CharSequence,
        drawStart: Int,
        drawEnd: Int,
        spanStart: Int?,
        spanEnd: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        transY: Float,
        skipped: Boolean,
    ) {
        if (!enabled) return

        val chipH = pill.height()
        val type = pill.type()
        val lineHeight = bottom - top
        // Set when the chip's vertical translation lies above the line's top edge.
        val drawsAboveLine = transY < top

        Log.d(
            TAG,
            "draw type=$type isReply=$isReply skipped=$skipped " +
                "drawRange=[$drawStart,$drawEnd) span=[$spanStart,$spanEnd) " +
                "x=$x top=$top y=$y bottom=$bottom transY=$transY " +
                "chipH=$chipH lineH=$lineHeight drawsAboveLine=$drawsAboveLine " +
                "snippet=\"${text.snippet(max(0, drawStart - 8), min(text.length, spanEnd.coerceAtLeast(drawEnd)))}\"",
        )
    }

    fun CharSequence.snippet(start: Int, end: Int): String {
        // Gives an empty string for a negative start, an empty or reversed range, or a start at or
        // past the end. An end past the text is clamped, so snippet(3, 50) on 10 characters gives
        // indices 3 to 9. Newlines become backslashes and object-replacement characters become
        // squares.
        if (start < 0 || end <= start || start >= length) return ""
        return subSequence(start, end.coerceAtMost(length))
            .toString()
            .replace('\n', '\\')
            .replace('\uFFFC', '□')
    }
}

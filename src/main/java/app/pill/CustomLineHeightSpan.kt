/*
 * Line height span that adds extra ascent at the line where it starts and extra descent at the
 * line where it ends. chooseHeight runs once per line, and the fields carry state from one line to
 * the next. The starting line records the extra ascent it applied, and a following wrapped line
 * takes that amount back off.
 */
package app.pill

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

internal class CustomLineHeightSpan(
    private val firstAscent: Int,
    private val otherAscent: Int,
    private val descentExtra: Int,
) : LineHeightSpan {

    private var pendingAscent = true
    private var extraAscent = 0

    // A single-line span holding two or more pills gets otherAscent, anything else firstAscent.
    private fun lineHeightFor(spanned: Spanned, spanStart: Int, spanEnd: Int): Int {
        val hasNewline = (spanStart..<spanEnd).any { spanned[it] == '\n' }
        // Counts the PillSpans overlapping the span's range. For example, two pills with no
        // newline between them get otherAscent.
        val pillSpanCount = spanned.getSpans(spanStart, spanEnd, PillSpan::class.java).size
        return if (pillSpanCount >= 2 && !hasNewline) {
            otherAscent
        } else {
            firstAscent
        }
    }

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        top: Int,
        bottom: Int,
        fm: Paint.FontMetricsInt,
    ) {
        val spanned = text as Spanned
        val spanStart = spanned.getSpanStart(this)
        val spanEnd = spanned.getSpanEnd(this)

        // The layout passes equal vertical positions only for the line where this span starts.
        if (top == bottom) {
            val currentExtra = lineHeightFor(spanned, spanStart, spanEnd)
            extraAscent = currentExtra
            if (currentExtra > 0) {
                fm.top -= currentExtra
                fm.ascent -= currentExtra
            }
            pendingAscent = true
        } else if (pendingAscent && start > 0 && text[start - 1] != '\n') {
            // Undo the extra ascent on a wrapped continuation line.
            if (extraAscent > 0) {
                fm.top += extraAscent
                fm.ascent += extraAscent
            }
            // A line that follows a newline keeps its metrics unchanged, but it still clears the
            // pending flag.
            pendingAscent = false
        } else {
            pendingAscent = false
        }

        // The line ending at the span end, or one character past it, gets descentExtra added below
        // it.
        if (end == spanEnd || end - 1 == spanEnd) {
            fm.descent += descentExtra
            fm.bottom += descentExtra
        }
    }
}

/*
 * Shortens the text inside each EllipsizeSpan so it fits that span's maxLines at a given width,
 * and appends a suffix. ellipsize walks the spans from last to first and strips links and nested
 * styles in each range. It then binary-searches for the longest prefix that still fits once the
 * suffix is added, replaces the range and reapplies tap links when the span has a URL. Measurement
 * uses StaticLayouts that copy the TextView's text settings. applyToSpans does only the stripping,
 * with no truncation.
 */
package app.pill

import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.widget.TextView

internal object EllipsizeUtils {

    /**
     * Copies the view's paint, line spacing, break strategy and hyphenation so the measured line
     * counts match what the TextView shows. Alignment is fixed to normal.
     */
    fun buildLayout(
        view: TextView,
        sequence: CharSequence,
        width: Int,
    ): StaticLayout {
        val builder = StaticLayout
            .Builder
            .obtain(
                sequence,
                0,
                sequence.length,
                view.paint,
                width
            )
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(view.lineSpacingExtra, view.lineSpacingMultiplier)
            .setBreakStrategy(view.breakStrategy)
            .setHyphenationFrequency(view.hyphenationFrequency)

        return builder.build()
    }

    fun findTruncateIndex(
        view: TextView,
        sequence: CharSequence,
        maxLines: Int,
        width: Int,
        ellipsizeSuffix: String,
    ): Int? {

        val layout = buildLayout(view, sequence, width)
        // Text that already fits returns its full length, which ellipsize treats as needing no
        // replacement.
        if (layout.lineCount <= maxLines) {
            return sequence.length
        }

        // The end of the last allowed line caps the search range.
        val truncateOffset = layout.getLineEnd(maxLines - 1)
            .coerceIn(0, sequence.length)

        var high = truncateOffset
        if (high <= 0) {
            return null
        }

        var low = 0

        var bestIndex = 0

        // Finds the largest fitting length, assuming fit shrinks as length grows. For example,
        // with a cap of 40: mid 20 fits so low becomes 21; mid 30 fails so high becomes 29; this
        // repeats until low passes high, and bestIndex keeps the last mid that fit.
        while (low <= high) {
            val mid = (low + high) ushr 1

            if (fitsInLines(view, sequence, mid, maxLines, width, ellipsizeSuffix)) {
                bestIndex = mid
                low = mid + 1
            } else {
                high = mid - 1
            }
        }

        // Null means not even one character fits alongside the suffix.
        return bestIndex.takeIf { it > 0 }
    }

    fun fitsInLines(
        view: TextView, sequence: CharSequence, end: Int, maxLines: Int, width: Int,
        ellipsizeSuffix: String,
    ): Boolean {
        if (end <= 0) return false
        val display = SpannableStringBuilder(sequence, 0, end)

        display.append(ellipsizeSuffix)
        val measureLayout = buildLayout(view, display, width)

        if (measureLayout.lineCount > maxLines) return false
        if (measureLayout.lineCount == 0) return true // Edge case: Empty string fits
        val pillPadding = (4 * view.resources.displayMetrics.density).toInt().coerceAtLeast(0)
        val threshold = (width - pillPadding).coerceAtLeast(1)

        val lastLineEnd = measureLayout.getLineWidth(measureLayout.lineCount - 1)

        return lastLineEnd <= threshold
    }


    /**
     * Quick check: does this text contain any EllipsizeSpan that needs special processing?
     */
    fun hasCustomSpan(text: CharSequence): Boolean {
        if (text !is Spannable) return false

        if (text.getSpans(0, text.length, EllipsizeSpan::class.java).isNotEmpty()) return true

        return false
    }

    /**
     * Replaces quote spans and strips unprotected spans inside every EllipsizeSpan,
     * without truncating the text.
     */
    fun applyToSpans(builder: Spannable, indent: Int) {
        val spans = builder.getSpans(0, builder.length, EllipsizeSpan::class.java)
        for (span in spans) {
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            if (start < 0 || end <= start) continue

            QuoteSpanUtils.removeUnprotectedSpans(builder, start, end, indent)
        }
    }

    fun ellipsize(
        builder: SpannableStringBuilder,
        textView: TextView,
        width: Int,
        indent: Int,
        ellipsizeSuffix: String
    ): Boolean {
        // With a width of zero or less, nothing is changed and the result is false.
        if (width <= 0) return false
        val spans = builder.getSpans(0, builder.length, EllipsizeSpan::class.java)

        if (spans.isEmpty()) return false

        // Process from end to start so replacements don't shift earlier offsets.
        val sortedSpans = spans.sortedWith(SpanStartComparator(builder))
        var hasEllipsized = false

        for (span in sortedSpans) {
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            if (start < 0 || end <= start) continue

            // Strip links and nested styles inside the ellipsized region, except links inside pills.
            QuoteSpanUtils.removeUnprotectedSpans(builder, start, end, indent)

            // subSequence keeps the spans, so they take part in measurement.
            val subSequence = builder.subSequence(start, end)
            val truncateIndex = findTruncateIndex(
                textView, subSequence, span.maxLines, width, ellipsizeSuffix
            )
            if (truncateIndex != null) {
                var updatedEnd = end
                // A full-length index leaves the text as it is; only tap links are applied.
                if (truncateIndex < subSequence.length) {
                    val replacement = SpannableStringBuilder(subSequence, 0, truncateIndex)
                        .append(ellipsizeSuffix)
                    builder.replace(start, end, replacement)
                    // Tracks the new end after replacement so tap links also cover the appended
                    // suffix.
                    updatedEnd = start + replacement.length
                }
                span.tapUrl?.let { url ->
                    LinkUtils.applyTapLinks(builder, start, updatedEnd, url)
                }
            }
            hasEllipsized = true
        }

        return hasEllipsized
    }

    private class SpanStartComparator(
        private val builder: SpannableStringBuilder
    ) : Comparator<EllipsizeSpan> {
        override fun compare(o1: EllipsizeSpan, o2: EllipsizeSpan): Int {
            // Orders spans by descending start offset.
            return builder.getSpanStart(o2) - builder.getSpanStart(o1)
        }
    }
}

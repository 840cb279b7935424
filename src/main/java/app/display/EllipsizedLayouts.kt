package app.display

import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ReplacementSpan

object EllipsizedLayouts {
    /**
     * Build a new [StaticLayout] for [source] that is cut off with an ellipsis after [maxLines] lines.
     * Returns null if the layout could not be built.
     */
    fun buildLayout(
            source: CharSequence,
            paint: TextPaint?,
            width: Int,
            alignment: Layout.Alignment?,
            spacingmult: Float,
            spacingadd: Float,
            includepad: Boolean,
            ellipsizeAtNoSpacesElseWherever: TextUtils.TruncateAt?,
            linewidth: Int,
            maxLines: Int,
            breakStrategyLineBreak: Boolean
    ): StaticLayout? {
        try {
            if (maxLines == 1) {
                // single line: cut the text off before the first line break
                val firstDoubleEnterAt = TextUtils.indexOf(source, "\n")
                var truncatedText = source
                // Text is cut at the first newline: for "abc\nde" the newline is
                // at 3, so "abc…" remains. A newline at index 0, or none at all, leaves the
                // text whole.
                if (firstDoubleEnterAt > 0) {
                    val subo = source.subSequence(0, firstDoubleEnterAt)
                    truncatedText = SpannableStringBuilder.valueOf(subo).append("\u2026")
                }

                // A single line is ellipsized to linewidth pixels before the layout is built.
                val text = TextUtils.ellipsize(truncatedText, paint, linewidth.toFloat(), TextUtils.TruncateAt.END)

                return StaticLayout(text, 0, text.length, paint, width, alignment, spacingmult,
                        spacingadd, includepad)
            }

            val textLength = source.length
            // The !! here throws for a null paint or alignment, and the catch below turns that
            // into a null result.
            var layout: StaticLayout = StaticLayout.Builder.obtain(source, 0, textLength, paint!!, width)
                    .setAlignment(alignment!!)
                    .setLineSpacing(spacingadd, spacingmult)
                    .setIncludePad(includepad)
                    .setEllipsize(null)
                    .setEllipsizedWidth(linewidth)
                    .setMaxLines(maxLines)
                    .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY)
                    .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
                    .build()

            // a line wider than the given width means an unbreakable long word:
            // build again with the simple break strategy
            for (i in 0 until layout.lineCount) {
                if (layout.getLineRight(i) > width) {
                    layout = StaticLayout.Builder.obtain(source, 0, source.length, paint, width)
                            .setAlignment(alignment)
                            .setLineSpacing(spacingadd, spacingmult)
                            .setIncludePad(includepad)
                            .setEllipsize(null)
                            .setEllipsizedWidth(linewidth)
                            .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
                            .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
                            .setMaxLines(maxLines)
                            .build()
                    break
                }
            }

            // Text that fits within maxLines is returned with no ellipsis added.
            if (layout.lineCount <= maxLines) {
                return layout
            }
            val lineBreakedLastVisibleAt = maxLines - 1
            // find the text offset at the end of the last visible line
            val lineLeft = layout.getLineLeft(lineBreakedLastVisibleAt)
            val lineWidth = layout.getLineWidth(lineBreakedLastVisibleAt)
            // A line starting at x 0 takes the offset at its right end; any other line takes the
            // offset at its left edge plus its width.
            var offset: Int = if (lineLeft == 0.0f) {
                layout.getOffsetForHorizontal(lineBreakedLastVisibleAt, lineWidth)
            } else {
                layout.getOffsetForHorizontal(lineBreakedLastVisibleAt, lineLeft + lineWidth)
            }
            // Three characters are dropped only when the last line comes within 10dp of linewidth;
            // a shorter line already has room, so this step and the next cancel out.
            if (lineWidth < linewidth - DisplayUtils.dpToPxInt(10)) {
                offset += 3
            }
            // make room for the ellipsis
            offset -= 3
            // A last line shorter than three characters would otherwise give subSequence a
            // negative end.
            offset = offset.coerceAtLeast(0)

            val subo = source.subSequence(0, offset)
            val finalTruncated = SpannableStringBuilder(subo)
            finalTruncated.append("\u2026")

            val finalTextLength = finalTruncated.length
            layout = StaticLayout.Builder.obtain(finalTruncated, 0, finalTextLength, paint, width)
                    .setAlignment(alignment)
                    .setLineSpacing(spacingadd, spacingmult)
                    .setIncludePad(includepad)

                    // no ellipsizing by the layout when the text has replacement spans
                    .setEllipsize(
                        if (finalTruncated.getSpans(0, finalTruncated.length, ReplacementSpan::class.java).isEmpty()) ellipsizeAtNoSpacesElseWherever
                        else null)
                    .setEllipsizedWidth(linewidth)
                    .setMaxLines(maxLines)
                    .setBreakStrategy(if (breakStrategyLineBreak) Layout.BREAK_STRATEGY_HIGH_QUALITY else Layout.BREAK_STRATEGY_SIMPLE)
                    .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
                    .build()

            return layout
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        return null
    }

    var alignments = Layout.Alignment.values()
}

/*
 * Cleans the spans inside a range before it is shown or ellipsized. Indented quote spans are set
 * again with the given indent. Links and nested styles are then removed, except where
 * shouldRemoveSpan protects them. removeUnprotectedSpans replaces the quotes first, then records
 * the pill ranges so that URL spans wholly inside a pill survive.
 */
package app.pill

import android.text.Spannable
import android.text.style.URLSpan
import io.valleria.core.html.CustomBlockQuoteSpan
import io.noties.markwon.core.spans.LinkSpan

internal object QuoteSpanUtils {

    fun replaceQuoteSpans(spannable: Spannable, start: Int, end: Int, indent: Int) {
        val quoteSpans = spannable.getSpans(start, end, CustomBlockQuoteSpan::class.java)
        for (span in quoteSpans) {
            // Non-indented quote spans are left as they are. Indented ones are re-set with their
            // original start, end and flags.
            if (!span.isIndented()) continue
            val spanStart = spannable.getSpanStart(span)
            val spanEnd = spannable.getSpanEnd(span)
            val flags = spannable.getSpanFlags(span)
            spannable.removeSpan(span)
            spannable.setSpan(span.withIndent(indent), spanStart, spanEnd, flags)
        }
    }

    /**
     * Pill, ellipsize and quote spans are always kept, as are URLSpans lying wholly inside a pill.
     * Other URLSpans, NestedStyleSpan and LinkSpan are removed. Any other span type stays.
     */
    fun shouldRemoveSpan(o: Any, start: Int, end: Int, pillRanges: List<Pair<Int, Int>>): Boolean {
        if (o is PillSpan || o is EllipsizeSpan || o is CustomBlockQuoteSpan) return false
        val isUrlSpan = o is URLSpan
        if (isUrlSpan) {
            val insidePill = pillRanges.any { (pillStart, pillEnd) ->
                start >= pillStart && end <= pillEnd
            }
            if (insidePill) {
                return false
            }
        }
        return o is NestedStyleSpan || o is LinkSpan || isUrlSpan
    }

    fun removeUnprotectedSpans(builder: Spannable, start: Int, end: Int, indent: Int) {
        if (start < 0 || end <= start) return

        replaceQuoteSpans(builder, start, end, indent)

        val pillSpans = builder.getSpans(start, end, PillSpan::class.java)
        // Pill ranges stay valid throughout the loop below, because pill spans are never removed.
        val pillRanges = pillSpans.map { span ->
            builder.getSpanStart(span) to builder.getSpanEnd(span)
        }

        // Checks every span that overlaps the range, including ones reaching beyond it, so a link
        // starting before start is removed whole.
        val spansToRemove = builder.getSpans(start, end, Any::class.java)
        for (span in spansToRemove) {
            val spanStart = builder.getSpanStart(span)
            val spanEnd = builder.getSpanEnd(span)
            if (!shouldRemoveSpan(span, spanStart, spanEnd, pillRanges)) continue
            builder.removeSpan(span)
        }
    }
}

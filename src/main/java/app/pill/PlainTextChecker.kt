/*
 * Decides whether text counts as plain after the emoji transform. Text carrying any strikethrough,
 * underline or metric-affecting span (style, size or typeface changes are of this kind) is not
 * plain.
 */
package app.pill

import android.text.Spanned
import android.text.style.MetricAffectingSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import format.PlainTextResult
import text.transform.TextTransformer

class PlainTextChecker(private val emojiSpanifier: TextTransformer) {
    internal fun isPlain(spanned: Spanned): Boolean {
        val allSpans = spanned.getSpans(0, spanned.length, Any::class.java)

        for (span in allSpans) {
            if (span is StrikethroughSpan ||
                span is UnderlineSpan ||
                span is MetricAffectingSpan
            ) {
                return false
            }
        }

        return true
    }

    fun checkPlainText(charSequence: CharSequence): PlainTextResult {
        val sequence = emojiSpanifier.transform(charSequence)
        // A result that is not Spanned uses PlainTextResult's default constructor instead of
        // inspecting spans.
        if (sequence !is Spanned) return PlainTextResult()
        return PlainTextResult(isPlain(sequence))
    }
}

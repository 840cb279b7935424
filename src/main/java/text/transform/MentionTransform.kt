/*
 * Copies the text into a SpannableString and bolds each match of USER_ID; text with no match comes
 * back unstyled, but still as a spannable.
 */
package text.transform

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * Sets the user ids mentioned in a text (@name:server) in bold.
 */
class MentionTransform : TextTransformer {
    override fun transform(input: CharSequence): CharSequence {
        val spannable = SpannableString(input)
        USER_ID.findAll(input).forEach {
            // range.last is inclusive and setSpan's end is exclusive, hence the +1.
            spannable.setSpan(StyleSpan(Typeface.BOLD), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    private companion object {
        val USER_ID = Regex("@[a-z0-9._=/+-]+:[a-zA-Z0-9.-]+(:[0-9]+)?")
    }
}

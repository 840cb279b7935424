package text.transform

import android.text.SpannableString
import android.text.util.Linkify

/**
 * Turns the web addresses in a text into links.
 */
class LinkTransform : TextTransformer {
    override fun transform(input: CharSequence): CharSequence =
        SpannableString(input).also { Linkify.addLinks(it, Linkify.WEB_URLS) }
}

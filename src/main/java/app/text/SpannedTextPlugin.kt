package app.text

import android.text.Spanned
import android.widget.TextView
import io.noties.markwon.AbstractMarkwonPlugin

/**
 * A Markwon plugin that gets the rendered text just before Markwon sets it on the view, so that it
 * can fit the text to the view.
 */
abstract class SpannedTextPlugin : AbstractMarkwonPlugin() {
    override fun beforeSetText(textView: TextView, markdown: Spanned) {
        applyEllipsis(textView, markdown)
    }

    open fun applyEllipsis(textView: TextView, text: Spanned) {
    }
}

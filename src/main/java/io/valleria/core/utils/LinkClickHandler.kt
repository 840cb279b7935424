/*
 * When a clickable span is tapped, this takes the span's text and its URL, using the URLSpan url
 * or else the text itself. It offers both to the listener and falls back to the span's own onClick
 * unless the listener returns true.
 */
package io.valleria.core.utils

import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.widget.TextView

class LinkClickHandler(val listener: LinkClickListener?) : TextLinkMovement() {

    interface LinkClickListener {
        fun onLinkClicked(
            textView: TextView, clickableSpan: ClickableSpan,
            url: String, text: String
        ): Boolean
    }

    override fun onSpanClicked(textView: TextView, clickableSpan: ClickableSpan) {
        // The span's start and end index into this view's text, so the span must be attached to
        // it.
        val spanned = textView.text as Spanned
        val spannedString = textView.text.subSequence(
            spanned.getSpanStart(clickableSpan),
            spanned.getSpanEnd(clickableSpan)
        ).toString()
        val url = (clickableSpan as? URLSpan)?.url ?: spannedString
        if (listener?.onLinkClicked(textView, clickableSpan, url, spannedString) == true) {
            return
        }
        clickableSpan.onClick(textView)
    }

}

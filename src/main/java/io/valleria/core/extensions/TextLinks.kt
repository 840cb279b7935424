package io.valleria.core.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * Shows the string [fullTextStringRes] with each of the strings [linkResources] that it contains
 * made a link (bold when [isBold]); a tap on a link runs [onLinkClick].
 */
fun TextView.setTextWithLinks(
    @StringRes fullTextStringRes: Int,
    linkResources: List<Int>,
    isBold: Boolean = false,
    onLinkClick: () -> Unit,
) {
    val fullText = context.getString(fullTextStringRes)
    val text = SpannableString(fullText)
    linkResources.map { context.getString(it) }.forEach { link ->
        val start = fullText.indexOf(link)
        if (start < 0) return@forEach
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onLinkClick()

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                if (isBold) ds.typeface = Typeface.create(ds.typeface, Typeface.BOLD)
            }
        }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(text)
}

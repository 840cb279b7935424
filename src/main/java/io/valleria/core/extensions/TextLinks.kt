package io.valleria.core.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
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
    underline: Boolean = true,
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
                ds.isUnderlineText = underline
            }
        }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(text)
}

/** Shows [text] with each of [highlights] that it contains drawn in [color] (bold when [isBold]). */
fun TextView.setHighlightedText(text: String, highlights: List<String>, color: Int, isBold: Boolean) {
    val spannable = SpannableString(text)
    highlights.filter { it.isNotEmpty() }.forEach { part ->
        val start = text.indexOf(part)
        if (start < 0) return@forEach
        spannable.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (isBold) spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(spannable)
}

/** Shows [text] with each of [links] that it contains made a link in [color]; a tap on one runs [onLinkClick]. */
fun TextView.setTextWithLink(text: String, links: List<String>, color: Int, isBold: Boolean, onLinkClick: () -> Unit) {
    val spannable = SpannableString(text)
    links.forEach { link ->
        val start = text.indexOf(link)
        if (start < 0) return@forEach
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onLinkClick()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                if (isBold) ds.typeface = Typeface.create(ds.typeface, Typeface.BOLD)
            }
        }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable)
}

/**
 * Shows the string [prefixRes] filled with the strings [spanTexts], each of them a link; a tap on
 * one hands its index in [spanTexts] to [onClick]. With [stylePlainTextAsBody] the rest of the
 * text takes the body text style.
 */
fun TextView.setLinkedText(
    @StringRes prefixRes: Int,
    spanTexts: List<Int>,
    stylePlainTextAsBody: Boolean = false,
    onClick: (Int) -> Unit,
) {
    val links = spanTexts.map { context.getString(it) }
    val fullText = context.getString(prefixRes, *links.toTypedArray())
    val text = SpannableString(fullText)
    if (stylePlainTextAsBody) {
        text.setSpan(TextAppearanceSpan(context, android.R.style.TextAppearance_Material_Body1), 0, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    links.forEachIndexed { index, link ->
        val start = fullText.indexOf(link)
        if (start < 0) return@forEachIndexed
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(index)
        }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(text)
}

package io.valleria.core.html

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import io.noties.markwon.core.MarkwonTheme
import io.valleria.core.resources.ColorProvider

/**
 * The quote of a blockquote tag: a margin of the theme's quote width with a stripe in the
 * secondary text colour; a block quote is indented.
 */
class CustomBlockQuoteSpan(
    private val theme: MarkwonTheme,
    private val colorProvider: ColorProvider,
    private val indented: Boolean,
    private val indent: Int = theme.getBlockMargin() / 4,
) : LeadingMarginSpan {

    fun isIndented(): Boolean = indented

    /** The same quote with its stripe moved [indent] pixels in. */
    fun withIndent(indent: Int) = CustomBlockQuoteSpan(theme, colorProvider, indented, indent)

    override fun getLeadingMargin(first: Boolean): Int = theme.getBlockMargin()

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout,
    ) {
        val style = p.style
        val color = p.color
        p.style = Paint.Style.FILL
        p.color = colorProvider.getColorFromAttribute(android.R.attr.textColorSecondary)
        val left = if (indented) x + indent else x
        val width = theme.getBlockQuoteWidth()
        c.drawRect(left.toFloat(), top.toFloat(), (left + dir * width).toFloat(), bottom.toFloat(), p)
        p.style = style
        p.color = color
    }
}

/*
 * Wraps an HTML blockquote tag in a CustomBlockQuoteSpan built from the given theme and color
 * provider. The span covers the range from tag.start() to tag.end() in the visitor's builder.
 * Whether the tag is a block decides both if children are visited and how the span is made.
 */
package app.pill

import io.valleria.core.html.CustomBlockQuoteSpan

import io.valleria.core.resources.ColorProvider

import org.commonmark.node.BlockQuote

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.SpannableBuilder

import io.noties.markwon.core.MarkwonTheme

import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.MarkwonHtmlRenderer
import io.noties.markwon.html.TagHandler

class BlockQuoteHandler(val theme: MarkwonTheme, val colorProvider: ColorProvider) : TagHandler() {

    override fun handle(visitor: MarkwonVisitor, renderer: MarkwonHtmlRenderer, tag: HtmlTag) {
        // The same tag.isBlock flag is passed to CustomBlockQuoteSpan below.
        if (tag.isBlock) {
            // Only block tags reach this call, so handlers for tags nested in a block blockquote
            // run here; inline tags skip it.
            visitChildren(visitor, renderer, tag.asBlock)
        }
        val configuration = visitor.configuration()
        val replacer = configuration.spansFactory().get(BlockQuote::class.java)
        // No span is added unless the configuration holds an entry for BlockQuote.
        if (replacer != null) {
            SpannableBuilder.setSpans(
                visitor.builder(),
                CustomBlockQuoteSpan(theme, colorProvider, tag.isBlock),
                tag.start(),
                tag.end()
            )
        }
    }

    override fun supportedTags(): List<String> {
        return listOf("blockquote")
    }
}

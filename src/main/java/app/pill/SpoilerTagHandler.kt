/*
 * Puts a fresh SpoilerSpan over the text of each span tag that carries a data-mx-spoiler
 * attribute; other span tags get no span from this handler.
 */
package app.pill

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.SpannableBuilder
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.MarkwonHtmlRenderer
import io.noties.markwon.html.TagHandler
import io.valleria.core.resources.ColorProvider

class SpoilerTagHandler(private val colors: ColorProvider) : TagHandler() {
    override fun handle(visitor: MarkwonVisitor, renderer: MarkwonHtmlRenderer, tag: HtmlTag) {
        val attrs = tag.attributes()

        // Any value of the attribute counts; only its presence is checked.
        if (attrs["data-mx-spoiler"] != null) {
            SpannableBuilder.setSpans(visitor.builder(), SpoilerSpan(colors), tag.start(), tag.end())
        }
    }

    override fun supportedTags(): List<String> =
        listOf("span")
}

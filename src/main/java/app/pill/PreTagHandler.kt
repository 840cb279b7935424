/*
 * Marks code inside a pre element as block code by setting isBlock on a span that CodeTagHandler
 * already placed in the builder.
 */
package app.pill

import io.noties.markwon.MarkwonVisitor

import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.MarkwonHtmlRenderer
import io.noties.markwon.html.TagHandler

class PreTagHandler : TagHandler() {

    override fun handle(visitor: MarkwonVisitor, renderer: MarkwonHtmlRenderer, tag: HtmlTag) {
        val spans = visitor.builder().getSpans(tag.start(), tag.end())
        // Only the first matching span is changed; if none is found, the builder is left
        // untouched.
        spans.firstOrNull { it.what is IntermediateCodeSpan }?.let {
            val s = it.what as IntermediateCodeSpan
            s.isBlock = true
        }
    }

    override fun supportedTags(): List<String> {
        return listOf("pre")
    }
}

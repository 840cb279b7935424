package app.pill

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.SpannableBuilder

import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.MarkwonHtmlRenderer
import io.noties.markwon.html.TagHandler

class CodeTagHandler : TagHandler() {

    override fun handle(visitor: MarkwonVisitor, renderer: MarkwonHtmlRenderer, tag: HtmlTag) {
        // The span starts with false; PreTagHandler sets isBlock when a pre range covers it.
        SpannableBuilder.setSpans(visitor.builder(), IntermediateCodeSpan(false), tag.start(), tag.end())
    }

    override fun supportedTags(): List<String> {
        return listOf("code")
    }
}

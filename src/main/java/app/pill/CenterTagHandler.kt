/*
 * Renders a center HTML tag by putting a centering alignment span over the text it covers.
 */
package app.pill

import android.text.Layout
import android.text.style.AlignmentSpan
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.SpannableBuilder
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.MarkwonHtmlRenderer
import io.noties.markwon.html.TagHandler

class CenterTagHandler : TagHandler() {
    override fun handle(visitor: MarkwonVisitor, renderer: MarkwonHtmlRenderer, tag: HtmlTag) {
        // A block tag has its children visited before the span is set, so nested tags inside it
        // get rendered too; inline tags skip this step.
        if (tag.isBlock) {
            visitChildren(visitor, renderer, tag.asBlock)
        }

        // The alignment is always center, whatever attributes the tag has.
        SpannableBuilder.setSpans(
            visitor.builder(),
            AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
            tag.start(),
            tag.end()
        )
    }

    override fun supportedTags(): Collection<String> {
        return setOf("center")
    }
}

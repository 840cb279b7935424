/*
 * Turns an align HTML tag into a paragraph alignment span over the tagged text.
 */
package app.pill

import io.noties.markwon.html.tag.SimpleTagHandler
import android.text.Layout
import android.text.style.AlignmentSpan
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.html.HtmlTag

class AlignTagHandler : SimpleTagHandler() {
    override fun supportedTags(): Collection<String> {
        return setOf("align")
    }

    override fun getSpans(
        configuration: MarkwonConfiguration,
        renderProps: RenderProps,
        tag: HtmlTag,
    ): Any {
        // Only the presence of an attribute counts, not its value. Center is checked first, so a
        // tag with both center and end is centered. A tag with neither gets normal alignment.
        val alignment = when {
            tag.attributes().containsKey("center") -> Layout.Alignment.ALIGN_CENTER
            tag.attributes().containsKey("end") -> Layout.Alignment.ALIGN_OPPOSITE
            else -> Layout.Alignment.ALIGN_NORMAL
        }

        return AlignmentSpan.Standard(alignment)
    }
}

package app.pill

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import app.spans.PermalinkSpan
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.MarkwonHtmlRenderer
import io.noties.markwon.html.TagHandler
import io.valleria.core.resources.ColorProvider
import io.valleria.core.settings.VectorPreferences
import org.commonmark.node.Link

/**
 * Renders the markdown and HTML of messages (formatted bodies, card texts) into styled text, with
 * the app's HTML tags (span colours, spoilers, code, pre). Links become [PermalinkSpan]s, which
 * post-processors then change, such as turning the links to members into pills.
 */
class EventHtmlRenderer(
    context: Context,
    private val vectorPreferences: VectorPreferences,
) {
    /** Changes the rendered text in place. */
    interface TextPostProcessor {
        fun render(renderedText: Spannable)
    }

    private val markwon: Markwon = Markwon.builder(context)
        .usePlugin(HtmlPlugin.create { plugin ->
            val spanStyleHandler = SpanStyleHandler()
            val spoilerTagHandler = SpoilerTagHandler(ColorProvider(context))
            plugin.addHandler(spanStyleHandler)
            plugin.addHandler(CodeTagHandler())
            plugin.addHandler(PreTagHandler())
            plugin.addHandler(AlignTagHandler())
            plugin.addHandler(CenterTagHandler())
            plugin.addHandler(BlockQuoteHandler(MarkwonTheme.create(context), ColorProvider(context)))
            // One handler a tag: a span's style and its spoiler both apply.
            plugin.addHandler(object : TagHandler() {
                override fun handle(visitor: MarkwonVisitor, renderer: MarkwonHtmlRenderer, tag: HtmlTag) {
                    spanStyleHandler.handle(visitor, renderer, tag)
                    spoilerTagHandler.handle(visitor, renderer, tag)
                }

                override fun supportedTags(): Collection<String> = spoilerTagHandler.supportedTags()
            })
        })
        .usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                builder.setFactory(Link::class.java) { _, props -> PermalinkSpan(CoreProps.LINK_DESTINATION.require(props)) }
            }
        })
        .build()

    fun render(text: String, vararg postProcessors: TextPostProcessor): CharSequence {
        val rendered = SpannableStringBuilder(markwon.toMarkdown(text))
        postProcessors.forEach { it.render(rendered) }
        return rendered
    }

    fun render(text: String, textView: TextView) {
        textView.text = render(text)
    }
}

// Stand-in for the rich-text editor view of the wysiwyg library (io.element.android.wysiwyg). The
// served AAR can't be used here: its classes carry their own uniffi.wysiwyg_composer bindings,
// whose types of the same names (ComposerUpdate, MenuState, ...) differ from this tree's bindings,
// and its native library has no build for this JVM. This view runs on the tree's composer model
// (uniffi.wysiwyg_composer.ComposerHandle): text typed and selections go to the model, formatting
// and links are set through it, the view shows the model's HTML as styled text, and its listeners hear each
// update through the app's wysiwyg forwarders.
package io.element.android.wysiwyg

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import uniffi.wysiwyg_composer.ComposerAction
import uniffi.wysiwyg_composer.ComposerEvent
import uniffi.wysiwyg_composer.ComposerHandle
import uniffi.wysiwyg_composer.ComposerUpdate
import uniffi.wysiwyg_composer.LinkAction
import uniffi.wysiwyg_composer.UniffiHelpersKt
import wysiwyg.ComposerEventForwarder
import wysiwyg.LinkEventForwarder
import wysiwyg.TextEventForwarder

class EditorEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /** Hears each update of the content or the selection. */
    fun interface c_2 {
        fun onTextUpdate(update: ComposerUpdate)
    }

    /** Hears what the link button does at the new selection. */
    fun interface OnLinkActionChangedListener {
        fun onLinkActionChanged(action: LinkAction)
    }

    /** Hears what became of the content: text, empty, cleared. */
    fun interface d_2 {
        fun onComposerEvent(event: ComposerEvent)
    }

    var textUpdateListener: c_2? = null
    var linkActionListener: OnLinkActionChangedListener? = null
    var composerEventListener: d_2? = null

    // Set after the platform constructor, which already sets text and selection.
    private var model: ComposerHandle? = null
    private var applying = false

    init {
        model = UniffiHelpersKt.newComposerModel()
        addTextChangedListener(object : TextWatcher {
            private var update: ComposerUpdate? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val model = model?.takeUnless { applying } ?: return
                model.select(start, start + before)
                update = model.replaceText(s.subSequence(start, start + count).toString())
            }

            override fun afterTextChanged(s: Editable) {
                update?.let {
                    update = null
                    apply(it)
                }
            }
        })
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val model = model?.takeUnless { applying } ?: return
        // A selection that did not move in the model (the text just typed) is not news.
        val update = model.select(selStart, selEnd).takeUnless { it == ComposerUpdate.KeepSelection } ?: return
        apply(update)
        LinkEventForwarder(linkActionListener).invoke(model.getLinkAction())
    }

    /** Sets the format on the selection (or takes it off), or for the next text typed at the cursor. */
    fun toggleInlineFormat(action: ComposerAction) {
        val model = model ?: return
        apply(when (action) {
            ComposerAction.BOLD -> model.bold()
            ComposerAction.ITALIC -> model.italic()
            ComposerAction.UNDERLINE -> model.underline()
            ComposerAction.STRIKE_THROUGH -> model.strikeThrough()
            ComposerAction.INLINE_CODE -> model.inlineCode()
            ComposerAction.LINK -> return
        })
    }

    /** The selected text becomes a link to [url]. */
    fun setLink(url: String) = model?.let { apply(it.setLink(url)) }

    /** [text] goes in at the selection as a link to [url]. */
    fun insertLink(url: String, text: String) = model?.let { apply(it.setLinkWithText(url, text)) }

    /** The content as HTML. */
    fun getHtml(): String = model?.getContentAsHtml().orEmpty()

    private fun apply(update: ComposerUpdate) {
        val model = model ?: return
        if (update is ComposerUpdate.Text || update is ComposerUpdate.Empty || update is ComposerUpdate.ReplaceText) {
            val state = model.getCurrentDomState()
            applying = true
            setText(styled(model.getContentAsHtml()))
            setSelection(state.start, state.end)
            applying = false
            val html = model.getContentAsHtml()
            ComposerEventForwarder(composerEventListener).invoke(if (html.isEmpty()) ComposerEvent.Empty else ComposerEvent.Text(html))
        }
        TextEventForwarder(textUpdateListener).invoke(update)
    }

    companion object {
        @JvmStatic
        fun f(listener: d_2?, event: ComposerEvent): Any {
            listener?.onComposerEvent(event)
            return Unit
        }

        @JvmStatic
        fun d(listener: OnLinkActionChangedListener?, action: LinkAction): Any {
            listener?.onLinkActionChanged(action)
            return Unit
        }

        @JvmStatic
        fun g(listener: c_2?, update: ComposerUpdate): Any {
            listener?.onTextUpdate(update)
            return Unit
        }

        private val TOKEN = Regex("<(/?)([a-z]+)(?: href=\"([^\"]*)\")?\\s*/?>|&(amp|lt|gt|quot);|[^<&]+")
        private val ENTITIES = mapOf("amp" to "&", "lt" to "<", "gt" to ">", "quot" to "\"")

        // The composer's HTML as styled text: the tags it writes become spans over their text.
        private fun styled(html: String): CharSequence {
            val text = SpannableStringBuilder()
            val open = ArrayList<Triple<String, Int, String>>()
            for (token in TOKEN.findAll(html)) {
                val (closing, tag, href, entity) = token.destructured
                when {
                    tag == "br" -> text.append('\n')
                    tag.isEmpty() -> text.append(if (entity.isEmpty()) token.value else ENTITIES.getValue(entity))
                    closing.isEmpty() -> open.add(Triple(tag, text.length, href.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")))
                    else -> {
                        val (_, start, url) = open.removeAt(open.size - 1)
                        val span: Any = when (tag) {
                            "strong" -> StyleSpan(Typeface.BOLD)
                            "em" -> StyleSpan(Typeface.ITALIC)
                            "u" -> UnderlineSpan()
                            "del" -> StrikethroughSpan()
                            "code" -> TypefaceSpan("monospace")
                            else -> URLSpan(url)
                        }
                        text.setSpan(span, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            return text
        }
    }
}

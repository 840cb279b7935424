package io.valleria.app.features.home.room.detail.composer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.binding.ComposerBarBinding
import io.element.android.wysiwyg.EditorEditText
import io.valleria.app.R
import uniffi.wysiwyg_composer.ComposerAction
import uniffi.wysiwyg_composer.LinkAction

/**
 * The rich text composer: the rich text editor with its format bar, whose buttons format the
 * selection through the editor. The room screen shows it in place of the plain text composer when
 * the rich text editor is switched on in Labs. Its link button asks for a link for the selection, or
 * for a link with its text at the cursor. Above the editor, the message being replied to, quoted or
 * edited shows with its close button.
 */
class RichTextComposerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** What the user does in the composer. */
    interface Callback {
        fun onSendMessage(text: CharSequence, formattedText: String)
        fun onTextChanged(text: CharSequence)
        fun onSetLink(isTextSupported: Boolean, initialLink: String?)
        fun onCloseRelatedMessage()
    }

    val views: ComposerBarBinding = ComposerBarBinding.bind(LayoutInflater.from(context).inflate(R.layout.composer_bar, this, false))

    var callback: Callback? = null

    val text: CharSequence get() = views.editor.text ?: ""

    /** What the link button does at the editor's selection. */
    private var linkAction: LinkAction = LinkAction.CreateWithText

    init {
        orientation = VERTICAL
        addView(views.root)
        FORMATS.forEach { (label, action) ->
            views.formatLayout.addView(Button(context).apply {
                setText(label)
                setOnClickListener { views.editor.toggleInlineFormat(action) }
            })
        }
        views.formatLayout.addView(Button(context).apply {
            setText(R.string.rich_text_editor_link)
            setOnClickListener { callback?.onSetLink(linkAction is LinkAction.CreateWithText, (linkAction as? LinkAction.Edit)?.url) }
        })
        views.editor.linkActionListener = EditorEditText.OnLinkActionChangedListener { linkAction = it }
        views.sendButton.setOnClickListener { callback?.onSendMessage(text, views.editor.getHtml()) }
        views.editor.doAfterTextChanged { callback?.onTextChanged(it ?: "") }
        views.rightButton.setOnClickListener { callback?.onCloseRelatedMessage() }
        renderRelatedMessage(null, null)
    }

    fun setTextIfDifferent(newText: CharSequence?) {
        if (text.toString() != newText?.toString()) {
            views.editor.setText(newText)
            views.editor.setSelection(text.length)
        }
    }

    /** Shows the message the composer relates to, with what the composer does with it, and the close button. */
    fun renderRelatedMessage(title: CharSequence?, message: CharSequence?) {
        views.counterText.isVisible = title != null
        views.rightButton.isVisible = title != null
        views.counterText.text = listOfNotNull(title, message).joinToString("\n")
    }

    fun setLink(link: String) {
        views.editor.setLink(link)
    }

    fun insertLink(link: String, text: String) {
        views.editor.insertLink(link, text)
    }

    private companion object {
        val FORMATS = listOf(
            R.string.rich_text_editor_format_bold to ComposerAction.BOLD,
            R.string.rich_text_editor_format_italic to ComposerAction.ITALIC,
            R.string.rich_text_editor_format_underline to ComposerAction.UNDERLINE,
            R.string.rich_text_editor_format_strikethrough to ComposerAction.STRIKE_THROUGH,
            R.string.rich_text_editor_inline_code to ComposerAction.INLINE_CODE,
        )
    }
}

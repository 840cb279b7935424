/*
 * Inflates the composer2 layout into this vertical layout and passes send clicks, close clicks and
 * text edits to the host through Callback. The host pushes text back with setTextIfDifferent and
 * shows or hides the related message with renderRelatedMessage. The reply frame starts hidden and
 * appears only once renderRelatedMessage gets a title.
 */
package io.valleria.app.features.home.room.detail.composer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.binding.ComposerBinding2
import app.pill.EventHtmlRenderer
import app.pill.PillSpanProcessor
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.MatrixItemAliasProvider
import io.valleria.app.features.home.MatrixItemColorProvider
import io.valleria.core.imagerender.ImageContentRenderer
import io.valleria.core.utils.DimensionConverter

/**
 * The plain text composer: the text field with its send button, and above it the message being
 * replied to, quoted or edited, which the close button lets go.
 */
class PlainTextComposerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Hilt_PlainTextComposerLayout(context, attrs) {

    /** What the user does in the composer. */
    interface Callback {
        /**
         * Receives the field's current text, or "" when the field has none.
         */
        fun onSendMessage(text: CharSequence)
        fun onCloseRelatedMessage()
        /**
         * Called after every edit, including the edits setTextIfDifferent makes. A host that
         * stores the text from here and pushes it back therefore relies on that method's equality
         * check to stop the round trip.
         */
        fun onTextChanged(text: CharSequence)
    }

    lateinit var avatarRenderer: AvatarRenderer
    lateinit var matrixItemColorProvider: MatrixItemColorProvider
    lateinit var eventHtmlRenderer: EventHtmlRenderer
    lateinit var dimensionConverter: DimensionConverter
    lateinit var imageContentRenderer: ImageContentRenderer
    lateinit var pillsPostProcessorFactory: PillSpanProcessor.PillProcessorFactory
    lateinit var matrixItemAliasProvider: MatrixItemAliasProvider

    /**
     * Inflated with attachToRoot false and added in init, so views.root becomes a child of this
     * layout.
     */
    val views: ComposerBinding2 = ComposerBinding2.bind(LayoutInflater.from(context).inflate(R.layout.composer2, this, false))

    var callback: Callback? = null

    /**
     * Never null, because a missing Editable reads as "".
     */
    val text: CharSequence get() = views.inputField.text ?: ""

    init {
        orientation = VERTICAL
        addView(views.root)
        // Stays hidden until renderRelatedMessage gets a non-null title.
        views.replyFrame.isVisible = false
        views.sendButton.setOnClickListener { callback?.onSendMessage(text) }
        views.closeButton.setOnClickListener { callback?.onCloseRelatedMessage() }
        views.inputField.doAfterTextChanged { callback?.onTextChanged(it ?: "") }
    }

    /**
     * Compares plain strings, so the same characters with different spans count as equal and the
     * field is left alone. For example, a field holding "hi" ignores "hi" and keeps the cursor,
     * but takes "hello".
     */
    fun setTextIfDifferent(newText: CharSequence?) {
        if (views.inputField.text.toString() != newText?.toString()) {
            views.inputField.setText(newText)
            // Moves the cursor to the end of the new text, for example to 5 for "hello"; a null
            // text gives 0.
            views.inputField.setSelection(views.inputField.text?.length ?: 0)
        }
    }

    /** Shows the message the composer relates to, with what the composer does with it. */
    fun renderRelatedMessage(title: CharSequence?, message: CharSequence?) {
        // A null title hides the frame and the close button, whatever message is passed; the
        // message is shown only together with a title.
        val shown = title != null
        views.replyFrame.isVisible = shown
        views.previewLayout.isVisible = shown
        views.titleText.isVisible = shown
        views.hintText.isVisible = shown
        views.closeButton.isVisible = shown
        views.titleText.text = title
        views.hintText.text = message
    }
}

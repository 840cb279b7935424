/*
 * Binds a text message: font size, movement method and text, with the text view hidden when there
 * is no message. It can optionally attach pills found in the text, and it connects the URL
 * preview. One PreviewUrlViewUpdater per item is registered with the preview retriever under the
 * event id. bind points it at the holder's preview view and renderer. unbind first detaches both
 * and then removes the listener under the same id, so an update arriving in between finds no view
 * and does nothing.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.text.method.MovementMethod
import android.widget.TextView
import androidx.core.view.isVisible
import app.pill.EventHtmlRenderer
import io.noties.markwon.MarkwonPlugin
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlCallback
import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlRetriever
import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlUiState
import io.valleria.app.features.home.room.detail.timeline.url.PreviewUrlView
import io.valleria.core.extensions.applyPills
import io.valleria.core.imagerender.ImageContentRenderer
import options.BindingOptions
import text.MessageText

/**
 * A text message (also a notice or an emote): its text, in a bigger font when it is only emoji.
 */
abstract class MessageTextItem : AbsMessageItem<MessageTextItem.Holder>() {

    var searchForPills: Boolean = false
    var message: MessageText? = null
    var bindingOptions: BindingOptions? = null
    var useBigFont: Boolean = false
    var previewUrlRetriever: PreviewUrlRetriever? = null
    var previewUrlCallback: PreviewUrlCallback? = null
    var imageContentRenderer: ImageContentRenderer? = null
    var movementMethod: MovementMethod? = null
    var markwonPlugins: List<MarkwonPlugin>? = null
    var markdownRender: EventHtmlRenderer? = null
    var useRichTextEditorStyle: Boolean = false
    var useBubbleStyle: Boolean = false

    /**
     * Created once per item and reused across binds, so addListener and removeListener receive the
     * same object.
     */
    private val previewUrlViewUpdater = PreviewUrlViewUpdater()

    override fun getViewStubId(): Int = STUB_ID

    override fun bind(holder: Holder) {
        super.bind(holder)
        // TextView.textSize is in sp: 44 when useBigFont is set, otherwise 15.
        holder.messageView.textSize = if (useBigFont) BIG_FONT_SP else NORMAL_FONT_SP
        holder.messageView.movementMethod = movementMethod
        holder.messageView.text = message?.charSequence
        // A null message leaves the view with no text and hidden.
        holder.messageView.isVisible = message != null
        // Runs only when pill search is on and there is text. Each pill found is attached to the
        // message view, with the work given the item's coroutineScope.
        if (searchForPills) message?.charSequence?.let { text -> applyPills(text, coroutineScope) { pill -> pill.attachTo(holder.messageView) } }
        previewUrlViewUpdater.previewUrlView = holder.previewUrlView
        previewUrlViewUpdater.imageContentRenderer = imageContentRenderer
        holder.previewUrlView.delegate = previewUrlCallback
        val retriever = previewUrlRetriever
        // Without a retriever, the preview view is hidden and no listener is added. With one, the
        // retriever reports this event's preview state to the updater.
        if (retriever == null) holder.previewUrlView.isVisible = false
        else retriever.addListener(attributes.informationData.eventId, previewUrlViewUpdater)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        previewUrlViewUpdater.previewUrlView = null
        previewUrlViewUpdater.imageContentRenderer = null
        // Removed under the event id it was added with in bind.
        previewUrlRetriever?.removeListener(attributes.informationData.eventId, previewUrlViewUpdater)
    }

    class Holder : AbsMessageItem.Holder(STUB_ID) {
        val messageView: TextView by bind(R.id.messageTextView)
        val previewUrlView: PreviewUrlView by bind(R.id.previewUrlView)
    }

    /** Shows the preview's state in the bound item's [PreviewUrlView]. */
    private class PreviewUrlViewUpdater : PreviewUrlRetriever.PreviewUrlRetrieverListener {
        var previewUrlView: PreviewUrlView? = null
        var imageContentRenderer: ImageContentRenderer? = null

        override fun onStateUpdated(state: PreviewUrlUiState) {
            val renderer = imageContentRenderer
            // Hides the preview when no renderer is set, otherwise renders the state with it. Both
            // branches do nothing while no view is attached.
            if (renderer == null) previewUrlView?.isVisible = false else previewUrlView?.render(state, renderer)
        }
    }

    companion object {
        private val STUB_ID = R.id.messageContentTextStub
        private const val BIG_FONT_SP = 44f
        private const val NORMAL_FONT_SP = 15f
    }
}

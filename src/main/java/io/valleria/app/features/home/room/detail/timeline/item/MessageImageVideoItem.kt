/*
 * Renders an image or video thumbnail through the image renderer in the chosen mode and shows the
 * play mark when the item is playable. It routes taps and long presses on the thumbnail and shows
 * upload state keyed by event id. unbind clears the rendered image, the upload binding and both
 * listeners before the base unbinds, so a recycled view starts blank.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import io.valleria.core.imagerender.ImageContentRenderer

/**
 * An image or a video: its thumbnail (a play mark on a video); a tap opens it.
 */
abstract class MessageImageVideoItem : AbsMessageItem<MessageImageVideoItem.Holder>() {

    lateinit var mediaData: ImageContentRenderer.ImageData
    var playable: Boolean = false
    /**
     * Defaults to thumbnail rendering; the mode is handed unchanged to the renderer.
     */
    var mode: ImageContentRenderer.Mode = ImageContentRenderer.Mode.THUMBNAIL
    var clickListener: ((View) -> Unit)? = null
    lateinit var imageContentRenderer: ImageContentRenderer
    lateinit var contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder

    override fun getViewStubId(): Int = STUB_ID

    override fun bind(holder: Holder) {
        super.bind(holder)
        imageContentRenderer.render(mediaData, mode, holder.imageView)
        holder.playView.isVisible = playable
        // The lambda reads clickListener when the tap happens, so the listener set at that moment
        // is used. With none set, the tap does nothing.
        holder.imageView.setOnClickListener { view -> clickListener?.invoke(view) }
        // Long presses go straight to the shared attributes' listener, which may be null.
        holder.imageView.setOnLongClickListener(attributes.itemLongClickListener)
        contentUploadStateTrackerBinder.bind(attributes.informationData.eventId, attributes.informationData.sendState, holder.uploadStateView)
    }

    override fun unbind(holder: Holder) {
        // Asks the renderer to clear the image view before the holder is reused for another item.
        imageContentRenderer.clear(holder.imageView)
        contentUploadStateTrackerBinder.unbind(attributes.informationData.eventId)
        holder.imageView.setOnClickListener(null)
        holder.imageView.setOnLongClickListener(null)
        super.unbind(holder)
    }

    class Holder : AbsMessageItem.Holder(STUB_ID) {
        val imageView: ImageView by bind(R.id.messageThumbnailView)
        val playView: ImageView by bind(R.id.messageMediaPlayView)
        val uploadStateView: android.widget.TextView by bind(R.id.messageMediaUploadStateView)
    }

    companion object {
        private val STUB_ID = R.id.messageContentMediaStub
    }
}

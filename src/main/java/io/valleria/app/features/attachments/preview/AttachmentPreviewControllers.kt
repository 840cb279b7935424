/*
 * Two Epoxy controllers fed the same preview state. One builds a large item per attachment. The
 * other builds a small item per attachment, marks the one whose index is current, and reports taps
 * by index through Callback.
 */
package io.valleria.app.features.attachments.preview

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController

/** The picked attachments, large, one a page. */
class AttachmentBigPreviewController : TypedEpoxyController<AttachmentsPreviewViewState>() {

    override fun buildModels(data: AttachmentsPreviewViewState) {
        // Joining the URI with the index keeps ids distinct when the same file is picked twice.
        data.attachments.forEachIndexed { index, attachment ->
            AttachmentBigPreviewItem_()
                .id("${attachment.queryUri}_$index")
                .attachment(attachment)
                .addTo(this)
        }
    }
}

/** The picked attachments, small, the one shown large marked. */
class AttachmentMiniaturePreviewController : TypedEpoxyController<AttachmentsPreviewViewState>() {

    interface Callback {
        fun onAttachmentClicked(position: Int)
    }

    /**
     * Read at tap time, so a callback set or cleared after the build still takes effect.
     */
    var callback: Callback? = null

    override fun buildModels(data: AttachmentsPreviewViewState) {
        // The click lambda reaches the callback through host, the controller itself.
        val host = this
        data.attachments.forEachIndexed { index, attachment ->
            AttachmentMiniaturePreviewItem_()
                .id("${attachment.queryUri}_$index")
                .attachment(attachment)
                .checked(data.currentAttachmentIndex == index)
                .clickListener(View.OnClickListener { host.callback?.onAttachmentClicked(index) })
                .addTo(this)
        }
    }
}

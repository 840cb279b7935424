package io.valleria.app.features.attachments.preview

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R
import io.valleria.chat.api.session.content.ContentAttachmentData

/** Shows an image attachment read from its file; any other file, or one that can't be read, shows the file sign. */
private fun ImageView.render(attachment: ContentAttachmentData?) {
    val bitmap = attachment?.takeIf { it.type == ContentAttachmentData.Type.IMAGE }?.let {
        runCatching { context.contentResolver.openInputStream(it.queryUri)?.use(BitmapFactory::decodeStream) }.getOrNull()
    }
    if (bitmap != null) setImageBitmap(bitmap) else setImageResource(R.drawable.ic_attachment_file)
}

/** One picked attachment, large. */
abstract class AttachmentBigPreviewItem : BindableModel<AttachmentBigPreviewItem.Holder>(R.layout.item_attachment_big_preview) {

    var attachment: ContentAttachmentData? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.imageView.render(attachment)
    }

    class Holder : EpoxyHolder() {
        val imageView by bind<ImageView>(R.id.attachmentBigImageView)
    }
}

/** One picked attachment, small, marked while it is the one shown large; a tap shows it large. */
abstract class AttachmentMiniaturePreviewItem : BindableModel<AttachmentMiniaturePreviewItem.Holder>(R.layout.item_attachment_miniature_preview) {

    var attachment: ContentAttachmentData? = null
    var checked: Boolean = false
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.imageView.render(attachment)
        holder.selectedView.isVisible = checked
        holder.view.setOnClickListener(clickListener)
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val imageView by bind<ImageView>(R.id.attachmentMiniatureImageView)
        val selectedView by bind<View>(R.id.attachmentMiniatureSelected)
    }
}

/*
 * Epoxy model for one video cell of the uploads grid. bind sets the click listener and renders
 * only the video's thumbnail, from data.thumbnailMediaData, into the preview view; the tap opens
 * the video itself elsewhere. Both lateinit attributes must be set before binding.
 */
package io.valleria.app.features.roomprofile.uploads.media

import android.view.View
import android.widget.ImageView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.fontscale.bindClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R
import io.valleria.app.features.media.VideoContentRenderer
import io.valleria.core.imagerender.ImageContentRenderer

@EpoxyModelClass
abstract class UploadsVideoItem : BindableModel<UploadsVideoItem.Holder>(R.layout.item_uploads_video) {

    @EpoxyAttribute lateinit var imageContentRenderer: ImageContentRenderer
    @EpoxyAttribute lateinit var data: VideoContentRenderer.Data
    @EpoxyAttribute var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.bindClick(listener)
        imageContentRenderer.render(data.thumbnailMediaData, ImageContentRenderer.Mode.THUMBNAIL, holder.imageView)
    }

    class Holder : EpoxyHolder() {
        val imageView by bind<ImageView>(R.id.uploadsVideoPreview)
    }
}

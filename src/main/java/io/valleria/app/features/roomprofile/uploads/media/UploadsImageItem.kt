/*
 * Epoxy model for one image cell of the uploads grid: bind sets the cell's click listener and has
 * the given ImageContentRenderer draw data as a thumbnail into the preview view. Both lateinit
 * attributes must be set before the model is bound, or reading them throws.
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
import io.valleria.core.imagerender.ImageContentRenderer

@EpoxyModelClass
abstract class UploadsImageItem : BindableModel<UploadsImageItem.Holder>(R.layout.item_uploads_image) {

    @EpoxyAttribute lateinit var imageContentRenderer: ImageContentRenderer
    @EpoxyAttribute lateinit var data: ImageContentRenderer.ImageData
    @EpoxyAttribute var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.bindClick(listener)
        imageContentRenderer.render(data, ImageContentRenderer.Mode.THUMBNAIL, holder.imageView)
    }

    class Holder : EpoxyHolder() {
        val imageView by bind<ImageView>(R.id.uploadsImagePreview)
    }
}

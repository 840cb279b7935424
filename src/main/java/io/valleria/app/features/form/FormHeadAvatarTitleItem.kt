/*
 * Binds a form's header: the title and subtitle texts, an avatar image, a Remove control, and a
 * nested EpoxyRecyclerView filled with childItems. The avatar is decoded from the content Uri when
 * one is set, drawn by avatarRenderer for matrixItem otherwise, and cleared when there is neither.
 * Taps on the image work only while enabled, and unbind clears both click listeners and the nested
 * list.
 */
package io.valleria.app.features.form

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/**
 * The head of a form: its avatar (the image just picked, [imageUri], or else the avatar of
 * [matrixItem]; a tap asks for another, Remove takes it away), its title and subtitle, and the
 * rows under them ([childItems]).
 */
abstract class FormHeadAvatarTitleItem : BindableModel<FormHeadAvatarTitleItem.Holder>(R.layout.item_form_head_avatar_title) {

    var headTitle: String? = null
    var headSubTitle: String? = null
    var avatarRenderer: AvatarRenderer? = null
    var matrixItem: MatrixItem? = null
    var enabled: Boolean = true
    var imageUri: Uri? = null
    var clickListener: ((View) -> Unit)? = null
    var deleteListener: ((View) -> Unit)? = null
    var childItems: List<EpoxyModel<*>>? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = headTitle
        holder.subTitle.text = headSubTitle
        val uri = imageUri
        val item = matrixItem
        when {
            // If openInputStream returns null or decoding yields null, nothing is set and the
            // image keeps what it showed before.
            uri != null -> holder.image.context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream)?.let(holder.image::setImageBitmap)
            // Without an avatarRenderer nothing is drawn, and the image keeps what it showed
            // before.
            item != null -> avatarRenderer?.render(item, holder.image)
            else -> holder.image.setImageDrawable(null)
        }
        holder.image.isEnabled = enabled
        // If enabled is false or there is no clickListener, null is passed and the image loses its
        // click listener.
        holder.image.setOnClickListener(clickListener?.takeIf { enabled }?.let { listener -> View.OnClickListener { listener(it) } })
        // Remove shows only while enabled and there is something to remove: a picked uri, or a
        // matrixItem with a non-empty avatarUrl.
        holder.delete.isVisible = enabled && (uri != null || !item?.avatarUrl.isNullOrEmpty())
        // Unlike the image's listener, this one is set even when the form is disabled; Remove is
        // hidden in that case.
        holder.delete.setOnClickListener(deleteListener?.let { listener -> View.OnClickListener { listener(it) } })
        // withModels rebuilds the nested list from childItems on each bind, and a null childItems
        // gives an empty list.
        holder.children.withModels { childItems?.forEach { add(it) } }
    }

    override fun unbind(holder: Holder) {
        holder.image.setOnClickListener(null)
        holder.delete.setOnClickListener(null)
        holder.children.clear()
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val image by bind<ImageView>(R.id.formHeadAvatarImage)
        val delete by bind<View>(R.id.formHeadAvatarDelete)
        val title by bind<TextView>(R.id.formHeadAvatarTitle)
        val subTitle by bind<TextView>(R.id.formHeadAvatarSubTitle)
        val children by bind<EpoxyRecyclerView>(R.id.formHeadAvatarChildren)
    }
}

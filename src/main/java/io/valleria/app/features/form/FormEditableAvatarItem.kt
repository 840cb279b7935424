package io.valleria.app.features.form

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/**
 * The avatar of a form: the image just picked ([imageUri]) or else the avatar of [matrixItem]; a tap
 * on it asks for another image, and Remove (shown while there is one) takes it away.
 */
abstract class FormEditableAvatarItem(@LayoutRes layout: Int = R.layout.item_form_editable_avatar) : BindableModel<FormEditableAvatarItem.Holder>(layout) {

    var avatarRenderer: AvatarRenderer? = null
    var matrixItem: MatrixItem? = null
    var enabled: Boolean = true
    var imageUri: Uri? = null
    var clickListener: ((View) -> Unit)? = null
    var deleteListener: ((View) -> Unit)? = null

    /** The rounding of the avatar's corners, in dp; null draws it as the renderer does by default. */
    protected open val cornerRadiusDp: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val uri = imageUri
        val item = matrixItem
        when {
            uri != null -> holder.image.context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream)?.let(holder.image::setImageBitmap)
            item != null -> avatarRenderer?.render(item, holder.image, cornerRadiusDp)
            else -> holder.image.setImageDrawable(null)
        }
        holder.image.isEnabled = enabled
        holder.image.setOnClickListener(clickListener?.takeIf { enabled }?.let { listener -> View.OnClickListener { listener(it) } })
        holder.delete.isVisible = enabled && (uri != null || !item?.avatarUrl.isNullOrEmpty())
        holder.delete.setOnClickListener(deleteListener?.let { listener -> View.OnClickListener { listener(it) } })
    }

    class Holder : EpoxyHolder() {
        val image by bind<ImageView>(R.id.formEditableAvatarImage)
        val delete by bind<View>(R.id.formEditableAvatarDelete)
    }
}

/*
 * Shows one selectable row for a matrix item, with its best name, a rendered avatar and a button
 * that passes the item to the listener. With no matrix item, the image is hidden and the title is
 * not updated. The click handler set in bind is removed again in unbind.
 */
package io.valleria.app.features.form

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as BaseEpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import io.valleria.app.features.home.AvatarRenderer
import app.matrix.MatrixItem
import io.valleria.app.R
import io.valleria.core.extensions.setOptionalText

abstract class FormSelectItem : BindableModel<FormSelectItem.Holder>(R.layout.item_form_select) {

    @EpoxyAttribute
    var matrix: MatrixItem? = null

    /**
     * The listener and the avatar renderer are not hashed, so replacing only these does not mark
     * the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: ((MatrixItem) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var avatarRenderer: AvatarRenderer? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.selectNetworkImage.isVisible = matrix != null
        matrix?.let { matrixItem ->
            holder.selectNetworkTitle.setOptionalText(matrixItem.getBestName())
            avatarRenderer?.render(matrixItem, holder.selectNetworkImage, 21)
        }
        // The handler reads matrix when the click happens. If there is no listener, the button
        // gets a null click listener. If matrix is null at click time, nothing is reported.
        holder.selectNetworkButton.setOnClickListener(listener?.let { onSelect -> View.OnClickListener { matrix?.let(onSelect) } })
    }

    override fun unbind(holder: Holder) {
        holder.selectNetworkButton.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : BaseEpoxyHolder() {
        val selectNetworkButton by bind<View>(R.id.selectNetworkButton)
        val selectNetworkImage by bind<ImageView>(R.id.selectNetworkImage)
        val selectNetworkTitle by bind<TextView>(R.id.selectNetworkTitle)
    }
}

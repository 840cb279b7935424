/*
 * An Epoxy row model: the controller sets its attributes, and bind() copies them into the holder's
 * views. unbind() removes the click handler, so a recycled view stops reporting clicks for this
 * room.
 */
package io.valleria.app.features.spaces.manage

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.fontscale.bindClick
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** A room that can be picked: its avatar and name, and whether it is picked. */
@EpoxyModelClass
abstract class RoomSelectionItem : BindableModel<RoomSelectionItem.Holder>(R.layout.item_room_selection) {

    /**
     * DoNotHash keeps this out of the model's equality, so swapping only the renderer does not
     * rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var avatarRenderer: AvatarRenderer? = null

    @EpoxyAttribute
    var matrixItem: MatrixItem? = null

    @EpoxyAttribute
    var selected: Boolean = false

    /**
     * Also kept out of equality: otherwise a new lambda on every build would make each row look
     * changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var itemClickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.bindClick(itemClickListener)
        holder.titleView.text = matrixItem?.getBestName()
        holder.checkBox.isChecked = selected
        // No avatar is drawn unless both an item and a renderer are present.
        matrixItem?.let { avatarRenderer?.render(it, holder.avatarImageView) }
    }

    override fun unbind(holder: Holder) {
        holder.view.bindClick(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val avatarImageView by bind<ImageView>(R.id.roomSelectionAvatar)
        val titleView by bind<TextView>(R.id.roomSelectionName)
        val checkBox by bind<CheckBox>(R.id.roomSelectionCheckBox)
    }
}

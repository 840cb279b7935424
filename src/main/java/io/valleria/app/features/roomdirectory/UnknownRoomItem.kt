/*
 * Epoxy model for one row: it binds a click listener, the avatar and the best name of its
 * MatrixItem into the views of its holder.
 */
package io.valleria.app.features.roomdirectory

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** A room the directory doesn't list but the search names by its address or id: a click goes to it. */
@EpoxyModelClass
abstract class UnknownRoomItem : BindableModel<UnknownRoomItem.Holder>(R.layout.item_unknown_room) {

    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    /**
     * Left out of the model's equals and hash, so a new lambda alone does not count as a changed
     * model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var globalListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The listener is read at click time; while it is null a click does nothing.
        holder.rootView.setOnClickListener { globalListener?.invoke(it) }
        avatarRenderer.render(matrixItem, holder.avatarView)
        holder.nameView.text = matrixItem.getBestName()
    }

    /**
     * Looks up the row's views by their ids in item_unknown_room.
     */
    class Holder : EpoxyHolder() {
        val rootView by bind<ViewGroup>(R.id.itemUnknownRoomLayout)
        val avatarView by bind<ImageView>(R.id.itemUnknownRoomAvatar)
        val nameView by bind<TextView>(R.id.itemUnknownRoomName)
    }
}

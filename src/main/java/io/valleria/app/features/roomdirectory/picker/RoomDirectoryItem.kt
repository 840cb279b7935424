/*
 * Epoxy model for one row of the directory picker: it binds the click listener, the name, the
 * description and the checked state into its holder.
 */
package io.valleria.app.features.roomdirectory.picker

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

/** A directory of the picker (a server's rooms or a bridged network's): a click picks it; the one searched is checked. */
@EpoxyModelClass
abstract class RoomDirectoryItem : BindableModel<RoomDirectoryItem.Holder>(R.layout.item_room_directory) {

    @EpoxyAttribute var directoryAvatarUrl: String? = null
    @EpoxyAttribute var directoryName: String? = null
    @EpoxyAttribute var directoryDescription: String? = null
    @EpoxyAttribute var includeAllNetworks: Boolean = false
    @EpoxyAttribute var checked: Boolean = false
    /**
     * Left out of the model's equals and hash, so a new lambda alone does not count as a changed
     * model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var globalListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The listener is read at click time; while it is null a click does nothing.
        holder.rootView.setOnClickListener { globalListener?.invoke(it) }
        holder.nameView.text = directoryName
        holder.descriptionView.text = directoryDescription
        // The description line is hidden when it is null or empty, so rows without one show only
        // the name.
        holder.descriptionView.isVisible = !directoryDescription.isNullOrEmpty()
        // Set on every bind, since a recycled holder would otherwise keep the previous row's
        // check.
        holder.checkedView.isChecked = checked
    }

    class Holder : EpoxyHolder() {
        val rootView by bind<ViewGroup>(R.id.itemRoomDirectoryLayout)
        val nameView by bind<TextView>(R.id.itemRoomDirectoryName)
        val descriptionView by bind<TextView>(R.id.itemRoomDirectoryDescription)
        val checkedView by bind<RadioButton>(R.id.itemRoomDirectoryChecked)
    }
}

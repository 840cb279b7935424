/*
 * Epoxy model for a server header row in the picker. bind copies the server name and description
 * into the holder's views and hides the description when it is null or empty. The remove button is
 * visible only when canRemove is true.
 */
package io.valleria.app.features.roomdirectory.picker

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

/** A server of the picker, over its directories; one the user added can be removed. */
@EpoxyModelClass
abstract class RoomDirectoryServerItem : BindableModel<RoomDirectoryServerItem.Holder>(R.layout.item_room_directory_server) {

    @EpoxyAttribute var serverName: String? = null
    @EpoxyAttribute var serverDescription: String? = null
    @EpoxyAttribute var canRemove: Boolean = false
    /**
     * DoNotHash stops a new lambda on each rebuild from counting as a change to the model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var removeListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.nameView.text = serverName
        holder.descriptionView.text = serverDescription
        holder.descriptionView.isVisible = !serverDescription.isNullOrEmpty()
        holder.removeView.isVisible = canRemove
        // removeListener is read when the button is clicked, so a null listener makes the button
        // do nothing.
        holder.removeView.setOnClickListener { removeListener?.invoke(it) }
    }

    class Holder : EpoxyHolder() {
        val nameView by bind<TextView>(R.id.itemRoomDirectoryServerName)
        val descriptionView by bind<TextView>(R.id.itemRoomDirectoryServerDescription)
        val removeView by bind<ImageButton>(R.id.itemRoomDirectoryServerRemove)
    }
}

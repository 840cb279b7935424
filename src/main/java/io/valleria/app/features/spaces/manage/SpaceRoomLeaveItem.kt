package io.valleria.app.features.spaces.manage

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R

/** A room of the space being left: its name. */
abstract class SpaceRoomLeaveItem : BindableModel<SpaceRoomLeaveItem.Holder>(R.layout.item_space_room_leave) {

    @EpoxyAttribute var matrixItem: MatrixItem? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.nameView.text = matrixItem?.getBestName()
    }

    class Holder : EpoxyHolder() {
        val nameView: TextView by bind(R.id.spaceRoomLeaveName)
    }
}

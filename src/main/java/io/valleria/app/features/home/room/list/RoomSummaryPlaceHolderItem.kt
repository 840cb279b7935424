/*
 * A plain room row shown while its room has not loaded. Its only setting is the line limit of the
 * last-event text.
 */
package io.valleria.app.features.home.room.list

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

/** A room row whose room has not loaded yet. */
@EpoxyModelClass
abstract class RoomSummaryPlaceHolderItem : BindableModel<RoomSummaryPlaceHolderItem.Holder>(R.layout.item_room_placeholder) {
    @EpoxyAttribute
    var useSingleLineForLastEvent: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        // One line when asked and two otherwise, the same rule RoomSummaryItem applies to the same
        // flag.
        holder.lastEventView.maxLines = if (useSingleLineForLastEvent) 1 else 2
    }

    class Holder : EpoxyHolder() {
        val lastEventView by bind<TextView>(R.id.roomLastEventView)
    }
}

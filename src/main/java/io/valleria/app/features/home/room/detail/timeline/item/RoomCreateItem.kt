package io.valleria.app.features.home.room.detail.timeline.item

import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.text.FormattedEvent
import io.valleria.app.R

/**
 * The creation of a room that continues an older one (its upgrade): the text links to the older room.
 */
abstract class RoomCreateItem : BindableModel<RoomCreateItem.Holder>(R.layout.item_timeline_event_create) {

    var text: FormattedEvent? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.description.movementMethod = LinkMovementMethod.getInstance()
        holder.description.text = text?.text
    }

    class Holder : EpoxyHolder() {
        val description: TextView by bind(R.id.roomCreateItemDescription)
    }
}

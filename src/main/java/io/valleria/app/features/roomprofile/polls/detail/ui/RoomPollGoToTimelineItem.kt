/*
 * Binds the detail page's button that opens the poll in the timeline. The controller supplies the
 * click listener, which opens the end event of an ended poll and the start event otherwise.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui

import android.view.View
import android.widget.Button
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

/** The button of a poll's detail page that opens the poll in the room's timeline. */
@EpoxyModelClass
abstract class RoomPollGoToTimelineItem : BindableModel<RoomPollGoToTimelineItem.Holder>(R.layout.item_room_poll_go_to_timeline) {

    @EpoxyAttribute var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null listener removes any earlier one from a reused view.
        holder.goToTimelineButton.setOnClickListener(clickListener)
    }

    class Holder : EpoxyHolder() {
        val goToTimelineButton by bind<Button>(R.id.roomPollGoToTimeline)
    }
}

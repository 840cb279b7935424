/*
 * Draws a verification request as a tile: its title is a fixed string, and the base tile reads its
 * description, sender and long-click listener through tileAttributes. On top of the base tile it
 * adds an Accept button that is visible only when canAccept is true. The button sends
 * AcceptVerificationRequest with the request's transaction id and other user to the callback, and
 * unbind removes the button's listener.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.content.res.Resources
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.detail.RoomDetailAction
import io.valleria.app.features.home.room.detail.timeline.TimelineEventController
import io.valleria.lib.core.utils.timer.Clock

/** A request to verify sent in the room: who asks, how it went, and Accept for the user it asks while it waits. */
abstract class VerificationRequestItem : BaseTileTimelineItem<VerificationRequestItem.Holder>(R.layout.item_timeline_event_verification_tile) {

    lateinit var attributes: Attributes

    var clock: Clock? = null

    var callback: TimelineEventController.Callback? = null

    /**
     * Returns the lateinit attributes on every read, so they must be set before the base tile uses
     * them.
     */
    override val tileAttributes: BaseTileTimelineItem.Attributes get() = attributes

    override fun title(resources: Resources): CharSequence = resources.getString(R.string.verification_request_tile)

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Visible only when canAccept is true.
        holder.acceptButton.isVisible = attributes.canAccept
        holder.acceptButton.setOnClickListener {
            // Attributes are read when the tap happens; without a callback the tap does nothing.
            callback?.onTimelineItemAction(RoomDetailAction.AcceptVerificationRequest(attributes.transactionId, attributes.otherUserId))
        }
    }

    override fun unbind(holder: Holder) {
        holder.acceptButton.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : BaseTileTimelineItem.Holder() {
        val acceptButton: Button by bind(R.id.itemVerificationAcceptButton)
    }

    data class Attributes(
        /** The request's event, which names its verification. */
        val transactionId: String,
        val otherUserId: String,
        /** Asked of this user, and not answered yet. */
        val canAccept: Boolean,
        override val description: CharSequence,
        override val informationData: MessageInformationData,
        override val avatarRenderer: AvatarRenderer,
        override val itemLongClickListener: View.OnLongClickListener? = null,
    ) : BaseTileTimelineItem.Attributes
}

/*
 * Epoxy controller that turns each invited room summary into an item through the factory. It
 * passes along the room's membership change and the listener that receives the item's clicks.
 */
package io.valleria.app.features.home.room.list.home.invites

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.home.room.list.RoomSummaryItemFactory
import io.valleria.chat.api.session.room.model.RoomSummary
import membership.ChangeMembershipState

/** Lists the invitations of [InvitesViewState], one item each. */
class InvitesController(
    private val roomSummaryItemFactory: RoomSummaryItemFactory
) : TypedEpoxyController<InvitesViewState>() {

    /**
     * Implemented by the screen hosting the list; it receives the open, accept and reject taps.
     */
    interface Listener {
        fun onInviteClicked(roomSummary: RoomSummary)
        fun onAcceptInvite(roomSummary: RoomSummary)
        fun onRejectInvite(roomSummary: RoomSummary)
    }

    var listener: Listener? = null

    override fun buildModels(data: InvitesViewState?) {
        // Builds nothing while roomSummaries holds no list.
        val invites = data?.roomSummaries?.invoke() ?: return
        invites.forEach { roomSummary ->
            roomSummaryItemFactory.createInvitesItem(
                roomSummary,
                data.roomMembershipChanges[roomSummary.roomId] ?: ChangeMembershipState.Idle,
                listener
            ).addTo(this)
        }
    }
}

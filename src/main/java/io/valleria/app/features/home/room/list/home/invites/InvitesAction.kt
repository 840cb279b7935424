package io.valleria.app.features.home.room.list.home.invites

import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.base.ViewMarker

/** What the user does with an invitation of the list. */
sealed class InvitesAction : ViewMarker {
    data class AcceptInvitation(val roomSummary: RoomSummary) : InvitesAction()
    data class RejectInvitation(val roomSummary: RoomSummary) : InvitesAction()
}

package io.valleria.app.features.home.room.list.home.invites

import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.base.BaseMarker

/** What the invites list tells its screen once. */
sealed class InvitesViewEvents : BaseMarker {
    data class Failure(val throwable: Throwable) : InvitesViewEvents()
    data class OpenRoom(val roomSummary: RoomSummary) : InvitesViewEvents()
}

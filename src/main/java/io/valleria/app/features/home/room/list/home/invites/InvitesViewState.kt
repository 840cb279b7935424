package io.valleria.app.features.home.room.list.home.invites

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.chat.api.session.room.model.RoomSummary
import membership.ChangeMembershipState

/** The rooms the user is invited to, and the joins and leaves under way, by room id. */
data class InvitesViewState(
    val roomSummaries: Async<List<RoomSummary>> = Uninitialized,
    val roomMembershipChanges: Map<String, ChangeMembershipState> = emptyMap(),
) : MavericksState

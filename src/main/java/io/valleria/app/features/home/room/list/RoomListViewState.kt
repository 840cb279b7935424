package io.valleria.app.features.home.room.list

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.chat.api.session.config.Link
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.room.RoomListDisplayMode
import membership.ChangeMembershipState

/**
 * A room list: what it shows ([displayMode]), the name filter, the membership changes under way,
 * the current space and, when picking rooms, the rooms picked for [inviteUserId].
 */
data class RoomListViewState(
    val displayMode: RoomListDisplayMode,
    val inviteUserId: String? = null,
    val filter: String = "",
    val roomMembershipChanges: Map<String, ChangeMembershipState> = emptyMap(),
    val roomSummary: Async<RoomSummary> = Uninitialized,
    val activeSpaceId: String? = null,
    val walletLink: Link? = null,
    val isInMultiSelectionMode: Boolean = true,
    val selectedRoomIds: Set<String> = emptySet()
) : MavericksState {

    constructor(args: RoomListParams) : this(displayMode = args.displayMode, inviteUserId = args.inviteUserId)
}

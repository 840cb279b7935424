/*
 * Immutable Mavericks state for the home room list, holding the selected space, the message-home
 * flag, an unread count, an optional empty-state description, header data and two maps keyed by
 * string id.
 */
package io.valleria.app.features.home.room.list.home

import com.airbnb.mvrx.MavericksState
import io.valleria.app.features.home.room.list.home.header.RoomsHeadersData
import io.valleria.app.features.home.space.SpaceArgs
import io.valleria.chat.api.session.room.notification.RoomNotificationState
import io.valleria.core.platform.StateView
import membership.ChangeMembershipState

data class HomeRoomListViewState(
    val currentSpaceId: String? = null,
    val showMessageHome: Boolean = false,
    val spaceUnReadCount: Int = 0,
    val emptyState: StateView.State.Empty? = null,
    val headersData: RoomsHeadersData = RoomsHeadersData(),
    val roomMembershipChanges: Map<String, ChangeMembershipState> = emptyMap(),
    val roomNotificationStates: Map<String, RoomNotificationState> = emptyMap(),
) : MavericksState {
    /**
     * Builds the first state from the space arguments. Every other field keeps its default.
     */
    constructor(args: SpaceArgs) : this(
        currentSpaceId = args.spaceId,
        showMessageHome = args.showMessageHome,
    )
}

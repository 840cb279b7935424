/*
 * Keeps the header invite count in step with invited rooms, applying each emitted room list while
 * suspending until the room flow ends.
 */
package io.valleria.app.features.home.room.list.home

import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.RoomSortOrder
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import io.valleria.services.flow.toFlowSession
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun HomeRoomListViewModel.observeInvites(state: HomeRoomListViewState) {
    val flowService = session.toFlowSession()
    flowService.observeRooms(
        params = roomSummaryQueryParams {
            // A null or empty space id counts all invites except local rooms; otherwise only
            // invites inside that space are counted.
            if (state.currentSpaceId.isNullOrEmpty()) {
                roomId(QueryStringValue.NotPrefix("!local."))
            } else {
                roomId(QueryStringValue.Space(state.currentSpaceId))
            }
            membership(listOf(Membership.INVITE))
        },
        sortOrder = RoomSortOrder.PRIORITY_AND_ACTIVITY
    ).onEach { rooms -> applyInviteCount(rooms) }.collect()
}

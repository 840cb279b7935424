/*
 * Writes the size of a room summary list into the header invite count.
 */
package io.valleria.app.features.home.room.list.home

import io.valleria.chat.api.session.room.model.RoomSummary

internal suspend fun HomeRoomListViewModel.applyInviteCount(list: List<RoomSummary>) {
    updateState {
        copy(headersData = headersData.copy(invitesCount = list.size))
    }
}

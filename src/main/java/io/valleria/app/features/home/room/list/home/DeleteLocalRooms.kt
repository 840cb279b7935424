/*
 * Deletes each room whose id starts with the local prefix, querying the summaries first and then
 * deleting them one by one.
 */
package io.valleria.app.features.home.room.list.home

import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.roomSummaryQueryParams

internal suspend fun HomeRoomListViewModel.deleteLocalRooms() {
    session.roomService.getRoomSummaries(roomSummaryQueryParams {
        roomId(QueryStringValue.Prefix("!local."))
    }).map { it.roomId }
        .forEach { session.roomService.deleteLocalRoom(it) }
}

/*
 * Actions the home room list's view model handles. The fragment builds each one from a tap, a
 * filter change or a request posted by the room quick-actions sheet.
 */
package io.valleria.app.features.home.room.list.home

import io.valleria.app.features.home.room.list.home.header.HomeRoomFilter
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.base.ViewMarker

/** What the user does on the home room list. */
sealed class HomeRoomListAction : ViewMarker {
    data class SelectRoom(val roomSummary: RoomSummary) : HomeRoomListAction()
    data class ChangeRoomFilter(val filter: HomeRoomFilter) : HomeRoomListAction()
    data class ToggleTag(val roomId: String, val tag: String) : HomeRoomListAction()
    data class LeaveRoom(val roomId: String) : HomeRoomListAction()
    object ClickCaContent : HomeRoomListAction()
}

/*
 * The user's requests to the room directory view model: change the search, join a listed room, or
 * switch to another directory.
 */
package io.valleria.app.features.roomdirectory

import io.valleria.core.base.ViewMarker
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.app.features.roomdirectory.picker.RoomDirectoryData

sealed class RoomDirectoryAction : ViewMarker {
    data class FilterWith(val filter: String) : RoomDirectoryAction()
    data class JoinRoom(val publicRoom: RoomSummary) : RoomDirectoryAction()
    data class SetRoomDirectoryData(val roomDirectoryData: RoomDirectoryData) : RoomDirectoryAction()
}

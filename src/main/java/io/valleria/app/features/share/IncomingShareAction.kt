/*
 * The view's requests for the share screen: set the content, filter the rooms, pick or unpick a
 * room, and send to the picked rooms.
 */
package io.valleria.app.features.share

import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.base.ViewMarker

sealed class IncomingShareAction : ViewMarker {
    data class UpdateSharedData(val sharedData: SharedData) : IncomingShareAction()
    data class FilterWith(val filter: String) : IncomingShareAction()
    data class SelectRoom(val roomSummary: RoomSummary) : IncomingShareAction()
    object ShareToSelectedRooms : IncomingShareAction()
}

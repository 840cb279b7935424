package io.valleria.app.features.roomdirectory.createroom

import io.valleria.core.base.BaseMarker

sealed class CreateRoomViewEvents : BaseMarker {
    /** The room is made; the screen opens it (when asked to) and ends with its id. */
    data class RoomCreated(val roomId: String) : CreateRoomViewEvents()
    data class Failure(val throwable: Throwable) : CreateRoomViewEvents()
}

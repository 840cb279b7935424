/*
 * One-shot outcomes of starting a direct chat: the room to open, or the error to show.
 */
package io.valleria.app.features.createdirect

import io.valleria.core.base.BaseMarker

sealed class CreateDirectRoomViewEvents : BaseMarker {
    data class RoomReady(val roomId: String) : CreateDirectRoomViewEvents()
    data class Failure(val throwable: Throwable) : CreateDirectRoomViewEvents()
}

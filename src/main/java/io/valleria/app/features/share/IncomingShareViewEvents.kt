package io.valleria.app.features.share

import io.valleria.core.base.BaseMarker

sealed class IncomingShareViewEvents : BaseMarker {
    /** Sent to the rooms; with one room, that room opens. */
    data class SharedToRooms(val roomIds: Set<String>) : IncomingShareViewEvents()
    object NoRoomSelected : IncomingShareViewEvents()
}

/*
 * Defines the closed set of actions the space list can dispatch. Each is either a data object with
 * no payload or a data class that carries the space id or RoomSummary it acts on.
 */
package io.valleria.app.features.spaces

import io.valleria.core.base.ViewMarker
import io.valleria.chat.api.session.room.model.RoomSummary

sealed class SpaceListAction : ViewMarker {
    data object SelectNextUnreadSpace: SpaceListAction()
    /**
     * Give information about the dragged space.
     */
    data class OnStartDragging(val spaceId: String, val expanded: Boolean) : SpaceListAction()

    /**
     * Give information about the dropped space.
     */
    data class OnEndDragging(val spaceId: String, val expanded: Boolean) : SpaceListAction()
    data class ToggleExpand(val spaceSummary: RoomSummary) : SpaceListAction()
    data object UpdateUnReadCount : SpaceListAction()

    /**
     * Names the space by id alone; delta is a plain Int and may be negative.
     */
    data class MoveSpace(val spaceId: String, val delta: Int) : SpaceListAction()
    data class LeaveSpace(val spaceSummary: RoomSummary) : SpaceListAction()
}

/*
 * The closed set of one-shot events the home room list sends to its view, so a `when` over them
 * can cover every case without an else branch.
 */
package io.valleria.app.features.home.room.list.home

import io.valleria.core.base.BaseMarker
import io.valleria.chat.api.session.room.model.RoomSummary

sealed class HomeRoomListViewEvents : BaseMarker {
    /**
     * isInviteAlreadyAccepted defaults to false when the caller omits it.
     */
    data class SelectRoom(val roomSummary: RoomSummary, val isInviteAlreadyAccepted: Boolean = false) : HomeRoomListViewEvents()
    object SpaceChange : HomeRoomListViewEvents()
    object UpdateSpaceSummary : HomeRoomListViewEvents()
    data class OpenCaSwap(val isDeepLink: Boolean, val url: String?) : HomeRoomListViewEvents()
    /**
     * The message is optional and defaults to null.
     */
    data class Loading(val message: CharSequence? = null) : HomeRoomListViewEvents()
    data class Failure(val throwable: Throwable) : HomeRoomListViewEvents()
    object Done : HomeRoomListViewEvents()
}

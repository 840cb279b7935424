/*
 * One-shot messages from RoomListViewModel to its screen. RoomListFragment closes the loading
 * dialog on Failure, Done and Dismiss, and Dismiss also calls its close callback.
 */
package io.valleria.app.features.home.room.list

import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.base.BaseMarker

/** What a room list tells its screen once. */
sealed class RoomListViewEvents : BaseMarker {
    data class Loading(val message: CharSequence? = null) : RoomListViewEvents()
    data class Failure(val throwable: Throwable) : RoomListViewEvents()
    /**
     * The fragment passes isInviteAlreadyAccepted to the navigator as isInviteAlreadySelected.
     */
    data class SelectRoom(val roomSummary: RoomSummary, val isInviteAlreadyAccepted: Boolean) : RoomListViewEvents()
    data class NavigateToMxToBottomSheet(val link: String) : RoomListViewEvents()
    data class ShowAssetError(val message: String) : RoomListViewEvents()
    object Done : RoomListViewEvents()
    object Dismiss : RoomListViewEvents()
}

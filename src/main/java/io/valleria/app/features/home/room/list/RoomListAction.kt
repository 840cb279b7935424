/*
 * Each subclass is one user intent passed to RoomListViewModel.handle. RoomListFragment builds
 * most of them from row clicks, section headers, the filter text and the two quick-action streams;
 * the rest carry only ids or nothing.
 */
package io.valleria.app.features.home.room.list

import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.notification.RoomNotificationState
import io.valleria.core.base.ViewMarker

/** What the user does on a room list. */
sealed class RoomListAction : ViewMarker {
    data class SelectRoom(val roomSummary: RoomSummary) : RoomListAction()
    data class ToggleSection(val section: RoomsSection) : RoomListAction()
    data class AcceptInvitation(val roomSummary: RoomSummary) : RoomListAction()
    data class RejectInvitation(val roomSummary: RoomSummary) : RoomListAction()
    data class FilterWith(val filter: String) : RoomListAction()
    data class ChangeRoomNotificationState(val roomId: String, val notificationState: RoomNotificationState) : RoomListAction()
    data class ToggleTag(val roomId: String, val tag: String) : RoomListAction()
    data class LeaveRoom(val roomId: String) : RoomListAction()
    /**
     * viaServers may be null; the fragment passes SpaceChildInfo.viaServers through unchanged.
     */
    data class JoinSuggestedRoom(val roomId: String, val viaServers: List<String>?) : RoomListAction()
    data class ShowRoomDetails(val roomId: String, val viaServers: List<String>?) : RoomListAction()
    /**
     * These cases carry no data, so one shared instance serves every dispatch and they compare by
     * identity.
     */
    object DeleteAllLocalRoom : RoomListAction()
    object InviteUserToSelectRooms : RoomListAction()
}

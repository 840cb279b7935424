/*
 * Declares the callbacks a room list raises for taps and long presses on rooms, invitations,
 * suggested space children and its buttons.
 */
package io.valleria.app.features.home.room.list

import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.SpaceChildInfo as SpaceChildEvent

interface RoomListListener {
    fun onRoomsClicked()
    fun onInviteFriendClicked()
    fun onRoomClicked(room: RoomSummary)
    fun onRoomLongClicked(room: RoomSummary): Boolean
    fun onSuggestedRoomClicked(room: SpaceChildEvent)
    /**
     * Only callback with a default, so implementers may leave the empty-state button unhandled.
     */
    fun onRoomEmptyButtonClicked() = Unit
    fun onJoinSuggestedRoom(room: SpaceChildEvent)
    fun onAcceptRoomInvitation(room: RoomSummary)
    fun onRejectRoomInvitation(room: RoomSummary)
}

/*
 * Builds one row per room in the state's filtered list, marked by selectedRoomIds and shown in
 * select mode. A tap or long press on a room goes to Callback.onRoomClicked, which the fragment
 * turns into a pick or unpick. Every other RoomListListener event is ignored.
 */
package io.valleria.app.features.share

import app.fontscale.noResultItem
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.home.room.list.RoomListListener
import io.valleria.app.features.home.room.list.RoomSummaryItemFactory
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.SpaceChildInfo
import io.valleria.core.resources.StringProvider
import io.valleria.core.room.RoomListDisplayMode

/** The rooms to share to, the picked ones marked; a tap picks or unpicks a room. */
class IncomingShareController(
    private val roomSummaryItemFactory: RoomSummaryItemFactory,
    private val stringProvider: StringProvider,
) : TypedEpoxyController<IncomingShareViewState>() {

    interface Callback {
        fun onRoomClicked(roomSummary: RoomSummary)
    }

    var callback: Callback? = null

    private val listener = object : RoomListListener {
        override fun onRoomsClicked() = Unit
        override fun onInviteFriendClicked() = Unit
        override fun onRoomClicked(room: RoomSummary) {
            callback?.onRoomClicked(room)
        }
        // A long press acts like a tap and returns true to consume the press.
        override fun onRoomLongClicked(room: RoomSummary): Boolean {
            callback?.onRoomClicked(room)
            return true
        }
        override fun onSuggestedRoomClicked(room: SpaceChildInfo) = Unit
        override fun onJoinSuggestedRoom(room: SpaceChildInfo) = Unit
        override fun onAcceptRoomInvitation(room: RoomSummary) = Unit
        override fun onRejectRoomInvitation(room: RoomSummary) = Unit
    }

    override fun buildModels(data: IncomingShareViewState?) {
        // Nothing is built until roomSummaries holds a list.
        val rooms = data?.roomSummaries?.invoke() ?: return
        // An empty list, for example when no room name matches the filter, shows one no-result row
        // whose message includes the current filter.
        if (rooms.isEmpty()) {
            noResultItem {
                id("no_result")
                text(stringProvider.getString(R.string.share_no_room, data.filter))
            }
            return
        }
        rooms.forEach { roomSummary ->
            roomSummaryItemFactory.create(roomSummary, emptyMap(), data.selectedRoomIds, RoomListDisplayMode.SELECT_ROOMS, listener)
                .addTo(this)
        }
    }
}

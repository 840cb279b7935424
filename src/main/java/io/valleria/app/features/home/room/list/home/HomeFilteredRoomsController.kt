/*
 * Turns the filtered room list into one item per room, or into a single empty-state item when the
 * list is empty; a null list builds nothing. listener, inviteFriendsWhenEmpty and emptyState are
 * only read at build time. Setting roomChangeMembershipStates is the only thing here that triggers
 * a rebuild.
 */
package io.valleria.app.features.home.room.list.home

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.home.room.list.RoomListListener
import io.valleria.app.features.home.room.list.RoomSummaryItemFactory
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.room.RoomListDisplayMode
import io.valleria.core.platform.StateView
import io.valleria.core.settings.SettingsProvider
import membership.ChangeMembershipState

/** The rooms of the home room list, below its header. */
class HomeFilteredRoomsController(
    private val roomSummaryItemFactory: RoomSummaryItemFactory,
    private val fontScalePreferences: SettingsProvider,
) : TypedEpoxyController<List<RoomSummary>>() {

    var listener: RoomListListener? = null

    /** What an empty list shows: the invitation to bring friends on the messages page, else [emptyState]. */
    var inviteFriendsWhenEmpty: Boolean = false
    /**
     * When this is null and inviteFriendsWhenEmpty is false, an empty list shows no item at all.
     */
    var emptyState: StateView.State.Empty? = null

    var roomChangeMembershipStates: Map<String, ChangeMembershipState> = emptyMap()
        set(value) {
            field = value
            // Rebuilds from the data already held, so membership changes show without new room
            // data.
            setData(currentData)
        }

    override fun buildModels(data: List<RoomSummary>?) {
        // Null data falls through to the forEach, which does nothing on null, so neither rooms nor
        // the empty item are built.
        if (data?.isEmpty() == true) return buildEmptyModel()
        data?.forEach { roomSummary ->
            add(roomSummaryItemFactory.create(roomSummary, roomChangeMembershipStates, emptySet(), RoomListDisplayMode.ROOMS, listener))
        }
    }

    private fun buildEmptyModel() {
        if (inviteFriendsWhenEmpty) {
            add(RoomListEmptyInviteFriendsItem_().id("empty_invite_friends").clickListener { _ -> listener?.onInviteFriendClicked() })
        } else {
            emptyState?.let { add(RoomListEmptyItem_().id("empty").emptyData(it).clickListener { _ -> listener?.onRoomEmptyButtonClicked() }) }
        }
    }
}

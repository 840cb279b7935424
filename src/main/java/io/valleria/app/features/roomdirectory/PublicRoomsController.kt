/*
 * Builds the room directory list from PublicRoomsViewState. It builds one item per listed room,
 * with a join state worked out from the view state's id sets. When the search is a full room
 * address that no listed room matches, it adds an item to open that address. emptyMessage works
 * out the text shown when the list gives no result, and the Callback passes clicks back to the
 * screen.
 */
package io.valleria.app.features.roomdirectory

import app.matrix.MatrixItem
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.StringProvider

/** The public rooms that match the search, each with its join button; a room address typed in full is offered as is. */
class PublicRoomsController(
    private val stringProvider: StringProvider,
    private val avatarRenderer: AvatarRenderer,
    private val errorFormatter: ErrorFormatter
) : TypedEpoxyController<PublicRoomsViewState>() {

    interface Callback {
        fun onPublicRoomClicked(publicRoom: RoomSummary, joinState: JoinState)
        fun onPublicRoomJoin(publicRoom: RoomSummary)
        fun onUnknownRoomClicked(roomIdOrAlias: String)
    }

    /**
     * Nullable, so clicks made while no callback is set do nothing.
     */
    var callback: Callback? = null

    override fun buildModels(data: PublicRoomsViewState?) {
        // With null data, no items are built.
        val state = data ?: return
        // The first match decides, so a room id that is in both the joining and the error sets
        // shows as JOINING.
        state.publicRooms.forEach { room ->
            val joinState = when (room.roomId) {
                in state.joinedRoomsIds -> JoinState.JOINED
                in state.joiningRoomsIds -> JoinState.JOINING
                in state.joiningErrorRoomsIds -> JoinState.JOINING_ERROR
                else -> JoinState.NOT_JOINED
            }
            publicRoomItem {
                // The room id is the item id, which keeps items stable across rebuilds.
                id(room.roomId)
                avatarRenderer(this@PublicRoomsController.avatarRenderer)
                // An empty name falls back to the display name, and an empty avatar URL becomes
                // null, meaning no image.
                matrixItem(MatrixItem.RoomItem(room.roomId, room.name.ifEmpty { room.displayName }, room.avatarUrl.ifEmpty { null }))
                showAvatar(true)
                roomAlias(room.canonicalAlias)
                roomTopic(room.topic.ifEmpty { null })
                // A missing member count counts as 0, both for choosing the plural and for the
                // number shown.
                nbOfMembers(stringProvider.getQuantityString(R.plurals.room_directory_member_count, room.joinedMembersCount ?: 0, room.joinedMembersCount ?: 0))
                joinState(joinState)
                joinListener { callback?.onPublicRoomJoin(room) }
                // The listener captures the join state of this build; a later state change
                // rebuilds the item.
                globalListener { callback?.onPublicRoomClicked(room, joinState) }
            }
        }
        val filter = state.currentFilter.trim()
        // For example, "#lounge:example.org" that no listed room has as alias or id adds one item;
        // a listed match adds nothing.
        if (looksLikeRoom(filter) && state.publicRooms.none { it.canonicalAlias == filter || it.roomId == filter }) {
            unknownRoomItem {
                // A fixed id, since at most one such item exists.
                id("unknown_room")
                avatarRenderer(this@PublicRoomsController.avatarRenderer)
                matrixItem(MatrixItem.RoomItem(filter, filter))
                globalListener { callback?.onUnknownRoomClicked(filter) }
            }
        }
    }

    /**
     * "#a:b" and "!x:y" pass; "#ab" fails for lack of a colon.
     */
    private fun looksLikeRoom(filter: String) = (filter.startsWith("#") || filter.startsWith("!")) && filter.contains(":")

    /** The message shown instead of the list, or null. */
    fun emptyMessage(state: PublicRoomsViewState): String? {
        val filter = state.currentFilter.trim()
        // The order matters: a refusal wins over a failure, and "no result" shows only when the
        // request has completed, nothing is listed and the filter is not a room address, because a
        // room address gets the open-address item instead.
        return when {
            state.searchRefused -> stringProvider.getString(R.string.room_directory_search_refused)
            state.asyncPublicRoomsRequest is Fail -> errorFormatter.toHumanReadable((state.asyncPublicRoomsRequest as Fail).error)
            state.publicRooms.isEmpty() && !looksLikeRoom(filter) && state.asyncPublicRoomsRequest.complete ->
                stringProvider.getString(R.string.room_directory_no_result, filter)
            else -> null
        }
    }
}

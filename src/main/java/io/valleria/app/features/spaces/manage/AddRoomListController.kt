/*
 * Turns one Section into Epoxy rows: a title, then one row per room, checked when its id is in
 * selectedRooms. A tap reports that room's id to the listener. The controller keeps no selection
 * of its own, so a checkbox changes only when new data is set.
 */
package io.valleria.app.features.spaces.manage

import androidx.annotation.StringRes
import app.matrix.toMatrixItem
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.discovery.settingsSectionTitleItem
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.chat.api.session.room.model.RoomSummary

/** One list of the add-rooms page under its title: the user's spaces, rooms or direct chats, each picked or not. */
class AddRoomListController(
    private val avatarRenderer: AvatarRenderer
) : TypedEpoxyController<AddRoomListController.Section>() {

    data class Section(@StringRes val title: Int, val rooms: List<RoomSummary>, val selectedRooms: List<String>)

    interface Listener {
        fun onItemSelected(roomId: String)
    }

    var listener: Listener? = null

    override fun buildModels(data: Section?) {
        // A null or empty section builds nothing, not even the title, so an empty list takes no
        // space on screen.
        if (data == null || data.rooms.isEmpty()) return
        settingsSectionTitleItem {
            id("title")
            titleResId(data.title)
        }
        // For rooms A, B and C with selectedRooms [B], this adds three rows and checks only B.
        data.rooms.forEach { room ->
            RoomSelectionItem_()
                .id(room.roomId)
                .matrixItem(room.toMatrixItem())
                .avatarRenderer(avatarRenderer)
                .selected(room.roomId in data.selectedRooms)
                .itemClickListener { listener?.onItemSelected(room.roomId) }
                .addTo(this)
        }
    }
}

/*
 * Builds one selectable row per room in allChildren, marked selected when its id is in
 * selectedRooms. A tap reports the room id through Listener so the owner can toggle it. Nothing is
 * built until allChildren holds a value.
 */
package io.valleria.app.features.spaces.leave

import app.matrix.toMatrixItem
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.spaces.manage.RoomSelectionItem_
import io.valleria.core.resources.StringProvider

/** The rooms of the space the user is in, each one picked or not to be left with it. */
class SelectChildrenController(
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: StringProvider
) : TypedEpoxyController<SpaceLeaveAdvanceViewState>() {

    interface Listener {
        fun onItemSelected(roomId: String)
    }

    var listener: Listener? = null

    override fun buildModels(data: SpaceLeaveAdvanceViewState?) {
        // A null state, or a list not yet loaded, builds nothing. Rows are keyed by roomId.
        val children = data?.allChildren?.invoke() ?: return
        children.forEach { room ->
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

package io.valleria.app.features.spaces.manage

import app.fontscale.ErrorWithRetryItemModel
import app.matrix.toMatrixItem
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.StringProvider

/** The space's rooms, each picked or not and marked when the space suggests it; a failed read or change says why. */
class SpaceManageRoomsController(
    private val avatarRenderer: AvatarRenderer,
    private val errorFormatter: ErrorFormatter,
    private val stringProvider: StringProvider
) : TypedEpoxyController<SpaceManageRoomViewState>() {

    interface Listener {
        fun toggleSelection(roomId: String)
    }

    var listener: Listener? = null

    override fun buildModels(data: SpaceManageRoomViewState?) {
        val state = data ?: return
        listOf(state.childrenInfo, state.actionState).filterIsInstance<Fail<*>>().firstOrNull()?.let { failure ->
            add(ErrorWithRetryItemModel().apply {
                id("error")
                text(errorFormatter.toHumanReadable(failure.error))
            })
        }
        state.childrenInfo().orEmpty().forEach { room ->
            RoomManageSelectionItem_()
                .id(room.roomId)
                .avatarRenderer(avatarRenderer)
                .matrixItem(room.toMatrixItem())
                .selected(room.roomId in state.selectedRooms)
                .suggested(state.spaceChildren.firstOrNull { it.childRoomId == room.roomId }?.suggested == true)
                .itemClickListener { listener?.toggleSelection(room.roomId) }
                .addTo(this)
        }
    }
}

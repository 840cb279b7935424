/*
 * Builds the list for a space's room directory from SpaceDirectoryState. An error row with retry
 * is added when loading failed. Then one row per loaded room follows, with a join-button state
 * derived from joinedRoomIds and that room's entry in joinStates. Both a tap on the row and a tap
 * on its button go to onButtonClick with the room id, so the listener decides between opening and
 * joining.
 */
package io.valleria.app.features.spaces.explore

import android.content.res.Resources
import app.fontscale.ErrorWithRetryItemModel
import app.matrix.toMatrixItem
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.list.SpaceChildInfoItem_
import io.valleria.core.base.ButtonStateView
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/** One row a room of the space: its name, topic and members, and a join button with where the join stands. */
class SpaceDirectoryController(
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val errorFormatter: ErrorFormatter,
    private val resources: Resources
) : TypedEpoxyController<SpaceDirectoryState>() {

    interface InteractionListener {
        fun onButtonClick(roomId: String)
        fun onRetry()
    }

    var listener: InteractionListener? = null

    override fun buildModels(data: SpaceDirectoryState?) {
        // A null state builds nothing.
        val state = data ?: return
        (state.children as? Fail)?.let { failure ->
            add(ErrorWithRetryItemModel().apply {
                // This row exists only while children is Fail. Its retry calls the controller's
                // listener, not the item's own listener.
                id("error")
                text(errorFormatter.toHumanReadable(failure.error))
                listener { this@SpaceDirectoryController.listener?.onRetry() }
            })
        }
        // invoke() gives a list only when the load succeeded, so during loading or after a failure
        // no room rows are built.
        state.children.invoke().orEmpty().forEach { room ->
            val buttonState = when {
                // The order decides the state. Membership wins over any join state, so a room that
                // failed once and was later joined shows Joined. A running join shows Joining, a
                // failed one shows JoiningError, and anything else shows NotJoined.
                room.roomId in state.joinedRoomIds -> ButtonStateView.State.Joined
                state.joinStates[room.roomId] is Loading -> ButtonStateView.State.Joining
                state.joinStates[room.roomId] is Fail -> ButtonStateView.State.JoiningError
                else -> ButtonStateView.State.NotJoined
            }
            // Rows are keyed by roomId. A null member count is shown as 0.
            SpaceChildInfoItem_()
                .id(room.roomId)
                .avatarRenderer(avatarRenderer)
                .matrixItem(room.toMatrixItem())
                .topic(room.topic)
                .memberCount(room.joinedMembersCount ?: 0)
                .state(buttonState)
                .itemClickListener { listener?.onButtonClick(room.roomId) }
                .buttonClickListener { listener?.onButtonClick(room.roomId) }
                .addTo(this)
        }
    }
}

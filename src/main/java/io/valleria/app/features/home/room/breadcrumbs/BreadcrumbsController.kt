/*
 * Turns a breadcrumbs view state into one row per room summary and passes a tapped row's room id
 * to whichever listener is set at the time of the tap; with no listener the tap does nothing.
 */
package io.valleria.app.features.home.room.breadcrumbs

import app.matrix.toMatrixItem
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.home.AvatarRenderer

/** One row a recent room: its avatar, its name and its unread count; a tap hands the room to [listener]. */
class BreadcrumbsController(
    private val avatarRenderer: AvatarRenderer
) : TypedEpoxyController<BreadcrumbsViewState>() {

    interface Listener {
        fun onBreadcrumbClicked(roomId: String)
    }

    var listener: Listener? = null

    override fun buildModels(state: BreadcrumbsViewState) {
        // The list stays empty until the async holds a value; the room id as model id lets Epoxy
        // match each room's row between builds, and a room shows highlighted once its highlight
        // count is above zero.
        state.asyncBreadcrumbs()?.forEach { summary ->
            BreadcrumbsItem_()
                .id(summary.roomId)
                .avatarRenderer(avatarRenderer)
                .matrixItem(summary.toMatrixItem())
                .unreadNotificationCount(summary.notificationCount)
                .showHighlighted(summary.highlightCount > 0)
                .hasUnreadMessage(summary.hasUnreadMessages)
                .itemClickListener { _: Any? -> listener?.onBreadcrumbClicked(summary.roomId) }
                .addTo(this)
        }
    }
}

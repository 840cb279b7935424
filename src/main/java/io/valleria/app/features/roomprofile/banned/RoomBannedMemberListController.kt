/*
 * Builds the banned users list from the view model's state: a count header, then one row per
 * banned user that the shared filter keeps. Rows whose unban is in flight are drawn as selected. A
 * click goes to the callback, which the fragment sets.
 */
package io.valleria.app.features.roomprofile.banned

import app.matrix.MatrixItem
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.roomprofile.members.RoomMemberSummaryFilter
import io.valleria.app.features.userdirectory.UserDirectoryUserItem_
import io.valleria.app.features.userdirectory.UserListHeaderItem_
import io.valleria.chat.api.session.room.model.RoomMemberSummary
import io.valleria.core.resources.StringProvider

/** The banned users that the filter keeps, under their count; those being unbanned are marked. */
class RoomBannedMemberListController(
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: StringProvider,
    private val roomMemberSummaryFilter: RoomMemberSummaryFilter
) : TypedEpoxyController<RoomBannedMemberListViewState>() {

    interface Callback {
        fun onUnbanClicked(roomMember: RoomMemberSummary)
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomBannedMemberListViewState?) {
        val state = data ?: return
        // Nothing is drawn while the banned list holds no value.
        val banned = state.bannedMemberSummaries() ?: return
        // The shared filter instance must get the current text before the filter call below uses
        // it.
        roomMemberSummaryFilter.filter = state.filter
        UserListHeaderItem_()
            .id("header")
            .header(stringProvider.getQuantityString(R.plurals.room_banned_count, banned.size, banned.size))
            .addTo(this)
        banned.filter(roomMemberSummaryFilter).forEach { member ->
            UserDirectoryUserItem_()
                .id(member.userId)
                .avatarRenderer(avatarRenderer)
                .matrixItem(MatrixItem.UserItem(member.userId, member.displayName, member.avatarUrl))
                .selected(member.userId in state.onGoingModerationAction)
                .clickListener { callback?.onUnbanClicked(member) }
                .addTo(this)
        }
    }
}

/*
 * Builds the member list from the view model's sections. Each section gets a header and rows only
 * if the shared filter keeps at least one of its members. Sections come in the order the view
 * model gives. A member row's click goes to the callback, which the fragment sets.
 */
package io.valleria.app.features.roomprofile.members

import app.matrix.MatrixItem
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.userdirectory.UserDirectoryUserItem_
import io.valleria.app.features.userdirectory.UserListHeaderItem_
import io.valleria.chat.api.session.room.model.RoomMemberSummary
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/** The room's members under a title per section, those that the filter keeps. */
class RoomMemberListController(
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val roomMemberSummaryFilter: RoomMemberSummaryFilter
) : TypedEpoxyController<RoomMemberListViewState>() {

    interface Callback {
        fun onRoomMemberClicked(roomMember: RoomMemberSummary)
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomMemberListViewState?) {
        val state = data ?: return
        // The filter must get the current text before the per-section filter calls below.
        roomMemberSummaryFilter.filter = state.filter
        // No value yet means no rows.
        state.roomMemberSummaries().orEmpty().forEach { (category, members) ->
            val shown = members.filter(roomMemberSummaryFilter)
            // A section whose members are all filtered out gets no header, so a search never
            // leaves a bare title.
            if (shown.isEmpty()) return@forEach
            UserListHeaderItem_()
                .id("header_$category")
                .header(stringProvider.getString(category.titleRes()))
                .addTo(this)
            shown.forEach { member ->
                UserDirectoryUserItem_()
                    .id(member.userId)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(MatrixItem.UserItem(member.userId, member.displayName, member.avatarUrl))
                    .clickListener { callback?.onRoomMemberClicked(member) }
                    .addTo(this)
            }
        }
    }

    /**
     * As a when expression over an enum with no else, this must name every category, so a new
     * category will not compile until it gets a title here.
     */
    private fun RoomMemberListCategories.titleRes(): Int = when (this) {
        RoomMemberListCategories.ADMIN -> R.string.room_member_power_level_admins
        RoomMemberListCategories.MODERATOR -> R.string.room_member_power_level_moderators
        RoomMemberListCategories.USER -> R.string.room_member_power_level_users
        RoomMemberListCategories.INVITE -> R.string.room_member_power_level_invites
    }
}

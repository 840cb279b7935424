/*
 * Builds the rows of a space's member list from the view state: a header and the matching members
 * for the joined list, then the same for the invited list. The state's filter text is first copied
 * into the shared filter object, and that object then acts as the predicate for both lists. A tap
 * on a member calls whatever listener is set at that moment.
 */
package io.valleria.app.features.spaces.people

import app.matrix.MatrixItem
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.roomprofile.members.RoomMemberSummaryFilter
import io.valleria.app.features.userdirectory.UserDirectoryUserItem_
import io.valleria.app.features.userdirectory.UserListHeaderItem_
import io.valleria.chat.api.session.room.model.RoomMemberSummary
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider
import io.valleria.core.utils.DimensionConverter

/** The space's members under "Members" and "Invited", those that the filter keeps; a tap on one goes to [listener]. */
class SpacePeopleListController(
    private val avatarRenderer: AvatarRenderer,
    private val colorProvider: ColorProvider,
    private val stringProvider: StringProvider,
    private val dimensionConverter: DimensionConverter,
    private val roomMemberSummaryFilter: RoomMemberSummaryFilter,
) : TypedEpoxyController<SpacePeopleViewState>() {

    var listener: ((RoomMemberSummary) -> Unit)? = null

    override fun buildModels(data: SpacePeopleViewState?) {
        val state = data ?: return
        // Must come before the filtering below, which reads this text through the same object.
        roomMemberSummaryFilter.filter = state.filter
        listOf(R.string.room_member_power_level_users to state.joined, R.string.room_member_power_level_invites to state.invited)
            .forEach { (title, members) ->
                val shown = members.filter(roomMemberSummaryFilter)
                // A section with no matching member gets no header either, so a search that
                // matches only invited people shows only the Invited header.
                if (shown.isEmpty()) return@forEach
                // Using the string resource id keeps the two headers' ids distinct from each other
                // and stable across rebuilds.
                UserListHeaderItem_().id("header_$title").header(stringProvider.getString(title)).addTo(this)
                shown.forEach { member ->
                    UserDirectoryUserItem_()
                        .id(member.userId)
                        .avatarRenderer(avatarRenderer)
                        .matrixItem(MatrixItem.UserItem(member.userId, member.displayName, member.avatarUrl))
                        .clickListener { listener?.invoke(member) }
                        .addTo(this)
                }
            }
    }
}

/*
 * Builds the member profile list from the view state. First comes a title with the display name,
 * then an agent-info row when the state has agent data, then one grouped menu of action rows.
 * Which rows appear depends on whether the member is the user and whether a room id is set.
 * Clickable rows call the fragment through Callback.
 */
package io.valleria.app.features.roommemberprofile

import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.LayoutIds
import io.valleria.app.R
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.core.resources.StringProvider
import profileitems.addActionItem
import profileitems.addTitleItem

/** The member's name and id, then the actions the user may take on them. */
class RoomMemberProfileController(
    private val stringProvider: StringProvider,
    private val session: Session
) : TypedEpoxyController<RoomMemberProfileViewState>() {

    /**
     * Implemented by the profile fragment, which asks for confirmation before kick, ban and power
     * level changes.
     */
    interface Callback {
        fun onOpenDmClicked()
        fun onMentionClicked()
        fun onIgnoreClicked()
        fun onEditPowerLevel(currentLevel: Int)
        fun onKickClicked()
        fun onBanClicked(isBanned: Boolean)
        fun onShowDeviceList()
        fun onAgentSpaceClicked(spaceId: String)
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomMemberProfileViewState?) {
        // A null state builds no rows.
        val state = data ?: return
        addTitleItem(state.displayName, false)
        // Added only when the state has agent info. Tapping the space opens it.
        state.agentInfo?.let { agent ->
            roomMemberAgentInfoItem {
                id("agent_info")
                spaceName(agent.spaceName)
                about(agent.about)
                spaceClickListener { callback?.onAgentSpaceClicked(agent.spaceId) }
            }
        }
        // All action rows go into one group with the groupMenu layout, in the order they are
        // added.
        val actions = GroupModel_()
        actions.layout(LayoutIds.groupMenu)
        actions.id("member_actions")
        // Shows the id only, with no action, wrapping over several lines.
        actions.addActionItem(id = "user_id", string = stringProvider.getString(R.string.room_member_user_id), primaryText = state.userId, isMultiLineFlex = true)
        actions.addActionItem(id = "sessions", string = stringProvider.getString(R.string.room_member_sessions), action = { callback?.onShowDeviceList() })
        // The DM and ignore rows are hidden on the user's own profile.
        if (!state.isMine) {
            actions.addActionItem(id = "dm", string = stringProvider.getString(R.string.room_member_open_dm), action = { callback?.onOpenDmClicked() })
            actions.addActionItem(
                id = "ignore",
                string = stringProvider.getString(if (state.isIgnored) R.string.room_member_unignore else R.string.room_member_ignore),
                withIconTint = !state.isIgnored,
                action = { callback?.onIgnoreClicked() }
            )
        }
        // Rows tied to a room. Without a room id, only the id, sessions, DM and ignore rows can
        // appear.
        if (state.roomId != null) {
            if (!state.isMine) {
                actions.addActionItem(id = "mention", string = stringProvider.getString(R.string.room_member_mention), action = { callback?.onMentionClicked() })
            }
            // Always shown in a room. For example, a powerLevel of 50 shows 50. The row is
            // clickable only when canEditPowerLevel is true.
            actions.addActionItem(
                id = "power_level",
                string = stringProvider.getString(R.string.room_member_power_level),
                infoText = state.powerLevel.toString(),
                action = if (state.canEditPowerLevel) ({ callback?.onEditPowerLevel(state.powerLevel) }) else null
            )
            // Kick needs both permission and a current JOIN or INVITE membership. A null
            // membership hides it.
            if (state.canKick && state.membership?.let { it == Membership.JOIN || it == Membership.INVITE } == true) {
                actions.addActionItem(id = "kick", string = stringProvider.getString(R.string.room_member_kick), withIconTint = true, action = { callback?.onKickClicked() })
            }
            val isBanned = state.membership == Membership.BAN
            // Ban shows whenever canBan is true, whatever the membership. For a banned member it
            // becomes unban, and isBanned is passed on so the dialog title matches.
            if (state.canBan) {
                actions.addActionItem(
                    id = "ban",
                    string = stringProvider.getString(if (isBanned) R.string.room_member_unban else R.string.room_member_ban),
                    withIconTint = !isBanned,
                    action = { callback?.onBanClicked(isBanned) }
                )
            }
        }
        // The group is added last, so the menu sits below the title and the agent row.
        add(actions)
    }
}

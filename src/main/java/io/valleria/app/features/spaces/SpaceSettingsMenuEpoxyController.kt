/*
 * Builds the space settings menu as an Epoxy list from a SpaceMenuState and reports each tap as a
 * SpaceSettingsMenuAction through one Listener. Each buildModels pass emits a header, an optional
 * invite card and several menu groups separated by blank spacers, with rows shown or hidden by
 * permission flags in the state. Every model gets a fixed string id, so Epoxy can match rows
 * across rebuilds and animate rows that the flags add or remove. Click lambdas go through a local
 * forwarding listener that reads the controller's listener field when the tap happens.
 */
package io.valleria.app.features.spaces

import io.valleria.app.AppColorIds as ColorIds
import io.valleria.app.features.home.AvatarRenderer
import android.text.SpannableString
import io.valleria.app.features.form.addMenuItem
import app.ids.StringIds
import app.ids2.DrawableIds
import app.matrix.MatrixItemFactory
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Success
import io.valleria.app.core.utils.isTrue
import io.valleria.app.features.form.FormBlankItem_
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.app.features.home.room.list.RoomSummaryFormatter
import io.valleria.app.features.matrixto.SpaceCardRenderer
import io.valleria.core.imagerender.ImageContentRenderer
import io.valleria.core.utils.colorMatch
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/**
 * Space Settings Epoxy Controller
 */
class SpaceSettingsMenuEpoxyController(
    private val avatarRenderer: AvatarRenderer,
    private val imageContentRenderer: ImageContentRenderer,
    private val spaceCardRenderer: SpaceCardRenderer,
    private val colorProvider: ColorProvider,
    private val stringProvider: StringProvider,
) : TypedEpoxyController<SpaceMenuState>() {


    /**
     * A single callback takes every row's action, so the host tells actions apart by the
     * SpaceSettingsMenuAction subtype.
     */
    interface Listener {
        fun onAction(action: SpaceSettingsMenuAction)
    }

    /**
     * While this is null, taps are dropped, because the forwarder in buildModels only calls it
     * with a safe call.
     */
    var listener: Listener? = null

    init {
        // With duplicate filtering on, Epoxy drops models whose id repeats instead of failing the
        // build.
        setFilterDuplicates(true)
    }

    /**
     * Runs for each new state and rebuilds the whole list in a fixed order, so each row's position
     * follows only from which conditional blocks are taken.
     */
    override fun buildModels(state: SpaceMenuState) {
        // Locals, so the menu groups' builders reach them past their own receivers.
        val stringProvider = this.stringProvider
        // The forwarder reads the field at tap time, so a listener set or replaced after the
        // models were built still gets the actions.
        val listener = object : Listener {
            override fun onAction(action: SpaceSettingsMenuAction) {
                this@SpaceSettingsMenuEpoxyController.listener?.onAction(action)
            }
        }
        // Small gaps go before the permission-gated groups, and large gaps go after the header,
        // invite card and first group and at the bottom.
        val spacingSmall = 15f
        val spacingLarge = 20f
        val roomSummary = state.spaceSummary
        // A space with no summary, or no joined count, shows zero members.
        val membersCount = roomSummary?.joinedMembersCount ?: 0
        val membersCountText = RoomSummaryFormatter.formatRoomMemberCounterForUS(membersCount)
        // The colour span targets the plain decimal string of the count, so with 12 members the
        // "12" in the label is drawn in the highlight colour.
        val membersCountSpanned = SpannableString.valueOf(membersCountText + " " + stringProvider.getString(StringIds.members)).colorMatch(
            membersCount.toString(),
            colorProvider.getColor(ColorIds.memberCountHighlight))


        // 1. Header (Banner + Avatar + info)
        SpaceSettingsHeaderItem_().id("space_settings_header")
            .avatarRenderer(avatarRenderer)
            .imageContentRenderer(imageContentRenderer)
            .spaceCardRenderer(spaceCardRenderer)
            .matrixItem(roomSummary?.let { MatrixItemFactory.fromRoomSummary(it) })
            .displayName(roomSummary?.displayName)
            .topic(roomSummary?.topic)
            .selectBanner(state.selectBanner)
            .peopleYouKnow(state.peopleYouKnow)
            .memberCountText(membersCountSpanned)
            .showEditBanner(state.canEditBanner)
            .editBannerListener {
                // The header shows the banner edit control only when canEditBanner is true.
                listener?.onAction(SpaceSettingsMenuAction.EditBanner)
            }
            .addTo(this)

        // 2. Blank Spacer + Invite Card
        FormBlankItem_()
            .id("blank_after_header")
            .blankHeight(spacingLarge)
            .addTo(this)

        // The invite card appears if the user may invite or the space is public, and copy link
        // shows only for public spaces. A private space where the user can invite gets the card
        // without copy link. A public space where the user cannot invite gets the card with only
        // copy link useful.
        val canInvite = state.canInvite
        val isPublic = roomSummary?.isPublic.isTrue()

        if (canInvite || isPublic) {
            SpaceSettingsInviteItem_()
                .id("space_settings_invite")
                .permalink(state.permalink)
                .showCopyLink(isPublic)
                .invitePeopleListener {
                    listener?.onAction(SpaceSettingsMenuAction.InvitePeople)
                }
                .copyLinkListener {
                    listener?.onAction(SpaceSettingsMenuAction.CopyLink)
                }
                .addTo(this)

            // This spacer is emitted only together with the card, so a hidden card leaves no extra
            // gap.
            FormBlankItem_()
                .id("blank_after_invite")
                .blankHeight(spacingLarge)
                .addTo(this)
        }

        // 3. First section: Explore rooms / Banned members / Show members
        val showBannedMembers = state.canEditSettings && state.hasBannedMembers
        buildMenuGroupsForm(id = "group_rooms_members") {
            addMenuItem(
                id = "explore_rooms",
                title = stringProvider.getString(StringIds.exploreRooms),
                description = state.roomsCount.toString(),
                iconRes = DrawableIds.icExploreRooms,
                onClick = { listener?.onAction(SpaceSettingsMenuAction.ExploreRooms) },
            )
            if (showBannedMembers) {
                addMenuItem(
                    id = "banned_members",
                    title = stringProvider.getString(StringIds.bannedMembers),
                    iconRes = DrawableIds.icBannedMembers,
                    onClick = { listener?.onAction(SpaceSettingsMenuAction.BannedMembers) },
                )
            }
            // The members row hides its enter indicator exactly when the agent row below it is
            // added.
            addMenuItem(
                id = "show_members",
                title = stringProvider.getString(StringIds.members),
                description = membersCountText,
                iconRes = DrawableIds.icMembers,
                hideEnter = state.canEditAgent,
                onClick = { listener?.onAction(SpaceSettingsMenuAction.ShowMembers) },
            )
            if (state.canEditAgent) {
                // A null agent list counts as zero and shows the "not set" text, while three
                // agents show "3".
                val count = state.agents?.size ?: 0
                addMenuItem(
                    id = "ai_agent",
                    title = stringProvider.getString(StringIds.aiAgent),
                    description = if (count > 0) count.toString() else stringProvider.getString(StringIds.notSet),
                    iconRes = DrawableIds.icAiAgent,
                    hideEnter = false,
                    onClick = { listener?.onAction(SpaceSettingsMenuAction.EditAgent) },
                )
            }
        }

        FormBlankItem_()
            .id("blank_after_rooms_members")
            .blankHeight(spacingLarge)
            .addTo(this)

        // 4. Second section: Contract address / Add to home screen
        // Contract address content
        val contractConfigDesc  = when (val caContent = state.caContent) {
            is Success -> {
                // Only the Success state reads the loaded content. A missing content or config gives a
                // null description rather than the "not set" text.
                val content = caContent.invoke()
                // Within Success, a content value without a config, or with a null contract
                // address, leaves the description null.
                content?.config?.contractAddress
            }
            else -> {
                // Every state other than Success shows "not set".
                stringProvider.getString(StringIds.notSet)
            }
        }

        // The contract address and add-to-home-screen rows are always shown, whatever the flags.
        buildMenuGroupsForm(id = "group_third") {
            addMenuItem(
                id = "contract_address",
                title = stringProvider.getString(StringIds.contractAddress),
                description = contractConfigDesc,
                iconRes = DrawableIds.icContractAddress,
                onClick = { listener?.onAction(SpaceSettingsMenuAction.ContractAddress) },
            )

            addMenuItem(
                id = "add_to_home_screen",
                title =  stringProvider.getString(StringIds.addToHomeScreen),
                iconRes = DrawableIds.icAddToHomeScreen,
                hideEnter = false,
                onClick = { listener?.onAction(SpaceSettingsMenuAction.AddToHomeScreen) },
            )
        }

        // 5. Third section: Auto launch mini app
        if (state.canEditLaunchApp) {
            // The small spacer sits inside the condition, so the gap disappears with the
            // launch-app group.
            FormBlankItem_()
                .id("blank_before_launch_app")
                .blankHeight(spacingSmall)
                .addTo(this)

            buildMenuGroupsForm(id = "group_launch_app") {
                addMenuItem(
                    id = "auto_launch_mini_app",
                    title = stringProvider.getString(StringIds.autoLaunchMiniApp),
                    iconRes = DrawableIds.icAutoLaunchMiniApp,
                    hideEnter = false,
                    onClick = { listener?.onAction(SpaceSettingsMenuAction.AutoLaunchMiniApp) },
                )
            }
        }

        // 6. Fourth section: Settings
        if (state.canEditSettings) {
            // The settings group and its spacer follow canEditSettings, the same flag that partly
            // gates the banned members row.
            FormBlankItem_()
                .id("blank_before_settings")
                .blankHeight(spacingSmall)
                .addTo(this)

            buildMenuGroupsForm(id = "group_settings") {
                addMenuItem(
                    id = "space_settings",
                    title = stringProvider.getString(StringIds.spaceSettings),
                    iconRes = DrawableIds.icSpaceSettings,
                    hideEnter = false,
                    onClick = { listener?.onAction(SpaceSettingsMenuAction.SpaceSettings) },
                )
            }
        }

        // 7. Fifth section: Leave space (hide if last admin)
        if (!state.isLastAdmin) {
            // The last admin sees no leave row and no spacer before it, so the list ends on the
            // bottom spacer.
            FormBlankItem_()
                .id("blank_before_leave")
                .blankHeight(spacingSmall)
                .addTo(this)

            buildMenuGroupsForm(id = "group_leave") {
                // The destructive flag marks this row for the form item's warning styling.
                addMenuItem(
                    id = "leave_space",
                    title = stringProvider.getString(StringIds.leaveSpace),
                    destructive =  true,
                    iconRes = DrawableIds.icLeaveSpace,
                    hideEnter = false,
                    onClick = { listener?.onAction(SpaceSettingsMenuAction.LeaveSpace) },
                )
            }
        }

        // 底部留白
        FormBlankItem_()
            .id("blank_bottom")
            .blankHeight(spacingLarge)
            .addTo(this)
    }
}

/*
 * Turns a RoomProfileViewState into the Epoxy model list for a room or space profile screen. The
 * list holds fixed-height spacers, a header, and then grouped menu rows for sharing, members,
 * settings, developer tools and leaving. Which rows appear depends on the state's permission
 * flags, the room summary, the create content's room version, the dev tools preference and whether
 * a shortcut can be made. Every clickable row forwards to the nullable callback, so clicks do
 * nothing until a host assigns it. Rows are emitted in a fixed top-to-bottom order, and each model
 * has a constant id so Epoxy can diff one build against the next.
 */
package io.valleria.app.features.roomprofile

import io.valleria.app.features.home.AvatarRenderer
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.TypedEpoxyController
import app.ids2.DrawableIds
import io.valleria.app.LayoutIds
import io.valleria.app.features.form.FormBlankItem_
import io.valleria.app.features.home.ShortcutCreator
import io.valleria.app.features.home.room.list.RoomSummaryFormatter
import io.valleria.core.settings.VectorPreferences
import app.matrix.toMatrixItem
import profileitems.addActionItem
import profileitems.addAvatarItem
import profileitems.addTitleItem
import app.ids.StringIds
import io.valleria.core.resources.StringProvider
import io.valleria.app.R

class RoomProfileController(
    private val stringProvider: StringProvider,
    private val vectorPreferences: VectorPreferences,
    private val shortcutCreator: ShortcutCreator,
    private val avatarRenderer: AvatarRenderer
) : TypedEpoxyController<RoomProfileViewState>() {

    /**
     * Each clickable row built below calls one of these methods through the callback property.
     */
    interface Callback {
        fun onEnableEncryptionClicked()
        fun restoreEncryptionState()
        fun onLeaveRoomClicked()
        fun onRoomDevToolsClicked()
        fun onBannedMemberListClicked()
        fun onMemberListClicked()
        fun onPollHistoryClicked()
        fun onLearnMoreClicked()

        /**
         * Receives the recommended version that was captured when the upgrade row was built, not
         * the room's current version.
         */
        fun doMigrateToVersion(newVersion: String)

        fun onRoomAliasesClicked()
        fun onRoomPermissionsClicked()
        fun onRoomIdClicked()
        fun onRoomShareClicked()
        fun onSettingsClicked()
        fun onUploadsClicked()
        fun onNotificationsClicked()

        fun onUrlInTopicLongClicked(url: String)

        fun openGlobalBlockSettings()

        fun setEncryptedToVerifiedDevicesOnly(enabled: Boolean)
        fun createShortcut()
    }

    /**
     * Read inside each click lambda rather than at build time, so a callback assigned after the
     * models are built still receives clicks.
     */
    var callback: Callback? = null

    /**
     * TypedEpoxyController calls this with the last data it was given; returning early leaves the
     * screen with no models at all.
     */
    override fun buildModels(data: RoomProfileViewState?) {
        if (data == null) return
        // Without a room summary nothing is drawn, not even the spacers.
        val roomSummary = data.roomSummary() ?: return
        val roomCreateContent = data.roomCreateContent()
        // Null when the create content or its version is missing; both the upgrade row and the
        // developer version row are then left out.
        val roomVersion = roomCreateContent?.roomVersion

        // Every spacer gets its own id because Epoxy needs model ids to be unique within one
        // build.
        FormBlankItem_()
            .id("profile_top")
            .blankHeight(45f)
            .addTo(this)
        // With a flattened parent, the parent's avatar is shown above the title, and the title
        // gains a "# " prefix, so a room named general reads "# general"; otherwise only the plain
        // title is shown.
        val flattenParent = data.flattenParent
        if (flattenParent != null) {
            addAvatarItem(
                matrixItem = flattenParent.toMatrixItem(),
                disabled = false,
                avatarRenderer = avatarRenderer,
            )
            FormBlankItem_()
                .id("profile_head")
                .blankHeight(25f)
                .addTo(this)
            addTitleItem("# ${roomSummary.displayName}", roomSummary.isEncrypted)
        } else {
            addTitleItem(roomSummary.displayName, roomSummary.isEncrypted)
        }

        FormBlankItem_()
            .id("profile_middle")
            .blankHeight(40f)
            .addTo(this)
        // Share
        if (data.canInvite) {
            val shareGroup = GroupModel_()
            shareGroup.layout(LayoutIds.groupMenu)
            shareGroup.id("group_menu_share")
            shareGroup.addActionItem(
                id = "share",
                string = stringProvider.getString(StringIds.shareRoom),
                navigationIcon = DrawableIds.icShare,
                isMultiLineFlex = false,
                action = {
                    callback?.onRoomShareClicked()
                }
            )
            add(shareGroup)

            FormBlankItem_()
                .id("blank_share")
                .blankHeight(20f)
                .addTo(this)
        }
        // Member List section
        val memberCount = roomSummary.joinedMembersCount ?: 0
        val formattedMemberCount = RoomSummaryFormatter.formatRoomMemberCounterForUS(memberCount)

        // The rows of this group appear in the order they are appended below, and only some of
        // them are conditional.
        val actionGroup = GroupModel_()
        actionGroup.layout(LayoutIds.groupMenu)
        actionGroup.id("group_menu_action")
        actionGroup.addActionItem(
            id = "member_list",
            string = stringProvider.getString(StringIds.members),
            infoText = formattedMemberCount,
            navigationIcon = DrawableIds.icMembers,
            action = {
                callback?.onMemberListClicked()
            }
        )

        val bannedList = data.bannedMembership()
        // Covers both a null list and an empty one, so the row shows only when at least one banned
        // membership exists.
        val shouldShowBannedListItem = !bannedList.isNullOrEmpty()
        if (shouldShowBannedListItem) {
            actionGroup.addActionItem(
                id = "banned_list",
                string = stringProvider.getString(StringIds.bannedUsers),
                navigationIcon = DrawableIds.icBanned,
                action = {
                    callback?.onBannedMemberListClicked()
                }
            )
        }

        // Notification settings section
        actionGroup.addActionItem(
            id = "notifications",
            string = stringProvider.getString(StringIds.notifications),
            navigationIcon = DrawableIds.icNotifications,
            action = {
                callback?.onNotificationsClicked()
            }
        )

        // Uploads section
        actionGroup.addActionItem(
            id = "uploads",
            string = stringProvider.getString(StringIds.uploads),
            navigationIcon = DrawableIds.icUploads,
            action = {
                callback?.onUploadsClicked()
            }
        )

        actionGroup.addActionItem(
            id = "poll_history",
            string = stringProvider.getString(R.string.room_profile_poll_history),
            navigationIcon = DrawableIds.icUploads,
            action = {
                callback?.onPollHistoryClicked()
            }
        )

        // All three conditions must hold: an already encrypted room, a space, or a state that
        // forbids enabling each hide the row.
        if (!roomSummary.isEncrypted && !roomSummary.isSpace() && data.canEnableEncryption) {
            actionGroup.addActionItem(
                id = "enable_encryption",
                string = stringProvider.getString(R.string.room_profile_enable_encryption),
                navigationIcon = DrawableIds.icSettings,
                action = {
                    callback?.onEnableEncryptionClicked()
                }
            )
        }

        // Asked on every build, so the row follows whatever the shortcut creator reports at that
        // moment.
        if (shortcutCreator.canCreateShortcut()) {
            actionGroup.addActionItem(
                id = "shortcut",
                string = stringProvider.getString(StringIds.createShortcut),
                bigImportantState = false,
                navigationIcon = DrawableIds.icShortcut,
                isMultiLineFlex = false,
                action = {
                    callback?.createShortcut()
                }
            )
        }

        // Added only after its last row is appended, because Epoxy treats a model as fixed once it
        // has been added to the controller.
        add(actionGroup)

        FormBlankItem_()
            .id("blank_actions")
            .blankHeight(20f)
            .addTo(this)

        // This flag gates the whole settings group, including the settings, addresses and
        // permissions rows, not just the upgrade row.
        if (data.canUpgradeRoom && !data.isP2PDM) {
            // Settings section
            val settingsGroup = GroupModel_()
            settingsGroup.layout(LayoutIds.groupMenu)
            settingsGroup.id("group_menu_settings")
            settingsGroup.addActionItem(
                id = "settings",
                string = stringProvider.getString(
                    if (roomSummary.isSpace()) {
                        StringIds.spaceSettings
                    } else {
                        StringIds.roomSettings
                    }
                ),
                navigationIcon = DrawableIds.icSettings,
                isMultiLineFlex = false,
                action = {
                    callback?.onSettingsClicked()
                }
            )
            settingsGroup.addActionItem(
                id = "aliases",
                string = stringProvider.getString(StringIds.roomAddresses),
                navigationIcon = DrawableIds.icSettings,
                isMultiLineFlex = false,
                action = {
                    callback?.onRoomAliasesClicked()
                }
            )
            settingsGroup.addActionItem(
                id = "permissions",
                string = stringProvider.getString(StringIds.roomPermissions),
                navigationIcon = DrawableIds.icSettings,
                isMultiLineFlex = false,
                action = {
                    callback?.onRoomPermissionsClicked()
                }
            )
            // Offered while the room runs on another version than the one the homeserver recommends.
            val recommendedVersion = data.recommendedRoomVersion
            // Both versions must be known and must differ: a room on version "9" with "10"
            // recommended gets the row, and tapping it calls doMigrateToVersion("10"); if either
            // version is null or they are equal, there is no row.
            if (recommendedVersion != null && roomVersion != null && roomVersion != recommendedVersion) {
                settingsGroup.addActionItem(
                    id = "upgrade",
                    string = stringProvider.getString(StringIds.roomUpgrade),
                    navigationIcon = DrawableIds.icSettings,
                    isMultiLineFlex = false,
                    action = {
                        callback?.doMigrateToVersion(recommendedVersion)
                    }
                )
            }
            add(settingsGroup)

            FormBlankItem_()
                .id("blank_settings")
                .blankHeight(20f)
                .addTo(this)
        }

        // The preference is read at build time, so a change shows up only when the models are next
        // built.
        if (vectorPreferences.isDevToolsEnabled()) {
            val devGroup = GroupModel_()
            devGroup.layout(LayoutIds.groupMenu)
            devGroup.id("group_menu_dev")
            devGroup.addActionItem(
                id = "roomId",
                string = stringProvider.getString(StringIds.roomId),
                primaryText = roomSummary.roomId,
                bigImportantState = false,
                isMultiLineFlex = true,
                action = {
                    callback?.onRoomIdClicked()
                }
            )

            // Passes no action, so this row only displays the version and is shown only when the
            // create content supplies one.
            if (roomVersion != null) {
                devGroup.addActionItem(
                    id = "roomVersion",
                    string = stringProvider.getString(StringIds.roomVersion),
                    primaryText = roomVersion,
                    bigImportantState = false,
                    isMultiLineFlex = true,
                )
            }

            devGroup.addActionItem(
                id = "devTools",
                string = stringProvider.getString(StringIds.devTools),
                bigImportantState = true,
                isMultiLineFlex = false,
                action = {
                    callback?.onRoomDevToolsClicked()
                }
            )
            add(devGroup)

            FormBlankItem_()
                .id("blank_dev")
                .blankHeight(20f)
                .addTo(this)
        }

        // The larger gap keeps the leave action apart from the groups above it.
        FormBlankItem_()
            .id("blank_leave")
            .blankHeight(54f)
            .addTo(this)

        val leaveGroup = GroupModel_()
        leaveGroup.layout(LayoutIds.groupMenu)
        leaveGroup.id("group_menu_leave")
        // The leave group is added on every build, whatever the permissions, so leaving is always
        // offered.
        leaveGroup.addActionItem(
            id = "leave",
            string = stringProvider.getString(
                if (roomSummary.isSpace()) {
                    StringIds.leaveSpace
                } else {
                    StringIds.leaveRoom
                }
            ),
            bigImportantState = false,
            navigationIcon = DrawableIds.icLeave,
            withIconTint = true,
            isMultiLineFlex = false,
            action = {
                callback?.onLeaveRoomClicked()
            }
        )
        add(leaveGroup)

        // Trailing space under the last group, which is always the leave group.
        FormBlankItem_()
            .id("blank_bottom")
            .blankHeight(30f)
            .addTo(this)
    }
}

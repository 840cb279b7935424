/*
 * Builds the models of the room quick-actions sheet from a RoomListQuickActionViewState. They are
 * a preview card, a group with one row per notification mode, and a group of room actions. No
 * model is built until the notification-settings state holds a room summary. Each row's click
 * becomes a call on listener, which the hosting sheet sets and clears; while listener is null,
 * taps do nothing.
 */
package io.valleria.app.features.home.room.list.actions

import app.matrix.toMatrixItem
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.addMenuItem
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.matrixto.SpaceCardRenderer
import io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsController
import io.valleria.chat.api.session.room.model.RoomTag
import io.valleria.chat.api.session.room.notification.RoomNotificationState
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/**
 * The quick actions on a room of the list: the room's preview, how it notifies (the mode in force
 * marked), then favourite, low priority, its settings and leaving it.
 */
class RoomListQuickActionsEpoxyController(
    private val avatarRenderer: AvatarRenderer,
    private val spaceCardRenderer: SpaceCardRenderer,
    private val colorProvider: ColorProvider,
    private val stringProvider: StringProvider
) : TypedEpoxyController<RoomListQuickActionViewState>() {

    /**
     * Extends the notification-settings callback so that a single listener receives both mode
     * choices and menu actions.
     */
    interface Listener : RoomNotificationSettingsController.Callback {
        fun didSelectMenuAction(quickAction: RoomListQuickActionsSharedAction)
    }

    var listener: Listener? = null

    override fun buildModels(state: RoomListQuickActionViewState) {
        // Returns with no models while the summary has not loaded, so the sheet stays empty rather
        // than showing a partial list.
        val roomSummary = state.notificationSettingsViewState.roomSummary() ?: return
        // Captured so that the model builders, whose receivers shadow this controller, can still
        // reach its fields.
        val host = this
        quickRoomPreviewItem {
            id("room_preview")
            matrixItem(roomSummary.toMatrixItem())
            displayName(roomSummary.displayName)
            avatarRenderer(host.avatarRenderer)
            spaceCardRenderer(host.spaceCardRenderer)
            colorProvider(host.colorProvider)
            stringProvider(host.stringProvider)
            members(state.members)
            clickListener { host.listener?.didSelectMenuAction(RoomListQuickActionsSharedAction.Preview(state.roomListActionsArgs.roomId)) }
        }
        // ALL_MESSAGES_NOISY is shown as ALL_MESSAGES, so a noisy room gets the checkmark on the
        // ALL_MESSAGES row. A null mode, meaning the state has not loaded, marks no row.
        val current = state.notificationSettingsViewState.notificationState()
            ?.let { if (it == RoomNotificationState.ALL_MESSAGES_NOISY) RoomNotificationState.ALL_MESSAGES else it }
        buildMenuGroupsForm(id = "notifications") {
            // Builds one row per entry in CHOICES, with the enum name as its id. getValue throws
            // if a choice has no label in NOTIFICATION_LABELS, so the two must stay in step.
            RoomNotificationSettingsController.CHOICES.forEach { choice ->
                addMenuItem(choice.name, stringProvider.getString(NOTIFICATION_LABELS.getValue(choice)), null,
                    if (choice == current) R.drawable.ic_checkbox_checked else 0, true) {
                    // A tap on the marked mode sends nothing. Because of the mapping above,
                    // tapping ALL_MESSAGES in a noisy room sends nothing either.
                    if (choice != current) listener?.didSelectRoomNotificationState(choice)
                }
            }
        }
        val roomId = state.roomListActionsArgs.roomId
        buildMenuGroupsForm(id = "actions") {
            // The checkbox mirrors whether the room is a favourite, and the same ToggleTag action
            // is sent in either case. Whether the tag is added or removed is left to the receiver.
            addMenuItem("favourite", stringProvider.getString(R.string.room_list_quick_actions_favourite), null,
                if (roomSummary.isFavorite) R.drawable.ic_checkbox_checked else 0, true) {
                listener?.didSelectMenuAction(RoomListQuickActionsSharedAction.ToggleTag(roomId, RoomTag.ROOM_TAG_FAVOURITE))
            }
            addMenuItem("low_priority", stringProvider.getString(R.string.room_list_section_low_priority), null,
                if (roomSummary.hasTag(RoomTag.ROOM_TAG_LOW_PRIORITY)) R.drawable.ic_checkbox_checked else 0, true) {
                listener?.didSelectMenuAction(RoomListQuickActionsSharedAction.ToggleTag(roomId, RoomTag.ROOM_TAG_LOW_PRIORITY))
            }
            addMenuItem("settings", stringProvider.getString(R.string.room_profile_room_settings)) {
                listener?.didSelectMenuAction(RoomListQuickActionsSharedAction.Settings(roomId))
            }
            // Only this row passes showArrow = false; the other rows keep addMenuItem's default.
            addMenuItem("leave", stringProvider.getString(R.string.room_profile_leave_room), showArrow = false) {
                listener?.didSelectMenuAction(RoomListQuickActionsSharedAction.Leave(roomId))
            }
        }
    }

    companion object {
        private val NOTIFICATION_LABELS = mapOf(
            RoomNotificationState.ALL_MESSAGES to R.string.room_notification_all_messages,
            RoomNotificationState.MENTIONS_ONLY to R.string.room_notification_mentions_only,
            RoomNotificationState.MUTE to R.string.room_notification_mute
        )
    }
}

/*
 * Holds the immutable state for room list quick actions. It pairs the room's arguments and
 * notification settings with an optional space summary and member list, which default to null and
 * empty.
 */
package io.valleria.app.features.home.room.list.actions

import io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsViewState
import app.matrix.MatrixItem
import io.valleria.chat.api.session.room.model.RoomSummary

data class RoomListQuickActionViewState(
    val roomListActionsArgs: RoomListActionsArgs,
    val notificationSettingsViewState: RoomNotificationSettingsViewState,
    val spaceSummary: RoomSummary? = null,
    val members: List<MatrixItem.MatrixItemMember> = emptyList()
)

/*
 * The one user action of the notification settings page: choosing how the room should notify.
 */
package io.valleria.app.features.roomprofile.notifications

import io.valleria.chat.api.session.room.notification.RoomNotificationState
import io.valleria.core.base.ViewMarker

sealed class RoomNotificationSettingsAction : ViewMarker {
    data class SelectNotificationState(val notificationState: RoomNotificationState) : RoomNotificationSettingsAction()
}

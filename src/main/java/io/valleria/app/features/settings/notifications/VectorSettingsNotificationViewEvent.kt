/*
 * Results of the notification actions, posted by the view model for its screen. The enable and
 * disable events follow a completed device change. AskUserForPushDistributor is posted when
 * registration still needs a distributor choice, and Failure carries any thrown error.
 */
package io.valleria.app.features.settings.notifications

import io.valleria.core.base.BaseMarker

sealed interface VectorSettingsNotificationViewEvent : BaseMarker {
    data object NotificationsForDeviceEnabled : VectorSettingsNotificationViewEvent
    data object NotificationsForDeviceDisabled : VectorSettingsNotificationViewEvent
    data object AskUserForPushDistributor : VectorSettingsNotificationViewEvent
    data object NotificationMethodChanged : VectorSettingsNotificationViewEvent
    data class Failure(val throwable: Throwable) : VectorSettingsNotificationViewEvent
}

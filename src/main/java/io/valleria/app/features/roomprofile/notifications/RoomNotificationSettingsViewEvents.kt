/*
 * One-off events of the notification page: a failed update, with its cause.
 */
package io.valleria.app.features.roomprofile.notifications

import io.valleria.core.base.BaseMarker

sealed class RoomNotificationSettingsViewEvents : BaseMarker {
    data class Failure(val throwable: Throwable) : RoomNotificationSettingsViewEvents()
}

package io.valleria.app.features.settings.notifications

import io.valleria.core.base.ViewMarker

sealed interface VectorSettingsNotificationViewAction : ViewMarker {
    /** [pushGateway]: the distributor to register with; empty for the saved or only one. */
    data class EnableNotificationsForDevice(val pushGateway: String) : VectorSettingsNotificationViewAction
    data object DisableNotificationsForDevice : VectorSettingsNotificationViewAction
    data class UpdateEnabledForAccount(val enabled: Boolean) : VectorSettingsNotificationViewAction
}

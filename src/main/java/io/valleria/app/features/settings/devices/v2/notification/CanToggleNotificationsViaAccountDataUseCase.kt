package io.valleria.app.features.settings.devices.v2.notification

/**
 * Tells whether the device's notifications can be toggled through the account data.
 */
class CanToggleNotificationsViaAccountDataUseCase(
    private val getNotificationSettingsAccountDataUpdatesUseCase: GetNotificationSettingsAccountDataUpdatesUseCase,
)

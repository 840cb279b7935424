package io.valleria.app.features.settings.devices.v2.notification

/**
 * Removes the device's notification settings from the account data.
 */
class DeleteNotificationSettingsAccountDataUseCase(
    private val getNotificationSettingsAccountDataUseCase: GetNotificationSettingsAccountDataUseCase,
    private val setNotificationSettingsAccountDataUseCase: SetNotificationSettingsAccountDataUseCase,
)

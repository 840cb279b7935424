package io.valleria.app.features.settings.devices.v2.notification

/**
 * Reads the device's notification settings from the account data.
 */
class GetNotificationSettingsAccountDataUseCase

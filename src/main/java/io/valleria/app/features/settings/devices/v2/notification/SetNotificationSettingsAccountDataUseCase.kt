package io.valleria.app.features.settings.devices.v2.notification

/**
 * Writes the device's notification settings into the account data.
 */
class SetNotificationSettingsAccountDataUseCase

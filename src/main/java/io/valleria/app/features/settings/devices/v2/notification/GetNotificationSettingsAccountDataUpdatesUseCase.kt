package io.valleria.app.features.settings.devices.v2.notification

/**
 * Follows the device's notification settings in the account data.
 */
class GetNotificationSettingsAccountDataUpdatesUseCase

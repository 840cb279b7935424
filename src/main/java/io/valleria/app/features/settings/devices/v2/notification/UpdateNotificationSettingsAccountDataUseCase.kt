package io.valleria.app.features.settings.devices.v2.notification

import io.valleria.core.push.UnifiedPushHelper
import io.valleria.core.settings.AppSettings

/**
 * Brings the device's notification settings in the account data up to date.
 */
class UpdateNotificationSettingsAccountDataUseCase(
    private val appSettings: AppSettings,
    private val unifiedPushHelper: UnifiedPushHelper,
    private val getNotificationSettingsAccountDataUseCase: GetNotificationSettingsAccountDataUseCase,
    private val setNotificationSettingsAccountDataUseCase: SetNotificationSettingsAccountDataUseCase,
    private val deleteNotificationSettingsAccountDataUseCase: DeleteNotificationSettingsAccountDataUseCase,
)

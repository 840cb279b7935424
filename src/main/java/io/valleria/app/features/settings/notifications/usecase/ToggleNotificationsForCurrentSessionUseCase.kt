package io.valleria.app.features.settings.notifications.usecase

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.settings.devices.v2.notification.SetNotificationSettingsAccountDataUseCase

/** Tells the account's sessions whether this one shows notifications. */
class ToggleNotificationsForCurrentSessionUseCase(
    private val activeSessionHolder: ActiveSessionHolder,
    private val setNotificationSettingsAccountDataUseCase: SetNotificationSettingsAccountDataUseCase,
) {
    suspend fun execute(enabled: Boolean) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        setNotificationSettingsAccountDataUseCase.execute(session, session.deviceId, isSilenced = !enabled)
    }
}

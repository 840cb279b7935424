package io.valleria.app.features.settings.devices.v2.notification

import io.valleria.app.core.di.ActiveSessionHolder

/**
 * Turns the push notifications of the session [deviceId] on or off, through its notification
 * settings in the account data, which that session follows.
 */
class ToggleNotificationsUseCase(
    private val activeSessionHolder: ActiveSessionHolder,
    private val checkIfCanToggleNotificationsViaPusherUseCase: CheckIfCanToggleNotificationsViaPusherUseCase,
    private val checkIfCanToggleNotificationsViaAccountDataUseCase: CheckIfCanToggleNotificationsViaAccountDataUseCase,
    private val setNotificationSettingsAccountDataUseCase: SetNotificationSettingsAccountDataUseCase,
) {
    suspend fun execute(deviceId: String, enabled: Boolean) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        // A pusher of this SDK has no enabled flag to switch (CheckIfCanToggleNotificationsViaPusherUseCase answers false).
        if (checkIfCanToggleNotificationsViaPusherUseCase.execute(session)) return
        if (checkIfCanToggleNotificationsViaAccountDataUseCase.execute(session, deviceId)) {
            setNotificationSettingsAccountDataUseCase.execute(session, deviceId, isSilenced = !enabled)
        }
    }
}

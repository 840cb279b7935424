/*
 * Records in the account data whether this session's notifications are silenced, keyed by the
 * session's device id. It skips this when a pusher can carry the switch instead.
 */
package io.valleria.app.features.settings.notifications.usecase

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.settings.devices.v2.notification.CheckIfCanToggleNotificationsViaPusherUseCase
import io.valleria.app.features.settings.devices.v2.notification.DeleteNotificationSettingsAccountDataUseCase
import io.valleria.app.features.settings.devices.v2.notification.SetNotificationSettingsAccountDataUseCase
import io.valleria.core.push.UnifiedPushHelper

/** Tells the account's sessions whether this one shows notifications. */
class ToggleNotificationsForCurrentSessionUseCase(
    private val activeSessionHolder: ActiveSessionHolder,
    private val unifiedPushHelper: UnifiedPushHelper,
    private val checkIfCanToggleNotificationsViaPusherUseCase: CheckIfCanToggleNotificationsViaPusherUseCase,
    private val setNotificationSettingsAccountDataUseCase: SetNotificationSettingsAccountDataUseCase,
    private val deleteNotificationSettingsAccountDataUseCase: DeleteNotificationSettingsAccountDataUseCase,
) {
    suspend fun execute(enabled: Boolean) {
        // Without an active session, nothing is written and the call returns quietly.
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        // A pusher of this SDK has no enabled flag to switch (CheckIfCanToggleNotificationsViaPusherUseCase answers false).
        if (checkIfCanToggleNotificationsViaPusherUseCase.execute(session)) return
        // isSilenced is the inverse of enabled: execute(true) writes isSilenced = false for this
        // device id, and execute(false) writes true.
        setNotificationSettingsAccountDataUseCase.execute(session, session.deviceId, isSilenced = !enabled)
    }
}

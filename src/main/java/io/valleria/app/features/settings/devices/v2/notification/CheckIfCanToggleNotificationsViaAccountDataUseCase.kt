package io.valleria.app.features.settings.devices.v2.notification

import io.valleria.auth.api.session.Session

/**
 * Tells once whether the device's notifications can be toggled through the account data: they can
 * when the session keeps its notification settings there.
 */
class CheckIfCanToggleNotificationsViaAccountDataUseCase(
    private val getNotificationSettingsAccountDataUseCase: GetNotificationSettingsAccountDataUseCase,
) {
    fun execute(session: Session, deviceId: String): Boolean =
        getNotificationSettingsAccountDataUseCase.execute(session, deviceId) != null
}

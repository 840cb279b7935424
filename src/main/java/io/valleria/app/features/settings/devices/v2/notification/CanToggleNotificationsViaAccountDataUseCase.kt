package io.valleria.app.features.settings.devices.v2.notification

import io.valleria.auth.api.session.Session
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Tells whether the device's notifications can be toggled through the account data.
 */
class CanToggleNotificationsViaAccountDataUseCase(
    private val getNotificationSettingsAccountDataUpdatesUseCase: GetNotificationSettingsAccountDataUpdatesUseCase,
) {
    /** True while the session [deviceId] keeps its notification settings in the account data. */
    fun execute(session: Session, deviceId: String): Flow<Boolean> =
        getNotificationSettingsAccountDataUpdatesUseCase.execute(session, deviceId).map { it != null }.distinctUntilChanged()
}

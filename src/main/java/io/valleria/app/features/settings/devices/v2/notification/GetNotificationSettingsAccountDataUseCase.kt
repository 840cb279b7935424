package io.valleria.app.features.settings.devices.v2.notification

import io.valleria.auth.api.session.Session

/**
 * Reads the device's notification settings from the account data.
 */
class GetNotificationSettingsAccountDataUseCase {
    /** Whether the session [deviceId] is silenced, as its account data says; null while it has none. */
    fun execute(session: Session, deviceId: String): Boolean? =
        session.accountDataService().getUserAccountDataEvent(SetNotificationSettingsAccountDataUseCase.TYPE_PREFIX + deviceId)
            ?.get(SetNotificationSettingsAccountDataUseCase.IS_SILENCED) as? Boolean
}

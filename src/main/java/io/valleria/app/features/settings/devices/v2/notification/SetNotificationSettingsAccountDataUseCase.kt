package io.valleria.app.features.settings.devices.v2.notification

import io.valleria.auth.api.session.Session

/**
 * Writes a device's notification settings to the account data, where the account's other
 * sessions read them.
 */
class SetNotificationSettingsAccountDataUseCase {
    suspend fun execute(session: Session, deviceId: String, isSilenced: Boolean) {
        session.accountDataService().updateUserAccountData(TYPE_PREFIX + deviceId, mapOf(IS_SILENCED to isSilenced))
    }

    companion object {
        /** The account data type of a device's notification settings is this prefix and the device id. */
        const val TYPE_PREFIX = "org.matrix.msc3890.local_notification_settings."
        const val IS_SILENCED = "is_silenced"
    }
}

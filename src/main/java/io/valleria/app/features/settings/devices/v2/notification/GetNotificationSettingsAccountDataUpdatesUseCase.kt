package io.valleria.app.features.settings.devices.v2.notification

import androidx.lifecycle.asFlow
import io.valleria.auth.api.session.Session
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Follows the device's notification settings in the account data.
 */
class GetNotificationSettingsAccountDataUpdatesUseCase {
    /** Whether the session [deviceId] is silenced, each time its account data changes; null while it has none. */
    fun execute(session: Session, deviceId: String): Flow<Boolean?> =
        session.accountDataService().getLiveUserAccountDataEvent(SetNotificationSettingsAccountDataUseCase.TYPE_PREFIX + deviceId)
            .asFlow()
            .map { it.getOrNull()?.content?.get(SetNotificationSettingsAccountDataUseCase.IS_SILENCED) as? Boolean }
}

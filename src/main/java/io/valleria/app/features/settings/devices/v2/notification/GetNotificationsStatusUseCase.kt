/*
 * Merges the two can-toggle flows into one flag. While the flag is true, it follows the session's
 * notification settings event in the account data and maps it to enabled or disabled.
 * flatMapLatest drops that subscription as soon as the flag turns false, and both
 * distinctUntilChanged steps keep repeated values out.
 */
package io.valleria.app.features.settings.devices.v2.notification

import androidx.lifecycle.asFlow
import io.valleria.auth.api.session.Session
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Whether the session [deviceId] gets push notifications, followed as it changes: read from its
 * notification settings in the account data where it keeps them; not supported otherwise.
 */
class GetNotificationsStatusUseCase(
    private val canToggleNotificationsViaPusherUseCase: CanToggleNotificationsViaPusherUseCase,
    private val canToggleNotificationsViaAccountDataUseCase: CanToggleNotificationsViaAccountDataUseCase,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun execute(session: Session, deviceId: String): Flow<NotificationsStatus> =
        combine(
            canToggleNotificationsViaPusherUseCase.execute(session),
            canToggleNotificationsViaAccountDataUseCase.execute(session, deviceId),
        ) { viaPusher, viaAccountData -> viaPusher || viaAccountData }
            .distinctUntilChanged()
            .flatMapLatest { canToggle ->
                if (!canToggle) {
                    // Emits one value, then this inner flow completes while the outer flow keeps
                    // watching the flag.
                    flowOf(NotificationsStatus.NOT_SUPPORTED)
                } else {
                    session.accountDataService().getLiveUserAccountDataEvent(SetNotificationSettingsAccountDataUseCase.TYPE_PREFIX + deviceId)
                        .asFlow()
                        .map {
                            // Only a stored true counts as silenced. A missing event, a missing
                            // key or a non-Boolean value all give ENABLED.
                            val isSilenced = it.getOrNull()?.content?.get(SetNotificationSettingsAccountDataUseCase.IS_SILENCED) == true
                            if (isSilenced) NotificationsStatus.DISABLED else NotificationsStatus.ENABLED
                        }
                }
            }
            .distinctUntilChanged()
}

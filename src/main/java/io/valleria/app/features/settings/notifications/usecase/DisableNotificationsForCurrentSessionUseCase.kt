package io.valleria.app.features.settings.notifications.usecase

import io.valleria.core.push.PushersManager
import io.valleria.core.push.UnregisterUnifiedPushUseCase

/** Turns notifications off for this session: says so in the account data, then unregisters from push. */
class DisableNotificationsForCurrentSessionUseCase(
    private val pushersManager: PushersManager,
    private val toggleNotificationsUseCase: ToggleNotificationsForCurrentSessionUseCase,
    private val unregisterUnifiedPushUseCase: UnregisterUnifiedPushUseCase,
) {
    suspend fun execute() {
        toggleNotificationsUseCase.execute(false)
        unregisterUnifiedPushUseCase.execute(pushersManager)
    }
}

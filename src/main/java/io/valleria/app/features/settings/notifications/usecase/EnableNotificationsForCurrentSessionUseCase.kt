package io.valleria.app.features.settings.notifications.usecase

import io.valleria.core.push.EnsureFcmTokenIsRetrievedUseCase
import io.valleria.core.push.PushersManager
import io.valleria.core.push.RegisterUnifiedPushUseCase

/** Turns notifications on for this session: registers for push, then says so in the account data. */
class EnableNotificationsForCurrentSessionUseCase(
    private val pushersManager: PushersManager,
    private val toggleNotificationsUseCase: ToggleNotificationsForCurrentSessionUseCase,
    private val registerUnifiedPushUseCase: RegisterUnifiedPushUseCase,
    private val ensureFcmTokenIsRetrievedUseCase: EnsureFcmTokenIsRetrievedUseCase,
) {
    /** Registers with [distributor] (the saved or only one when empty); the result says whether the user must pick one. */
    suspend fun execute(distributor: String = ""): RegisterUnifiedPushUseCase.RegisterUnifiedPushResult {
        val result = registerUnifiedPushUseCase.execute(distributor)
        ensureFcmTokenIsRetrievedUseCase.execute(pushersManager, registerPusher = true)
        toggleNotificationsUseCase.execute(true)
        return result
    }
}

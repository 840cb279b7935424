package io.valleria.core.push

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.fcm.GoogleFcmHelper

/**
 * Makes sure Firebase has handed this device a push token while Firebase is how pushes arrive,
 * and registers the pusher with it when asked.
 */
class EnsureFcmTokenIsRetrievedUseCase(
    private val unifiedPushHelper: UnifiedPushHelper,
    private val fcmHelper: GoogleFcmHelper,
    private val activeSessionHolder: ActiveSessionHolder,
) {
    fun execute(pushersManager: PushersManager, registerPusher: Boolean) {
        if (unifiedPushHelper.isEmbeddedDistributor() && activeSessionHolder.hasActiveSession()) {
            fcmHelper.initialize(pushersManager, registerPusher)
        }
    }
}

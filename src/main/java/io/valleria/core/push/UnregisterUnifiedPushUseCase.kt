package io.valleria.core.push

import android.content.Context
import io.valleria.core.settings.VectorPreferences
import org.unifiedpush.android.connector.UnifiedPush

/**
 * Stops receiving pushes through UnifiedPush: the distributor is forgotten and the endpoint the
 * app kept for it is cleared.
 */
class UnregisterUnifiedPushUseCase(
    private val context: Context,
    private val vectorPreferences: VectorPreferences,
    private val pushKeyStore: PushKeyStore,
    private val unifiedPushHelper: UnifiedPushHelper,
) {
    fun execute(pushersManager: PushersManager?) {
        runCatching { UnifiedPush.unregister(context) }
        UnifiedPush.removeDistributor(context)
        pushKeyStore.storeUnifiedPushEndpoint(null)
    }
}

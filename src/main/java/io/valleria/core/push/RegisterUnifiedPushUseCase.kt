package io.valleria.core.push

import android.content.Context
import org.unifiedpush.android.connector.UnifiedPush

/**
 * Registers the app with a UnifiedPush distributor: the one given, else the one saved, else the
 * only one installed. With several and none chosen, the user has to pick one.
 */
class RegisterUnifiedPushUseCase(private val context: Context) {

    sealed interface RegisterUnifiedPushResult {
        object Success : RegisterUnifiedPushResult
        object NeedToAskUserForDistributor : RegisterUnifiedPushResult
    }

    fun execute(distributor: String = ""): RegisterUnifiedPushResult {
        val chosen = distributor.ifEmpty { UnifiedPush.getSavedDistributor(context).orEmpty() }
            .ifEmpty { UnifiedPush.getDistributors(context).singleOrNull().orEmpty() }
        if (chosen.isEmpty()) return RegisterUnifiedPushResult.NeedToAskUserForDistributor
        UnifiedPush.saveDistributor(context, chosen)
        UnifiedPush.register(context)
        return RegisterUnifiedPushResult.Success
    }
}

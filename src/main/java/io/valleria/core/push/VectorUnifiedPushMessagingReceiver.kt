/*
 * Receives a UnifiedPush distributor's callbacks. A message is parsed by the push dispatcher and,
 * when it yields push data, handed to the push handler, which skips repeated events and shows the
 * notification. A new endpoint replaces the one in the push key store, and unregistering clears
 * it. The lateinit fields must be set before any callback runs, or reading them throws.
 */
package io.valleria.core.push

import android.content.Context
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.VectorFeatures
import io.valleria.core.settings.VectorPreferences
import org.unifiedpush.android.connector.FailedReason
import org.unifiedpush.android.connector.data.PushEndpoint
import org.unifiedpush.android.connector.data.PushMessage
import timber.log.Timber

/**
 * The receiver of a UnifiedPush distributor's messages: pushes go to the app's push handler, and
 * the endpoint the distributor hands out is kept in the push key store.
 */
class VectorUnifiedPushMessagingReceiver : UnifiedPushReceiverBase() {
    lateinit var activeSessionHolder: ActiveSessionHolder
    lateinit var helper: VectorFeatures
    lateinit var dispatcher: PushDispatcher
    lateinit var pushersManager: PushersManager
    lateinit var unifiedPushHelper: UnifiedPushHelper
    lateinit var pushState: PushKeyStore
    lateinit var settingsStore: VectorPreferences
    lateinit var pushHandler: VectorPushHandler

    override fun onMessage(context: Context, message: PushMessage, instance: String) {
        // A message that doesn't parse to push data is logged and dropped, so nothing is notified.
        val pushData = dispatcher.parseUnifiedPush(message.content) ?: return Unit.also { Timber.w("UnifiedPush message is no notification") }
        pushHandler.handle(pushData)
    }

    override fun onNewEndpoint(context: Context, endpoint: PushEndpoint, instance: String) {
        Timber.d("New UnifiedPush endpoint")
        pushState.storeUnifiedPushEndpoint(endpoint.url)
    }

    override fun onRegistrationFailed(context: Context, reason: FailedReason, instance: String) {
        // Only logged: the endpoint stored before stays as it was.
        Timber.w("UnifiedPush registration failed: $reason")
    }

    override fun onUnregistered(context: Context, instance: String) {
        // Stored as null, which removes the saved endpoint.
        pushState.storeUnifiedPushEndpoint(null)
    }
}

package io.valleria.core.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The receiver of a UnifiedPush distributor's messages. Its base UnifiedPushReceiverBase and the
 * UnifiedPush connector library are not in the build yet, and the manifest registers no
 * distributor receiver, so nothing is delivered to it here.
 */
class VectorUnifiedPushMessagingReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = Unit
}

package io.valleria.core.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the pushes and registration results that a UnifiedPush distributor sends.
 */
class VectorUnifiedPushMessagingReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = Unit
}

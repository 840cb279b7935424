/*
 * Turns the Jitsi SDK's broadcasts into ConferenceEvent values and hands them to a callback while
 * a lifecycle owner exists. The receiver is registered in onCreate and unregistered in onDestroy.
 * Only four broadcast types become events; the rest are dropped.
 */
package io.valleria.app.features.call.conference

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.jitsi.meet.sdk.BroadcastEvent

/** An event of the conference screen's conference, as the Jitsi SDK broadcasts it, with its data (the conference's url). */
sealed class ConferenceEvent(open val data: Map<String, Any>) {
    data class Terminated(override val data: Map<String, Any>) : ConferenceEvent(data)
    data class WillJoin(override val data: Map<String, Any>) : ConferenceEvent(data)
    data class Joined(override val data: Map<String, Any>) : ConferenceEvent(data)
    data class ReadyToClose(override val data: Map<String, Any>) : ConferenceEvent(data)

    /**
     * Null when the data has no url entry or the entry is not a string.
     */
    fun extractConferenceUrl(): String? = data["url"] as? String
}

/** Hands [onBroadcastEvent] the conference events broadcast while its owner stands (created, not yet destroyed). */
class ConferenceEventObserver(
        private val context: Context,
        private val onBroadcastEvent: (ConferenceEvent) -> Unit,
) : DefaultLifecycleObserver {

    /**
     * Wraps the intent in the SDK's BroadcastEvent to read its type and data. Any type outside the
     * four maps to null, and the callback is not called.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val event = BroadcastEvent(intent)
            val data = event.data
            when (event.type) {
                BroadcastEvent.Type.CONFERENCE_TERMINATED -> ConferenceEvent.Terminated(data)
                BroadcastEvent.Type.CONFERENCE_WILL_JOIN -> ConferenceEvent.WillJoin(data)
                BroadcastEvent.Type.CONFERENCE_JOINED -> ConferenceEvent.Joined(data)
                BroadcastEvent.Type.READY_TO_CLOSE -> ConferenceEvent.ReadyToClose(data)
                else -> null
            }?.let(onBroadcastEvent)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Listens for every action the SDK defines, including those the receiver then drops. The
        // receiver is not exported, so broadcasts from other apps are not delivered to it.
        val filter = IntentFilter().apply { BroadcastEvent.Type.values().forEach { addAction(it.action) } }
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Undoes the registration made in onCreate; the two calls must stay paired.
        context.unregisterReceiver(receiver)
    }
}

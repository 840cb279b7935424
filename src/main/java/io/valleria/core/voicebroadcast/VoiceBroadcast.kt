package io.valleria.core.voicebroadcast

import io.valleria.chat.api.session.events.model.Event

/** A voice broadcast: the id of the info event that started it, in its room. */
data class VoiceBroadcast(val voiceBroadcastId: String, val roomId: String)

/**
 * The events of voice broadcasts. The tree names no event type for a broadcast's info state event
 * (one per sender, its state key the sender's id), so it takes the app's own namespace, as the
 * client information of the devices does. Its chunks are voice messages that refer to the
 * info event that started the broadcast ("m.reference"), each with its sequence number.
 */
object VoiceBroadcastConstants {
    const val STATE_ROOM_VOICE_BROADCAST_INFO = "io.valleria.voice_broadcast_info"
    const val VOICE_BROADCAST_CHUNK_KEY = "io.valleria.voice_broadcast_chunk"
    const val KEY_STATE = "state"
    const val KEY_SEQUENCE = "sequence"
}

/** The states of a broadcast, as its info event carries them. */
enum class VoiceBroadcastState(val value: String) {
    STARTED("started"),
    PAUSED("paused"),
    RESUMED("resumed"),
    STOPPED("stopped"),
}

/** The state an info event carries, or null when it carries none. */
fun Event.voiceBroadcastState(): VoiceBroadcastState? =
    getClearContent()?.get(VoiceBroadcastConstants.KEY_STATE).let { state -> VoiceBroadcastState.values().firstOrNull { it.value == state } }

/** The id of the broadcast an info event belongs to: its own for the one that started it, else the one it refers to. */
@Suppress("UNCHECKED_CAST")
fun Event.voiceBroadcastId(): String? =
    if (voiceBroadcastState() == VoiceBroadcastState.STARTED) eventId
    else (getClearContent()?.get("m.relates_to") as? Map<String, Any>)?.get("event_id") as? String

/** Why a broadcast did not start. */
sealed class VoiceBroadcastFailure : Throwable() {
    /** A broadcast is live in the room already, the user's or another member's. */
    object AlreadyInProgress : VoiceBroadcastFailure()
}

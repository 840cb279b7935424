package io.valleria.app.features.home.room.detail.timeline.helper

import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.core.settings.UserPreferences
import io.valleria.core.voicebroadcast.VoiceBroadcastConstants

/**
 * Decides which events the timeline shows: not the ones that only annotate another (reactions,
 * edits, redactions), nor a voice broadcast's chunks (its own item plays them), not a deleted message
 * when the user hides them, and in a thread only the thread's messages.
 */
class TimelineEventVisibilityHelper(private val userPreferences: UserPreferences) {

    fun shouldShowEvent(
        timelineEvent: TimelineEvent,
        highlightedEventId: String?,
        isFromThreadTimeline: Boolean,
        rootThreadEventId: String?,
    ): Boolean {
        val root = timelineEvent.root
        if (timelineEvent.eventId == highlightedEventId) return true
        if (root.getClearType() in HIDDEN_TYPES) return false
        if (root.getClearType() in PollResponseDataFactory.POLL_RESPONSE_TYPES + PollResponseDataFactory.POLL_END_TYPES) return false
        @Suppress("UNCHECKED_CAST")
        val relation = root.getClearContent()?.get("m.relates_to") as? Map<String, Any>
        if (relation?.get("rel_type") == "m.replace") return false
        if (root.getClearContent()?.containsKey(VoiceBroadcastConstants.VOICE_BROADCAST_CHUNK_KEY) == true) return false
        if (root.isRedacted() && !userPreferences.showRedactedMessages()) return false
        if (isFromThreadTimeline) {
            return timelineEvent.eventId == rootThreadEventId ||
                (relation?.get("rel_type") == "m.thread" && relation["event_id"] == rootThreadEventId)
        }
        return true
    }

    companion object {
        private val HIDDEN_TYPES = setOf("m.reaction", "m.room.redaction", "m.typing", "m.receipt", "m.beacon")
    }
}

package io.valleria.chat.api.session.room.timeline

import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.EventAnnotationsSummary

/**
 * An event as the timeline shows it: the [root] event, its place in the timeline and its sender,
 * with what other events say about it ([annotations]).
 */
data class TimelineEvent(
    val root: Event,
    val localId: Long,
    val eventId: String,
    val displayIndex: Int,
    val senderInfo: SenderInfo,
    val annotations: EventAnnotationsSummary? = null
)

/**
 * The sender of a timeline event, with the display name and avatar they had in the room.
 */
data class SenderInfo(
    val userId: String,
    val displayName: String?,
    val isUniqueDisplayName: Boolean,
    val avatarUrl: String?
)

package io.valleria.chat.api.session.room.model

import io.valleria.chat.api.session.events.model.Event

/**
 * What other events say about an event of the timeline: the reactions to it, its latest edit and
 * the events that refer to it.
 */
data class EventAnnotationsSummary(
    val reactionsSummary: List<ReactionAggregatedSummary> = emptyList(),
    val editSummary: EditAggregatedSummary? = null,
    val referencesSummary: ReferencesAggregatedSummary? = null
)

/** The reactions with one key: how many, whether the user is among them, and their events. */
data class ReactionAggregatedSummary(
    val key: String,
    val count: Int,
    val addedByMe: Boolean,
    val firstTimestamp: Long,
    val sourceEvents: List<String>
)

/** The edits of an event: the latest replaces its content. */
data class EditAggregatedSummary(
    val latestEdit: Event?,
    val sourceEvents: List<String>,
    val lastEditTs: Long
)

/** The events that refer to an event. */
data class ReferencesAggregatedSummary(
    val eventIds: List<String>
)

/*
 * Builds the aggregated annotations of a timeline's events from the relation events in that same
 * list. The first pass indexes relation events by the id they point to and by the kind of
 * relation. The second pass attaches to each target event a summary of its reactions, its edits
 * and its references. A relation whose target is not in the list is indexed but never attached.
 */
package org.gallarel.android.sdk.internal.session.room.timeline

import io.valleria.chat.api.session.room.model.EditAggregatedSummary
import io.valleria.chat.api.session.room.model.EventAnnotationsSummary
import io.valleria.chat.api.session.room.model.ReactionAggregatedSummary
import io.valleria.chat.api.session.room.model.ReferencesAggregatedSummary
import io.valleria.chat.api.session.room.timeline.TimelineEvent

/**
 * Gives each event of a timeline what the other events say about it: the reactions to it
 * ("m.annotation"), its latest edit by its sender ("m.replace") and the events that refer to it
 * ("m.reference"). A deleted relation counts for nothing.
 */
internal object TimelineAggregator {

    /**
     * Returns the input list itself when no relation is found. Otherwise it returns a new list of
     * the same length and order, in which only the events with something aggregated are copies.
     */
    fun aggregate(events: List<TimelineEvent>, myUserId: String): List<TimelineEvent> {
        // All three maps are keyed by the target's event id. Reactions and edits keep the whole
        // relating event; references keep only its id.
        val reactions = HashMap<String, MutableList<TimelineEvent>>()
        val edits = HashMap<String, MutableList<TimelineEvent>>()
        val references = HashMap<String, MutableList<String>>()
        // Redacted events are skipped, as are events whose clear content has no m.relates_to map
        // or no event_id string. Relations with any other rel_type are not indexed.
        events.forEach { event ->
            if (event.root.isRedacted()) return@forEach
            @Suppress("UNCHECKED_CAST")
            val relation = event.root.getClearContent()?.get("m.relates_to") as? Map<String, Any> ?: return@forEach
            val target = relation["event_id"] as? String ?: return@forEach
            when (relation["rel_type"]) {
                "m.annotation" -> reactions.getOrPut(target) { ArrayList() }.add(event)
                "m.replace" -> edits.getOrPut(target) { ArrayList() }.add(event)
                "m.reference" -> references.getOrPut(target) { ArrayList() }.add(event.eventId)
            }
        }
        // When nothing points anywhere, the input list is returned without building any copies.
        if (reactions.isEmpty() && edits.isEmpty() && references.isEmpty()) return events
        return events.map { event ->
            val eventReactions = reactions[event.eventId].orEmpty()
            // Only edits from the original event's sender count. An edit by another user is
            // neither the latest edit nor listed among the edits.
            val eventEdits = edits[event.eventId].orEmpty().filter { it.root.senderId == event.root.senderId }
            val eventReferences = references[event.eventId].orEmpty()
            if (eventReactions.isEmpty() && eventEdits.isEmpty() && eventReferences.isEmpty()) return@map event
            // A missing timestamp counts as 0, so an edit without one loses to any timestamped
            // edit. On equal timestamps maxByOrNull keeps the first edit in list order.
            val latestEdit = eventEdits.maxByOrNull { it.root.originServerTs ?: 0 }
            // copy replaces any annotations the event already had with the ones computed here.
            event.copy(annotations = EventAnnotationsSummary(
                reactionsSummary = eventReactions.groupBy { reactionKey(it) }.mapNotNull { (key, sources) ->
                    key ?: return@mapNotNull null
                    // Reactions are grouped by their key string and reactions with no key are
                    // dropped. For example, three reactions with the same key, one of them sent by
                    // myUserId, give count 3 and addedByMe true; firstTimestamp is the earliest of
                    // the three.
                    ReactionAggregatedSummary(
                        key = key,
                        count = sources.size,
                        addedByMe = sources.any { it.root.senderId == myUserId },
                        firstTimestamp = sources.minOf { it.root.originServerTs ?: 0 },
                        sourceEvents = sources.map { it.eventId },
                    )
                },
                editSummary = latestEdit?.let {
                    // Holds the latest edit's event, the ids of all of the sender's edits, and the
                    // latest edit's timestamp, 0 if it has none.
                    EditAggregatedSummary(it.root, eventEdits.map { edit -> edit.eventId }, it.root.originServerTs ?: 0)
                },
                referencesSummary = eventReferences.takeIf { it.isNotEmpty() }?.let { ReferencesAggregatedSummary(it) },
            ))
        }
    }

    /**
     * Reads the reaction key from m.relates_to. It is null when the content, the map or the key is
     * missing, or when the key is not a string.
     */
    @Suppress("UNCHECKED_CAST")
    private fun reactionKey(event: TimelineEvent): String? =
        (event.root.getClearContent()?.get("m.relates_to") as? Map<String, Any>)?.get("key") as? String
}

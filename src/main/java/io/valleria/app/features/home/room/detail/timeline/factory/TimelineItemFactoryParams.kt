package io.valleria.app.features.home.room.detail.timeline.factory

import io.valleria.app.features.home.room.detail.timeline.TimelineEventController
import io.valleria.chat.api.session.room.timeline.TimelineEvent

/**
 * What the item factories need to make the item of one event: the event, its neighbours in the
 * timeline (for the layout), the state of the screen and where the item's callbacks go.
 */
data class TimelineItemFactoryParams(
    val event: TimelineEvent,
    val prevEvent: TimelineEvent? = null,
    val nextEvent: TimelineEvent? = null,
    val partialState: TimelineEventController.PartialState = TimelineEventController.PartialState(),
    val callback: TimelineEventController.Callback? = null,
) {
    val highlightedEventId: String? get() = partialState.highlightedEventId

    val isHighlighted: Boolean get() = highlightedEventId == event.eventId

    val isFromThreadTimeline: Boolean get() = partialState.rootThreadEventId != null
}

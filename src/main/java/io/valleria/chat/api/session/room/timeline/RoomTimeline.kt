package io.valleria.chat.api.session.room.timeline

import androidx.lifecycle.LiveData
import io.valleria.chat.api.util.Optional

/**
 * The timeline of the room: its events, page by page. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface RoomTimeline {
    /** The events of the live part of the timeline, oldest first, with the ones still being sent at the end. */
    fun getTimelineEvents(): List<TimelineEvent>

    fun getTimelineEventsLive(): LiveData<List<TimelineEvent>>

    fun getTimelineEvent(eventId: String): TimelineEvent?

    /** The event with what other events say about it, given again each time the timeline changes. */
    fun findEvent(eventId: String): LiveData<Optional<TimelineEvent>>

    /** Loads up to [count] older events from the homeserver; false when the start of the room is reached. */
    suspend fun paginateBackward(count: Int): Boolean
}

package io.valleria.chat.api.session.events

import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.RoomService

/** Finds the events the session knows by their room and id. */
class EventService(private val roomService: RoomService) {
    fun findEvent(roomId: String, eventId: String): Event? =
        roomService.get(roomId)?.getLiveState()?.getTimelineEvent(eventId)?.root
}

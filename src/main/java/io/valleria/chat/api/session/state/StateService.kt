package io.valleria.chat.api.session.state

import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.RoomStateLookup
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.roomSummaryQueryParams

/**
 * The current state of the rooms the user has joined, across the session.
 */
class StateService(private val session: Session) {
    /** The state event of [eventType] (and [stateKey]) in each joined room that has one. */
    fun getStateEvents(eventType: String, stateKey: QueryStringValue = QueryStringValue.NoCondition): List<Event> =
        session.roomService.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
            .mapNotNull { summary ->
                session.roomService.get(summary.roomId)
                    ?.let { RoomStateLookup.getStateEvent(it, eventType, stateKey) }
                    ?.let { if (it.roomId == null) it.copy(roomId = summary.roomId) else it }
            }
}

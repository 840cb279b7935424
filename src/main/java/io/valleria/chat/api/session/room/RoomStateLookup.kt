/*
 * Reads a room's current state events and live timeline events through the room's own accessors.
 * The extension functions pass through to it.
 */
package io.valleria.chat.api.session.room

import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.timeline.TimelineEvent

/**
 * Reads a room's current state (stands for the findState/getStateEvent lookups on a room).
 */
object RoomStateLookup {
    /**
     * Gives null when the room has no call state.
     */
    fun getStateEvent(room: RoomSession, type: String, stateKey: QueryStringValue = QueryStringValue.NoCondition): Event? =
        room.getCallState()?.getStateEvent(type, stateKey)

    fun getTimelineEvent(room: RoomSession, eventId: String): TimelineEvent? = room.getLiveState().getTimelineEvent(eventId)
}

fun RoomSession.getStateEvent(type: String, stateKey: QueryStringValue = QueryStringValue.NoCondition): Event? =
    RoomStateLookup.getStateEvent(this, type, stateKey)

/**
 * Same lookup as getStateEvent, under a second name.
 */
fun RoomSession.findState(type: String, stateKey: QueryStringValue = QueryStringValue.NoCondition): Event? =
    RoomStateLookup.getStateEvent(this, type, stateKey)

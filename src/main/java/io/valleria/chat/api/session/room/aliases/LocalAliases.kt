package io.valleria.chat.api.session.room.aliases

import androidx.lifecycle.LiveData
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.util.Optional

/**
 * The state of the room (what [io.valleria.chat.api.session.room.RoomSession.getCallState] returns):
 * its current state events, and sending new ones.
 */
interface LocalAliases {
    /** The current state event of [type] whose state key meets [stateKey]. */
    fun getStateEvent(type: String, stateKey: QueryStringValue = QueryStringValue.NoCondition): Event?

    /** The same state event as it changes; empty while the room has none. */
    fun getStateEventLive(eventType: String, stateKey: QueryStringValue = QueryStringValue.NoCondition): LiveData<Optional<Event>>

    /** All the current state events of [eventType] whose state key meets [stateKey], as they change. */
    fun getStateEventsLive(eventType: String, stateKey: QueryStringValue = QueryStringValue.NoCondition): LiveData<List<Event>>

    /** Every current state event of the room, of all types, as they change. */
    fun getAllStateEventsLive(): LiveData<List<Event>>

    /** Sends a state event; it replaces the current one of the same type and state key. Gives the new event's id. */
    suspend fun sendStateEvent(eventType: String, stateKey: String, content: Map<String, Any>): String
}

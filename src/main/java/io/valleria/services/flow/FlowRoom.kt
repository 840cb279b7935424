package io.valleria.services.flow

import androidx.lifecycle.asFlow
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.RoomSession
import io.valleria.chat.api.util.Optional
import io.valleria.chat.api.session.room.model.RoomSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A room's live data as flows.
 */
class FlowRoom(private val room: RoomSession) {
    /** The room's current state event of [eventType] and [stateKey], again after each change. */
    fun getStateEvent(eventType: String, stateKey: QueryStringValue): Flow<Optional<Event>> =
        room.callState.getStateEventLive(eventType, stateKey).asFlow()

    /** The room's summary, again after each change; empty while the room has none. */
    fun getSummary(): Flow<Optional<RoomSummary>> = room.lifecycle.asFlow().map { Optional.from(it as RoomSummary?) }

    /** The room's mini apps of [appIds] that the database holds, again after each change; null without a store. */
    fun observeAppSummaries(appIds: List<String>): Flow<List<io.valleria.chat.api.session.room.model.AppSummary>>? =
        room.roomSummaryDataSource?.findAppsWithChanges(appIds)?.asFlow()
}

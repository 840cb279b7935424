/*
 * Looks up a single event in the live timeline of a room in the active session and returns it as a
 * Flow. If the room or the event is missing, it returns an empty flow.
 */
package app.flow

import io.valleria.chat.api.session.room.timeline.RoomTimeline
import androidx.lifecycle.asFlow
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.services.extensions.getRoom
import io.valleria.services.flow.unwrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class RoomEventFlows(
    val activeSessionHolder: ActiveSessionHolder,
) {

    fun observeEvent(roomId: String, eventId: String): Flow<*> {
        val timeline: RoomTimeline? = activeSessionHolder.getActiveSession().getRoom(roomId)?.liveState
        // A null anywhere in the chain falls through to emptyFlow, so callers never get null. The
        // return type is Flow<*> because the two branches carry different element types.
        return timeline?.findEvent(eventId)?.asFlow()?.unwrap() ?: emptyFlow<Unit>()
    }

}

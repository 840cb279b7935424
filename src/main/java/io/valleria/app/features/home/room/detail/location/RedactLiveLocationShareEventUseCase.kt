package io.valleria.app.features.home.room.detail.location

import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.RoomSession

/** Deletes the message of a live location share. */
class RedactLiveLocationShareEventUseCase {
    /** Redacts the beacon info [event] that started the share in [room]. */
    fun execute(event: Event, room: RoomSession, reason: String?) {
        room.getRead().redactEvent(event, reason, null, null)
    }
}

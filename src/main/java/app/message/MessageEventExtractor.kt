/*
 * Returns the event itself only when it is a room message whose content parses as audio, otherwise
 * null.
 */
package app.message

import io.valleria.chat.api.session.events.model.Event

internal fun Event.extractRoomMessage(): Event? {

    return if (getClearType() == "m.room.message") {
        runCatching {
            MessageAudioEvent(this)
        }.getOrNull()?.root
    } else {
        null
    }
}

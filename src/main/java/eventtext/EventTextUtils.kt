package eventtext

import io.valleria.chat.api.session.events.model.Event

/** Reads what the notifications feed needs from a message event. */
object EventTextUtils {
    /** The id of the thread root when the message was sent in a thread, else null. */
    fun extractText(event: Event): String? {
        val relatesTo = event.getClearContent()?.get("m.relates_to") as? Map<*, *> ?: return null
        return if (relatesTo["rel_type"] == "m.thread") relatesTo["event_id"] as? String else null
    }
}

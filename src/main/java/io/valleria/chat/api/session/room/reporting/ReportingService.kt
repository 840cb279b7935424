package io.valleria.chat.api.session.room.reporting

/** Reports a room's content to the homeserver's administrators. */
interface ReportingService {
    /** Reports the event [eventId], with a [score] from -100 (most offensive) to 0 and the [reason] given. */
    suspend fun reportContent(eventId: String, score: Int, reason: String)
}

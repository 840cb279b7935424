package io.valleria.chat.api.session.room.read

/**
 * Marks the events of the room as read. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface ReadService {
    /** Sends the read receipt and the read marker on the latest event of the room. */
    suspend fun markAsRead()

    suspend fun setReadReceipt(eventId: String)

    suspend fun setReadMarker(fullyReadEventId: String)

    /** The event the user's read receipt is on, if any. */
    fun getUserReadReceipt(userId: String): String?

    /** The event the user's read marker ("fully read") is on, if any. */
    fun getReadMarker(): String?
}

package io.valleria.chat.api.session.room.receipts

/**
 * The read receipts of the room. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface Receipts {
    /** Who has read up to [eventId], and when. */
    fun getEventReadReceipts(eventId: String): List<ReadReceipt>
}

data class ReadReceipt(val userId: String, val originServerTs: Long)

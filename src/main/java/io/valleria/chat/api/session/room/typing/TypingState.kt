package io.valleria.chat.api.session.room.typing

/**
 * The members typing in the room. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface TypingState {
    suspend fun userIsTyping()

    suspend fun userStopsTyping()

    /** The users the last sync says are typing, without the current user. */
    fun getTypingUsers(): List<String>
}

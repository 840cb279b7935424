package io.valleria.chat.api.session.room.typing

import androidx.lifecycle.LiveData
import model.BotCommandItem

/**
 * The members typing in the room. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface TypingState {
    suspend fun userIsTyping()

    suspend fun userStopsTyping()

    /** The users the last sync says are typing, without the current user. */
    fun getTypingUsers(): List<String>

    /** The commands that the room's bots offer, as the room's screen last found them. */
    suspend fun updateBotCommands(commands: List<BotCommandItem>)

    fun getBotCommandsLive(): LiveData<List<BotCommandItem>>
}

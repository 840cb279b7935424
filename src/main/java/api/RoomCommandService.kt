package api

import androidx.lifecycle.LiveData
import model.CommandModel

/** The commands that the bots of a room offer, kept in the session's database. A service of a room. */
interface RoomCommandService {
    fun commands(): List<CommandModel>

    suspend fun handleRoomCommands(commands: List<CommandModel>)

    fun liveCommands(): LiveData<List<CommandModel>>
}

package model

import io.valleria.chat.api.session.room.model.message.BotCommandInfo

/** A command that a bot of the room offers ("/name"), with the bot that offers it and what is sent with it. */
data class BotCommandItem(
    val command: String,
    val description: String?,
    val botId: String?,
    val botIdentifier: String?,
    val botAvatarUrl: String?,
    val params: BotCommandInfo,
    val isSelected: Boolean = false,
)

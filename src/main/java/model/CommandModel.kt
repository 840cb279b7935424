package model

/** A command of a room's bot as the session's database keeps it ([commandParameters]: what is sent with it, as JSON). */
data class CommandModel(
    val botId: String?,
    val botName: String?,
    val botAvatar: String?,
    val commandParameters: String?,
    val commandName: String,
    val commandDesc: String?,
    val commandAction: String?,
)

package io.valleria.app.features.command

import io.valleria.core.settings.VectorPreferences

/**
 * Reads the slash command a message starts with ("/me waves"): which command, with which
 * arguments. A message that starts with "//" or a space after "/" is no command.
 */
class CommandParser(private val vectorPreferences: VectorPreferences) {

    fun parseSlashCommand(textMessage: CharSequence, formattedMessage: String?, isInThreadTimeline: Boolean): ParsedCommand {
        val text = textMessage.toString().trimStart()
        if (!text.startsWith("/") || text.startsWith("//") || text.length < 2 || text[1].isWhitespace()) {
            return ParsedCommand.ErrorNotACommand
        }
        val slashCommand = text.substringBefore(' ').substringBefore('\n')
        val rest = text.removePrefix(slashCommand).trim()
        val command = Command.values().firstOrNull { it.command.equals(slashCommand, ignoreCase = true) }
            ?: return ParsedCommand.ErrorUnknownSlashCommand(slashCommand)
        if (isInThreadTimeline && !command.isThreadCommand) return ParsedCommand.ErrorCommandNotSupportedInThreads(command)
        return when (command) {
            Command.EMOTE -> ParsedCommand.SendEmote(rest)
            Command.RAINBOW -> ParsedCommand.SendRainbow(rest)
            Command.RAINBOW_EMOTE -> ParsedCommand.SendRainbowEmote(rest)
            Command.PLAIN -> if (rest.isEmpty()) ParsedCommand.ErrorSyntax(command) else ParsedCommand.SendPlainText(rest)
            Command.SHRUG -> ParsedCommand.SendShrug(rest)
            Command.CHANGE_TOPIC -> ParsedCommand.ChangeTopic(rest)
            Command.INVITE -> {
                val userId = rest.substringBefore(' ')
                if (!userId.startsWith("@") || !userId.contains(":")) {
                    ParsedCommand.ErrorSyntax(command)
                } else {
                    ParsedCommand.Invite(userId, rest.removePrefix(userId).trim().takeIf { it.isNotEmpty() })
                }
            }
            Command.LEAVE_ROOM -> ParsedCommand.LeaveRoom(rest.takeIf { it.isNotEmpty() })
        }
    }
}

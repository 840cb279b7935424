package io.valleria.app.features.command

/** What a message that starts with "/" asks for. */
sealed interface ParsedCommand {
    /** Not a command: the message is sent as it is. */
    object ErrorNotACommand : ParsedCommand

    /** The command is known but its arguments are missing or wrong. */
    data class ErrorSyntax(val command: Command) : ParsedCommand

    /** No command has this name. */
    data class ErrorUnknownSlashCommand(val slashCommand: String) : ParsedCommand

    /** The command does not work in a thread. */
    data class ErrorCommandNotSupportedInThreads(val command: Command) : ParsedCommand

    data class SendEmote(val message: CharSequence) : ParsedCommand
    data class SendRainbow(val message: CharSequence) : ParsedCommand
    data class SendRainbowEmote(val message: CharSequence) : ParsedCommand
    data class SendPlainText(val message: CharSequence) : ParsedCommand
    data class SendShrug(val message: CharSequence) : ParsedCommand
    data class ChangeTopic(val topic: String) : ParsedCommand
    data class Invite(val userId: String, val reason: String?) : ParsedCommand
    data class LeaveRoom(val roomId: String?) : ParsedCommand
}

/** The slash commands of the composer. */
enum class Command(val command: String, val parameters: String, val isThreadCommand: Boolean) {
    EMOTE("/me", "<message>", true),
    RAINBOW("/rainbow", "<message>", true),
    RAINBOW_EMOTE("/rainbowme", "<message>", true),
    PLAIN("/plain", "<message>", true),
    SHRUG("/shrug", "<message>", true),
    CHANGE_TOPIC("/topic", "<topic>", false),
    INVITE("/invite", "<user-id> [reason]", false),
    LEAVE_ROOM("/leave", "[<room-id>]", false);
}

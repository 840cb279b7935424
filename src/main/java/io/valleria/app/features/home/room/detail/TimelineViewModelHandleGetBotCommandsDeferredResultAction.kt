/*
 * Connects the mini-app platform's bot data to the chat model. It fetches a member's bot info by
 * user id and copies a platform command into a BotCommandInfo. Options are copied with their last
 * field left null, and scope keeps its type, chat id and user id.
 */
package io.valleria.app.features.home.room.detail

import io.valleria.miniapp.MiniAppManager
import io.miniapp.core.openplatform.bot.BotInfo
import io.valleria.chat.api.session.room.model.RoomMemberSummary as RoomMember
import io.miniapp.core.openplatform.bot.CommandInfo
import io.valleria.chat.api.session.room.model.message.BotCommandInfo
import io.valleria.chat.api.session.room.model.message.OptionInfo
import io.valleria.chat.api.session.room.model.message.ScopeInfo

/**
 * The command builder calls this once per member, and a null result adds no commands.
 */
internal suspend fun fetchBotInfoForUser(user: RoomMember): BotInfo? {
    return MiniAppManager.fetchBotInfo(user.userId)
}

/** What an "m.command" message carries of a bot's command; the bot's id is added when it is sent. */
internal fun toParams(command: CommandInfo): BotCommandInfo = BotCommandInfo(
    botId = null,
    command = command.command,
    description = command.description,
    type = command.type,
    options = command.options?.map { OptionInfo(it.name, it.type, it.required, it.description, null) },
    scope = command.scope?.let { ScopeInfo(it.type, it.chatId, it.userId) },
    languageCode = command.languageCode,
)

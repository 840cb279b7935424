/*
 * Builds the room's bot command list by fetching bot info for every given member concurrently.
 * Each bot's commands become slash-prefixed, unselected items, and the list goes to the room's
 * typing service.
 */
package io.valleria.app.features.home.room.detail

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import model.BotCommandItem
import io.valleria.chat.api.session.room.model.RoomMemberSummary as RoomMember

internal suspend fun TimelineViewModel.handleGetBotCommandsAction(users: List<RoomMember>) = coroutineScope {
    // All fetches run in parallel within this scope, and awaitAll keeps the input order. If one
    // fetch throws, the others are cancelled and the error propagates.
    val deferredResults = users.map { user ->
        async {
            fetchBotInfoForUser(user)
        }
    }.awaitAll()

    val commands = ArrayList<BotCommandItem>()
    for (info in deferredResults) {
        // A member with no bot info, or a bot with null commands, adds nothing to the list.
        if (info != null) {
            commands.addAll(
                info.command?.map { command ->
                    BotCommandItem(
                        "/" + command.command,
                        command.description,
                        botId = info.id,
                        botIdentifier = info.identifier,
                        botAvatarUrl = info.avatarUrl,
                        params = toParams(command),
                        isSelected = false
                    )
                } ?: emptyList()
            )
        }
    }
    room.getTyping().updateBotCommands(commands)
}

package io.valleria.app.features.home.room.detail

import io.valleria.miniapp.MiniAppManager
import io.miniapp.core.openplatform.bot.BotInfo
import model.RoomMember

/**
 * A null result means the user contributes no bot commands.
 */
internal suspend fun fetchBotInfoForUser(user: RoomMember): BotInfo? {
    return MiniAppManager.fetchBotInfo(user.userId)
}

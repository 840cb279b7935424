/*
 * Converts platform API transfer objects into the domain info types, plus one conversion the other
 * way, from a Peer to request parameters. Each mapper copies fields by name and maps nested lists
 * and objects with the sibling functions. A null nested value stays null instead of becoming
 * empty.
 */
package app.display

import io.miniapp.core.openplatform.bot.BotInfo
import io.miniapp.core.openplatform.bot.CommandInfo
import io.miniapp.core.openplatform.bot.Option
import io.miniapp.core.openplatform.bot.Scope
import io.miniapp.core.openplatform.common.apis.data.BotDto
import io.miniapp.core.openplatform.common.apis.data.CommandDto
import io.miniapp.core.openplatform.common.apis.data.DAppDto
import io.miniapp.core.openplatform.common.apis.data.MiniAppDto
import io.miniapp.core.openplatform.common.apis.data.OptionDto
import io.miniapp.core.openplatform.common.apis.data.PeerParams
import io.miniapp.core.openplatform.common.apis.data.ScopeDto
import io.miniapp.core.openplatform.miniapp.DAppInfo
import io.miniapp.core.openplatform.miniapp.MiniAppInfo
import io.miniapp.core.openplatform.miniapp.Peer

/**
 * Copies each field one to one, but the bot's token, which stays with the platform. A null command
 * list stays null rather than becoming empty, so "absent" and "no commands" remain distinct.
 */
fun BotDto.toBotInfo() = BotInfo(
    id = id,
    name = name,
    userId = userId,
    provider = provider,
    identifier = identifier,
    bio = bio,
    avatarUrl = avatarUrl,
    metadata = metadata,
    command = commands?.map { it.toCommandInfo() },
    createdAt = createdAt,
    updatedAt = updatedAt)

/**
 * Maps each option with toOption and the scope with toScope; missing options or a missing scope
 * stay null.
 */
fun CommandDto.toCommandInfo() = CommandInfo(
    command = command,
    type = type,
    description = description,
    options = options?.map { it.toOption() },
    scope = scope?.toScope(),
    languageCode = languageCode)

fun OptionDto.toOption() = Option(
    name = name,
    type = type,
    required = required,
    description = description)

fun ScopeDto.toScope() = Scope(
    type = type,
    chatId = chatId,
    userId = userId)

/**
 * Runs in the opposite direction from the others, turning a domain Peer into the PeerParams DTO.
 */
fun Peer.toPeerParams() = PeerParams(
    roomId = roomId,
    userId = userId,
    accessHash = accessHash)

/**
 * The DTO's id becomes appId; every other field keeps its name.
 */
fun DAppDto.toDAppInfo() = DAppInfo(
    appId = id,
    title = title,
    url = url,
    description = description,
    shortDescription = shortDescription,
    iconUrl = iconUrl,
    bannerUrl = bannerUrl)

/**
 * A plain field copy; createAt and updateAt keep that spelling on both sides.
 */
fun MiniAppDto.toMiniAppInfo() = MiniAppInfo(
    id = id,
    identifier = identifier,
    title = title,
    description = description,
    shortDescription = shortDescription,
    iconUrl = iconUrl,
    bannerUrl = bannerUrl,
    botId = botId,
    botName = botName,
    createAt = createAt,
    updateAt = updateAt)

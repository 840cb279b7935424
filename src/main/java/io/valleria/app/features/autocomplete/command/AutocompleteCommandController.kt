/*
 * Builds the slash-command list from two inputs. The app's own commands come first, each row
 * reporting through listener. The bots' commands follow, grouped by bot under a header row, each
 * reporting through botCommandListener. Null inputs count as empty lists.
 */
package io.valleria.app.features.autocomplete.command

import app.matrix.MatrixItem
import com.airbnb.epoxy.Typed2EpoxyController
import io.valleria.app.features.autocomplete.AutocompleteClickListener
import io.valleria.app.features.command.Command
import io.valleria.app.features.home.AvatarRenderer
import model.BotCommandItem

/** The slash commands that start with what follows "/": the app's own, then the room's bots' under a row for each bot. */
class AutocompleteCommandController : Typed2EpoxyController<List<Command>, List<BotCommandItem>>() {

    lateinit var avatarRenderer: AvatarRenderer

    var listener: AutocompleteClickListener<Command>? = null

    /** A bot's command tapped in the list. */
    var botCommandListener: ((BotCommandItem) -> Unit)? = null

    override fun buildModels(data: List<Command>?, botCommands: List<BotCommandItem>?) {
        // The app's commands keep their given order, and each row's id is its command text.
        data.orEmpty().forEach { command ->
            AutocompleteCommandItem_()
                .id(command.command)
                .name(command.command)
                .parameters(command.parameters)
                .avatarRenderer(avatarRenderer)
                .localCommand(true)
                .clickListener { listener?.onItemClick(command) }
                .addTo(this)
        }
        // groupBy keeps the order in which each bot first appears, and the order of its commands.
        botCommands.orEmpty().groupBy { it.botId }.forEach { (botId, commands) ->
            val bot = commands.first()
            // The header's id is "bot" plus the bot id; a null bot id becomes "".
            AutocompleteGroupItem_()
                .id("bot", botId.orEmpty())
                .avatarRenderer(avatarRenderer)
                .matrixItem(MatrixItem.UserItem(botId ?: bot.command, bot.botIdentifier, bot.botAvatarUrl))
                .localCommand(false)
                .addTo(this)
            // Ids pair the bot id with the command, so the same command offered by two bots gives
            // two distinct rows.
            commands.forEach { item ->
                AutocompleteCommandItem_()
                    .id(botId.orEmpty(), item.command)
                    .name(item.command)
                    .description(item.description)
                    .avatarRenderer(avatarRenderer)
                    .localCommand(false)
                    .clickListener { botCommandListener?.invoke(item) }
                    .addTo(this)
            }
        }
    }
}

package io.valleria.app.features.autocomplete.command

import model.BotCommandItem
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.features.autocomplete.AutocompleteClickListener
import io.valleria.app.features.autocomplete.RecyclerViewPresenter
import io.valleria.app.features.command.Command
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.auth.api.session.Session
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences

/** Completes "/name" with the slash commands the composer knows; in a thread, those it allows there. */
class AutocompleteCommandPresenter(
    private val autocompleterOwner: LifecycleOwner,
    private val roomId: String,
    private val showPowerLevels: Boolean,
    context: Context,
    private val session: Session,
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: StringProvider,
    private val controller: AutocompleteCommandController,
    private val vectorPreferences: VectorPreferences,
) : RecyclerViewPresenter<Command>(context), AutocompleteClickListener<Command> {

    interface Factory {
        fun create(autocompleterOwner: LifecycleOwner, roomId: String, showPowerLevels: Boolean): AutocompleteCommandPresenter
    }

    /** In a thread, only the commands allowed there are offered. */
    var isInThreadTimeline = false

    init {
        controller.listener = this
        controller.botCommandListener = { botCommandClickHandler?.invoke(it) }
    }

    override fun onItemClick(t: Command) = dispatchClick(t)

    fun clear() {
        controller.listener = null
        controller.botCommandListener = null
    }

    override fun instantiateAdapter(): RecyclerView.Adapter<*> = controller.adapter

    /** A command of one of the room's bots, tapped in the list. */
    var botCommandClickHandler: ((BotCommandItem) -> Unit)? = null

    override fun onQuery(query: CharSequence?) {
        val typed = "/" + query?.toString().orEmpty()
        // The room's bots' commands, as the room screen last looked them up; none in a thread.
        val botCommands = if (isInThreadTimeline) emptyList() else session.roomService.get(roomId)?.getTyping()?.getBotCommandsLive()?.value.orEmpty()
        controller.setData(
            Command.values().filter { it.command.startsWith(typed, ignoreCase = true) && (!isInThreadTimeline || it.isThreadCommand) },
            botCommands.filter { it.command.startsWith(typed, ignoreCase = true) },
        )
    }
}

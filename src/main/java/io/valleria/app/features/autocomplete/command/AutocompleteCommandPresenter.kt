package io.valleria.app.features.autocomplete.command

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
    }

    override fun onItemClick(t: Command) = dispatchClick(t)

    fun clear() {
        controller.listener = null
    }

    override fun instantiateAdapter(): RecyclerView.Adapter<*> = controller.adapter

    override fun onQuery(query: CharSequence?) {
        val typed = "/" + query?.toString().orEmpty()
        controller.setData(Command.values().filter { it.command.startsWith(typed, ignoreCase = true) && (!isInThreadTimeline || it.isThreadCommand) })
    }
}

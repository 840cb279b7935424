package io.valleria.app.features.autocomplete.command

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.autocomplete.AutocompleteClickListener
import io.valleria.app.features.command.Command
import io.valleria.app.features.home.AvatarRenderer

/** The slash commands that start with what follows "/". */
class AutocompleteCommandController : TypedEpoxyController<List<Command>>() {

    lateinit var avatarRenderer: AvatarRenderer

    var listener: AutocompleteClickListener<Command>? = null

    override fun buildModels(data: List<Command>?) {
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
    }
}

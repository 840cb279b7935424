package io.valleria.app.features.devtools

import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.FormMenuItem
import io.valleria.core.resources.StringProvider

/** The dev tools' first page: explore the room state, send a custom event or state event. */
class RoomDevToolRootController(private val stringProvider: StringProvider) : TypedEpoxyController<RoomDevToolViewState>() {

    interface InteractionListener {
        fun processAction(action: RoomDevToolAction)
    }

    var interactionListener: InteractionListener? = null

    override fun buildModels(data: RoomDevToolViewState?) {
        devToolRow("explore", stringProvider.getString(R.string.dev_tools_explore_room_state)) { interactionListener?.processAction(RoomDevToolAction.ExploreRoomState) }
        devToolRow("send", stringProvider.getString(R.string.dev_tools_send_custom_event)) { interactionListener?.processAction(RoomDevToolAction.SendCustomEvent(false)) }
        devToolRow("send_state", stringProvider.getString(R.string.dev_tools_send_state_event)) { interactionListener?.processAction(RoomDevToolAction.SendCustomEvent(true)) }
    }
}

/** A row of the dev tools' lists: a title, an optional summary, and what a tap does. */
internal fun ModelCollector.devToolRow(id: String, title: String, summary: String? = null, onClick: () -> Unit) =
        add(FormMenuItem(FormMenuItem.Row(title = title, summary = summary).also { row -> row.onClick = { onClick() } }).also { it.id(id) })

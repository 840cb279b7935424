/*
 * Turns the devtools view state into list rows. With no state events it shows a single header
 * saying so; otherwise it adds one row per event, and a tap on a row hands a SelectStateEvent
 * action to the interaction listener.
 */
package io.valleria.app.features.devtools

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.sectionHeader
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/** The room's current state events, one row each (type, and state key when there is one); a tap opens its content. */
class RoomStateListController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider
) : TypedEpoxyController<RoomDevToolViewState>() {

    var interactionListener: RoomDevToolRootController.InteractionListener? = null

    override fun buildModels(data: RoomDevToolViewState?) {
        val events = data?.stateEvents.orEmpty()
        if (events.isEmpty()) {
            sectionHeader(stringProvider.getString(R.string.dev_tools_no_state_events))
            return
        }
        events.forEach { event ->
            val stateKey = event.stateKey.orEmpty()
            // The id joins type and state key, so type "x" with state key "" gives "x|". The
            // second line appears only for a non-empty key.
            devToolRow("${event.type}|$stateKey", event.type.orEmpty(),
                    stateKey.takeIf { it.isNotEmpty() }?.let { stringProvider.getString(R.string.dev_tools_state_key, it) }) {
                interactionListener?.processAction(RoomDevToolAction.SelectStateEvent(event))
            }
        }
    }
}

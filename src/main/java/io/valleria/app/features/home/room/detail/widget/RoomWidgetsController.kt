/*
 * Builds the rows of the widgets sheet: one RoomWidgetItem per widget, keyed by widget id, or a
 * single no-result row when the list is empty. Taps go to the listener.
 */
package io.valleria.app.features.home.room.detail.widget

import app.fontscale.noResultItem
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.chat.api.session.widgets.model.Widget
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider

/** The active widgets of a room, one row each; a line says so when there is none. */
class RoomWidgetsController(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
) : TypedEpoxyController<List<Widget>>() {

    interface Listener {
        fun didSelectWidget(widget: Widget)
    }

    var listener: Listener? = null

    override fun buildModels(widgets: List<Widget>) {
        if (widgets.isEmpty()) {
            noResultItem {
                id("empty")
                text(stringProvider.getString(R.string.room_no_active_widgets))
            }
            // Returning here makes the empty row the only model.
            return
        }
        // The listener is read at tap time, so one set after the models are built still gets the
        // tap.
        widgets.forEach { widget ->
            RoomWidgetItem_()
                .id(widget.widgetId)
                .widget(widget)
                .widgetClicked { listener?.didSelectWidget(it) }
                .addTo(this)
        }
    }
}

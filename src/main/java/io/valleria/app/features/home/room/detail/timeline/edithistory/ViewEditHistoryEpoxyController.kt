/*
 * Turns the loaded versions of a message into preview rows. Each row shows the version's send time
 * in place of a sender, followed by its text. Rows appear in the order the state holds them, and
 * nothing is shown before the load succeeds.
 */
package io.valleria.app.features.home.room.detail.timeline.edithistory

import app.pill.EventHtmlRenderer
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Success
import io.valleria.app.features.home.room.detail.timeline.action.MessagePreviewItem
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.StringProvider
import io.valleria.lib.core.utils.timer.Clock

/** The rows of the edit history sheet: each version of the message with when it was sent, newest first. */
class ViewEditHistoryEpoxyController(
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val eventHtmlRenderer: EventHtmlRenderer,
    private val dateFormatter: DateFormatter,
    private val clock: Clock,
) : TypedEpoxyController<ViewEditHistoryViewState>() {

    override fun buildModels(state: ViewEditHistoryViewState) {
        // Loading, uninitialised or failed states build an empty list.
        val versions = (state.editList as? Success)?.invoke() ?: return
        versions.forEach { event ->
            val content = event.getClearContent()
            // An edit carries its new text under m.new_content.body, while the original has it
            // directly under body. If neither is present, the body is an empty string.
            val body = ((content?.get("m.new_content") as? Map<*, *>)?.get("body") ?: content?.get("body"))?.toString().orEmpty()
            // Rows are keyed by event id, or by the text when the event has no id.
            MessagePreviewItem(dateFormatter.format(event.originServerTs, DateFormatKind.DEFAULT_DATE_AND_TIME), body)
                .id(event.eventId ?: body)
                .addTo(this)
        }
    }
}

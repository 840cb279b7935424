/*
 * Renders gossiping events as read-only form rows in one menu group, one row per event in list
 * order. The rows are rebuilt whenever setData is given a new list.
 */
package io.valleria.app.features.settings.devtools

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.app.features.form.formRow
import io.valleria.chat.api.session.events.model.Event
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind
import io.valleria.core.resources.ColorProvider

/** A row for each gossiping event: its type, who sent it from which device, the session and when. */
class GossipingTrailPagedEpoxyController(
        private val vectorDateFormatter: DateFormatter,
        private val colorProvider: ColorProvider,
) : TypedEpoxyController<List<Event>>() {

    override fun buildModels(data: List<Event>?) {
        buildMenuGroupsForm("gossiping_trail") {
            data.orEmpty().forEachIndexed { index, event ->
                val content = event.content.orEmpty()
                // A body that is absent or not a map leaves sessionId null, and the filter below
                // drops it.
                val sessionId = (content["body"] as? Map<*, *>)?.get("session_id")
                // Ids come from the list position, so two alike events still get distinct ids.
                // Null and empty parts are dropped before joining: "@a:x (D1)", "request", null
                // and a date D give "@a:x (D1) · request · D".
                formRow(
                        id = "event_$index",
                        label = event.type.orEmpty(),
                        stringValue = listOf("${event.senderId} (${content["requesting_device_id"]})", content["action"], sessionId,
                                vectorDateFormatter.format(event.originServerTs, DateFormatKind.DEFAULT_DATE_AND_TIME))
                                .filter { it != null && it != "" }.joinToString(" · "),
                        showArrow = false,
                )
            }
        }
    }
}

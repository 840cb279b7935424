/*
 * Renders received key requests as read-only form rows, one per event in list order, in a single
 * menu group.
 */
package io.valleria.app.features.settings.devtools

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.app.features.form.formRow
import io.valleria.chat.api.session.events.model.Event
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind

/** A row for each key request received: who asked, from which device, and what for (the action and the session). */
class IncomingKeyRequestPagedController(private val vectorDateFormatter: DateFormatter) : TypedEpoxyController<List<Event>>() {

    override fun buildModels(data: List<Event>?) {
        buildMenuGroupsForm("incoming_key_requests") {
            data.orEmpty().forEachIndexed { index, event ->
                val content = event.content.orEmpty()
                // sessionId is null when the body is absent or not a map; such null parts, and
                // empty strings, are filtered out below.
                val sessionId = (content["body"] as? Map<*, *>)?.get("session_id")
                // The label reads "sender (device)". The value joins action, session and date D
                // with " · ", as in "request · S1 · D", or "request · D" when there is no session
                // id.
                formRow(
                        id = "request_$index",
                        label = "${event.senderId} (${content["requesting_device_id"]})",
                        stringValue = listOf(content["action"], sessionId, vectorDateFormatter.format(event.originServerTs, DateFormatKind.DEFAULT_DATE_AND_TIME))
                                .filter { it != null && it != "" }.joinToString(" · "),
                        showArrow = false,
                )
            }
        }
    }
}

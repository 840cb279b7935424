/*
 * Renders sent key requests as read-only form rows, one per event, each labelled by the room id
 * from the event body.
 */
package io.valleria.app.features.settings.devtools

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.form.buildMenuGroupsForm
import io.valleria.app.features.form.formRow
import io.valleria.chat.api.session.events.model.Event

/** A row for each key request sent: the room whose key was asked for, and the session. */
class OutgoingKeyRequestPagedController : TypedEpoxyController<List<Event>>() {

    override fun buildModels(data: List<Event>?) {
        buildMenuGroupsForm("outgoing_key_requests") {
            data.orEmpty().forEachIndexed { index, event ->
                val body = event.content.orEmpty()["body"] as? Map<*, *>
                // A body that is absent or not a map gives an empty label and no session part.
                // filterNotNull keeps empty strings: an action "" with session "S1" gives " · S1".
                formRow(
                        id = "request_$index",
                        label = body?.get("room_id")?.toString().orEmpty(),
                        stringValue = listOf(event.content.orEmpty()["action"], body?.get("session_id")).filterNotNull().joinToString(" · "),
                        showArrow = false,
                )
            }
        }
    }
}

/*
 * Holds one widget's content, event, sender and type, computing its active flag and human-readable
 * name from the content once, at construction.
 */
package app.widget

import app.user.User
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.widgets.model.WidgetContent
import io.valleria.chat.api.session.widgets.model.WidgetType

data class Widget(
        val widgetContent: WidgetContent,
        val event: Event,
        val widgetId: String,
        val senderInfo: User?,
        val isAddedByMe: Boolean,
        val type: WidgetType) {

    val active = widgetContent.isActive()

    val humanName = widgetContent.getHumanName()

}

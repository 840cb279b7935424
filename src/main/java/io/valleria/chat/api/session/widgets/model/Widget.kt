package io.valleria.chat.api.session.widgets.model

import io.valleria.chat.api.session.events.model.Event

/** A widget of a room (a state event) or of the user (account data): what it is and who added it. */
data class Widget(
    val widgetContent: WidgetContent,
    val event: Event,
    val widgetId: String,
    val isAddedByMe: Boolean,
) {
    val isActive: Boolean get() = widgetContent.isActive()
}

package io.valleria.app.features.widgets

import io.valleria.app.core.di.ActiveSessionHolder

/**
 * Builds the arguments of the widget screens.
 */
class WidgetArgsBuilder(
    private val activeSessionHolder: ActiveSessionHolder,
    private val widgetResources: WidgetResources,
) {
    /** The widget screen of the widget [widgetId] that the state of the room [roomId] holds, opened from the thread [rootThreadEventId] if any. */
    fun buildRoomWidgetArgs(roomId: String, widgetId: String, rootThreadEventId: String?) =
        WidgetArgs(roomId = roomId, widgetId = widgetId, rootThreadEventId = rootThreadEventId)
}

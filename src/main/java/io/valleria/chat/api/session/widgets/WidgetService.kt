package io.valleria.chat.api.session.widgets

import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.accountdata.SessionAccountDataService
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.RoomService
import io.valleria.chat.api.session.widgets.model.Widget
import io.valleria.chat.api.session.widgets.model.WidgetContent

/**
 * The widgets of the user (the "m.widgets" account data) and of rooms (their
 * "im.vector.modular.widgets" state events). A room widget is removed by emptying its state event.
 */
class WidgetService(
    private val myUserId: String,
    private val roomService: RoomService,
    private val accountDataService: SessionAccountDataService,
) {
    /** The user's widgets of the given types. */
    @Suppress("UNCHECKED_CAST")
    fun getWidgets(widgetTypes: Set<String>): List<Widget> =
        accountDataService.getUserAccountDataEvent(USER_WIDGETS).orEmpty().mapNotNull { (widgetId, value) ->
            val event = value as? Map<String, Any> ?: return@mapNotNull null
            val content = event["content"] as? Map<String, Any> ?: return@mapNotNull null
            val widgetContent = WidgetContent(
                creatorUserId = content["creatorUserId"] as? String,
                id = content["id"] as? String,
                type = content["type"] as? String,
                url = content["url"] as? String,
                name = content["name"] as? String,
            )
            if (widgetContent.type !in widgetTypes) return@mapNotNull null
            Widget(widgetContent, Event(type = USER_WIDGETS, content = event, senderId = myUserId, stateKey = widgetId), widgetId, isAddedByMe = true)
        }

    suspend fun deleteRoomWidget(roomId: String, widgetId: String) {
        val room = roomService.get(roomId) ?: error("Unknown room $roomId")
        room.getCallState()?.getStateEvent(ROOM_WIDGETS, QueryStringValue.Equals(widgetId)) ?: error("No widget $widgetId")
        room.getCallState().sendStateEvent(ROOM_WIDGETS, widgetId, emptyMap())
    }

    companion object {
        const val USER_WIDGETS = "m.widgets"
        const val ROOM_WIDGETS = "im.vector.modular.widgets"
    }
}

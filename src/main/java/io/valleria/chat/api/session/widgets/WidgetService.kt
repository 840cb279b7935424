package io.valleria.chat.api.session.widgets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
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

    /** The widget that the room's state holds under [widgetId], or null when there is none. */
    fun getRoomWidget(roomId: String, widgetId: String): Widget? {
        val event = roomService.get(roomId)?.getCallState()?.getStateEvent(ROOM_WIDGETS, QueryStringValue.Equals(widgetId)) ?: return null
        return roomWidgetOf(event, widgetId).takeIf { it.isActive }
    }

    /** The active widgets of the room's state, as it changes; empty for a room the session does not know. */
    fun getRoomWidgetsLive(roomId: String): LiveData<List<Widget>> =
        roomService.get(roomId)?.getCallState()?.getStateEventsLive(ROOM_WIDGETS)
            ?.map { events -> events.mapNotNull { event -> event.stateKey?.let { roomWidgetOf(event, it) } }.filter { it.isActive } }
            ?: MutableLiveData(emptyList())

    private fun roomWidgetOf(event: Event, widgetId: String): Widget {
        val content = event.content.orEmpty()
        val widgetContent = WidgetContent(
            creatorUserId = content["creatorUserId"] as? String,
            id = content["id"] as? String,
            type = content["type"] as? String,
            url = content["url"] as? String,
            name = content["name"] as? String,
            data = (content["data"] as? Map<*, *>).orEmpty().entries.mapNotNull { (key, value) -> if (key is String && value != null) key to value else null }.toMap(),
        )
        return Widget(widgetContent, event, widgetId, isAddedByMe = event.senderId == myUserId)
    }

    /** Whether the user allowed the room widget sent as [eventId] ("im.vector.setting.allowed_widgets"). */
    fun isWidgetAllowed(eventId: String): Boolean? =
        (accountDataService.getUserAccountDataEvent(ALLOWED_WIDGETS)?.get("widgets") as? Map<*, *>)?.get(eventId) as? Boolean

    /** Records the user's answer for the room widget sent as [eventId]. */
    suspend fun setWidgetAllowed(eventId: String, allowed: Boolean) {
        val widgets = (accountDataService.getUserAccountDataEvent(ALLOWED_WIDGETS)?.get("widgets") as? Map<*, *>).orEmpty()
        accountDataService.updateUserAccountData(ALLOWED_WIDGETS, mapOf("widgets" to widgets + (eventId to allowed)))
    }

    suspend fun deleteRoomWidget(roomId: String, widgetId: String) {
        val room = roomService.get(roomId) ?: error("Unknown room $roomId")
        room.getCallState()?.getStateEvent(ROOM_WIDGETS, QueryStringValue.Equals(widgetId)) ?: error("No widget $widgetId")
        room.getCallState().sendStateEvent(ROOM_WIDGETS, widgetId, emptyMap())
    }

    companion object {
        const val USER_WIDGETS = "m.widgets"
        const val ROOM_WIDGETS = "im.vector.modular.widgets"
        const val ALLOWED_WIDGETS = "im.vector.setting.allowed_widgets"
    }
}

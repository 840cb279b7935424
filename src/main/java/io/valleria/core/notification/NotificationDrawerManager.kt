package io.valleria.core.notification

import android.content.Context
import io.valleria.auth.api.session.SessionDefaults
import io.valleria.core.resources.BuildMeta
import io.valleria.core.settings.VectorPreferences

/**
 * The notification drawer's content: which rooms' notifications are shown; a room's notifications
 * are not shown while the user looks at that room.
 */
class NotificationDrawerManager(
    private val context: Context,
    private val notificationDisplayer: NotificationDisplayer,
    private val vectorPreferences: VectorPreferences,
    private val activeSessionDataSource: SessionDefaults,
    private val notificationFactory: NotificationFactory,
    private val notificationRenderer: NotificationRenderer,
    private val notificationEventQueue: NotificationEventQueue,
    private val buildMeta: BuildMeta,
) {
    var currentRoomId: String? = null
        private set

    private val shownRooms = linkedSetOf<String>()

    fun setCurrentRoom(roomId: String?) {
        currentRoomId = roomId
        roomId?.let(shownRooms::remove)
    }

    fun onRoomNotified(roomId: String): Boolean = roomId != currentRoomId && shownRooms.add(roomId)

    fun shownRoomIds(): Set<String> = shownRooms

    fun clearMessagesForRoom(roomId: String) {
        shownRooms.remove(roomId)
    }

    /** Removes every notification, as sign-out does. */
    fun clearAllEvents() {
        shownRooms.clear()
        NotificationUtils(context).cancelAllNotifications()
    }
}

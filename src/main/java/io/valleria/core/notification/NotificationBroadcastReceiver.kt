/*
 * Dispatches each broadcast from a notification button or swipe by comparing its action with the
 * app-scoped ids in actionIds. Every room action reads the room id extra and does nothing when it
 * is absent. The drawer is always updated first, synchronously, and the homeserver call is then
 * launched on the session's scope, where runCatching swallows failures. The lateinit fields must
 * be assigned before onReceive runs, or reading them throws.
 */
package io.valleria.core.notification

import android.content.Context
import android.content.Intent
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.lib.core.utils.timer.Clock
import kotlinx.coroutines.launch

/**
 * Receives the taps on the notifications' buttons and dismissals; "mark as read" also marks the room read
 * on the homeserver, and an invitation's Join and Reject join or decline the room there.
 */
class NotificationBroadcastReceiver : NotificationReceiverBase() {
    lateinit var drawerManager: NotificationDrawerManager
    lateinit var activeSessionHolder: ActiveSessionHolder
    lateinit var analytics: AnalyticsTracker
    lateinit var clock: Clock
    lateinit var actionIds: NotificationActionIds

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            actionIds.dismissSummary -> drawerManager.clearAllEvents()
            actionIds.dismissRoom -> intent.getStringExtra(KEY_ROOM_ID)?.let(drawerManager::clearMessagesForRoom)
            // The drawer is cleared even when no session is active; the read marker is sent only
            // when a session exists and knows the room.
            actionIds.markRoomRead -> intent.getStringExtra(KEY_ROOM_ID)?.let { roomId ->
                drawerManager.clearMessagesForRoom(roomId)
                val session = activeSessionHolder.getSafeActiveSession() ?: return@let
                session.roomService.get(roomId)?.let { room -> session.coroutineScope.launch { runCatching { room.getReadService().markAsRead() } } }
            }
            actionIds.join, actionIds.reject -> intent.getStringExtra(KEY_ROOM_ID)?.let { roomId ->
                drawerManager.updateEvents { it.dismissRoomInvitation(roomId) }
                val session = activeSessionHolder.getSafeActiveSession() ?: return@let
                // Join and Reject share this branch, and the action picks joinRoom or leaveRoom.
                // The invitation leaves the drawer before the server answers, so a failed join
                // leaves no notification behind.
                val join = intent.action == actionIds.join
                session.coroutineScope.launch { runCatching { if (join) session.roomService.joinRoom(roomId) else session.roomService.leaveRoom(roomId) } }
            }
        }
    }

    companion object {
        const val KEY_ROOM_ID = "roomID"
    }
}

package io.valleria.core.push

import android.os.Handler
import android.os.Looper
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.core.notification.NotifiableEventResolver
import io.valleria.core.notification.NotificationDrawerManager
import io.valleria.core.settings.AppSettings
import timber.log.Timber

/**
 * Handles the pushes that Firebase or a UnifiedPush distributor delivers: each event is notified
 * once, however many times it is pushed, and only while a session is signed in and this device's
 * notifications are on.
 */
class VectorPushHandler(
    private val notificationDrawerManager: NotificationDrawerManager,
    private val notifiableEventResolver: NotifiableEventResolver,
    private val activeSessionHolder: ActiveSessionHolder,
    private val appSettings: AppSettings,
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val recentEventIds = LinkedHashSet<String>()

    fun handle(pushData: PushData) {
        val eventId = pushData.eventId
        synchronized(recentEventIds) {
            if (eventId != null && !recentEventIds.add(eventId)) {
                Timber.d("Push for event $eventId already handled")
                return
            }
            if (recentEventIds.size > MAX_RECENT_EVENTS) recentEventIds.remove(recentEventIds.first())
        }
        mainHandler.post { handleInternal(pushData) }
    }

    private fun handleInternal(pushData: PushData) {
        if (!appSettings.areNotificationEnabledForDevice()) return Unit.also { Timber.d("Notifications are off for this device") }
        val session = activeSessionHolder.getSafeActiveSession() ?: return Unit.also { Timber.d("Push received with no session") }
        // A room read elsewhere (on another device) is pushed with no unread message left.
        if (pushData.unread == 0 && pushData.roomId != null) return notificationDrawerManager.clearMessagesForRoom(pushData.roomId)
        val event = notifiableEventResolver.resolvePushData(pushData, session.myUserId) ?: return
        notificationDrawerManager.updateEvents { it.onNotifiableEventReceived(event) }
    }

    private companion object {
        const val MAX_RECENT_EVENTS = 50
    }
}

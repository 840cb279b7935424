package io.valleria.core.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import java.lang.reflect.Proxy
import androidx.core.app.NotificationCompat
import io.valleria.MainApplication
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.call.CallSignalingService
import io.valleria.chat.api.session.pushrules.PushRuleService
import io.valleria.chat.api.session.room.RoomService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-in account for the notification tests: only its ids are read. */
fun signedInSession(myUserId: String): Session =
    Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { proxy, method, args ->
        when (method.name) {
            "getMyUserId" -> myUserId
            "getSessionId" -> "session-$myUserId"
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            "toString" -> "session of $myUserId"
            "addListener", "removeListener" -> Unit
            // The call manager and the push rule listener listen on every session that starts.
            "callSignalingService" -> Proxy.newProxyInstance(CallSignalingService::class.java.classLoader, arrayOf(CallSignalingService::class.java)) { _, _, _ -> null }
            "pushRuleService" -> Proxy.newProxyInstance(PushRuleService::class.java.classLoader, arrayOf(PushRuleService::class.java)) { _, _, _ -> null }
            // The drawer looks for the user's read receipt in a notified room: the account knows no room.
            "getRoomService" -> Proxy.newProxyInstance(RoomService::class.java.classLoader, arrayOf(RoomService::class.java)) { _, _, _ -> null }
            else -> error("not used: ${method.name}")
        }
    } as Session

/** The notifications posted now, by tag (null for the summary). */
fun postedNotifications(context: Context): Map<String?, Notification> {
    val manager = context.getSystemService(NotificationManager::class.java)
    return shadowOf(manager).activeNotifications.associate { it.tag to it.notification }
}

@RunWith(RobolectricTestRunner::class)
class NotificationDrawerTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @Before
    fun signIn() = app.activeSessionHolder.setActiveSession(signedInSession("@me:server"))

    private fun message(eventId: String, roomId: String, body: String) = NotifiableMessageEvent(
        eventId = eventId, roomId = roomId, timestamp = 1_000L, senderName = "Ann", senderId = "@ann:server",
        body = body, roomName = "Room $roomId",
    )

    @Test
    fun messagesAreGroupedPerRoomUnderASummaryAndClearedWhenReadOrActionTapped() {
        val drawer = app.notificationDrawerManager
        drawer.updateEvents {
            it.onNotifiableEventReceived(message("\$1", "!a", "hello"))
            it.onNotifiableEventReceived(message("\$2", "!a", "again"))
            it.onNotifiableEventReceived(message("\$3", "!b", "other room"))
        }
        val posted = postedNotifications(app)
        assertEquals(setOf("!a", "!b", null), posted.keys)
        val roomA = posted.getValue("!a")
        val messages = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(roomA)!!.messages
        assertEquals(listOf("hello" to "Ann", "again" to "Ann"), messages.map { it.text.toString() to it.person?.name.toString() })
        assertTrue(posted.getValue(null).flags and Notification.FLAG_GROUP_SUMMARY != 0)
        assertEquals(setOf(app.packageName), posted.values.map { it.group }.toSet())
        // The channel it is posted on was created when the app started.
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(roomA.channelId))

        // Swiping room A away goes through the broadcast receiver that the manifest declares ("mark as read": NotificationTapTest).
        app.sendBroadcast(shadowOf(roomA.deleteIntent).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("!b", null), postedNotifications(app).keys)

        // Opening room B reads it: nothing is left, the summary goes too.
        drawer.setCurrentRoom("!b")
        assertEquals(emptySet<String?>(), postedNotifications(app).keys)

        // An event already shown is not shown again when it comes back.
        drawer.setCurrentRoom(null)
        drawer.updateEvents { it.onNotifiableEventReceived(message("\$3", "!b", "other room")) }
        assertEquals(emptySet<String?>(), postedNotifications(app).keys)
    }

    @Test
    fun theSummaryAlertsOnlyForANewMessageNotOnEachRedraw() {
        val drawer = app.notificationDrawerManager
        fun summaryAlerts() = postedNotifications(app).getValue(null).flags and Notification.FLAG_ONLY_ALERT_ONCE == 0
        drawer.updateEvents {
            it.onNotifiableEventReceived(message("\$1", "!a", "hello"))
            it.onNotifiableEventReceived(message("\$2", "!b", "other room"))
        }
        assertTrue(summaryAlerts())
        // Room A read: the drawer is drawn again with nothing new, so the summary is updated silently.
        drawer.clearMessagesForRoom("!a")
        assertFalse(summaryAlerts())
        drawer.updateEvents { it.onNotifiableEventReceived(message("\$3", "!b", "news")) }
        assertTrue(summaryAlerts())
    }
}

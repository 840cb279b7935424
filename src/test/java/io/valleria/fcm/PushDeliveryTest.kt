/*
 * Feeds the Firebase messaging service raw FCM intents, shaped like the ones the system delivers,
 * and checks which message notifications the application then posts. Each test gets the service
 * from firebaseDistributor, which first hands it a token. It then delivers intents built by
 * fcmMessage and idles the main looper so queued work runs before the notifications are read back
 * through postedNotifications. The cases are an event pushed again under a new message id, a push
 * that carries only a room id and an unread count of zero, and the per-device notification switch
 * saved as off. signIn runs before every test, so a session is active whenever a push arrives.
 */
package io.valleria.fcm

import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import io.valleria.MainApplication
import io.valleria.app.core.di.SharedPreferencesModule
import io.valleria.core.settings.AppSettings
import io.valleria.core.notification.signedInSession
import io.valleria.core.notification.postedNotifications
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Robolectric runner supplies the MainApplication and the main looper that the service and the
 * notification drawer run on.
 */
@RunWith(RobolectricTestRunner::class)
class PushDeliveryTest {
    /**
     * The cast throws if the test application is not a MainApplication; activeSessionHolder and
     * notificationDrawerManager are read from this same object.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @Before
    fun signIn() = app.activeSessionHolder.setActiveSession(signedInSession("@me:server"))

    /**
     * getValue throws when no notification is keyed by roomId, and the !! fails when that
     * notification has no MessagingStyle. The texts come back in the order the style holds them.
     */
    private fun messageTexts(roomId: String): List<String> =
        NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(postedNotifications(app).getValue(roomId))!!
            .messages.map { it.text.toString() }

    /**
     * messageId changes with each delivery, and eventId names the event. The body is "hi " plus
     * the event id, so a text shows which event produced it: "\$e1", which is the literal $e1,
     * gives "hi $e1".
     */
    private fun fcmMessage(messageId: String, eventId: String) = Intent("com.google.android.c2dm.intent.RECEIVE")
        .putExtra("google.message_id", messageId)
        .putExtra("event_id", eventId)
        .putExtra("room_id", "!lounge:server")
        .putExtra("sender", "@ann:server")
        .putExtra("sender_display_name", "Ann")
        .putExtra("room_name", "Lounge")
        .putExtra("content", """{"msgtype":"m.text","body":"hi $eventId"}""")

    /** The service as the system creates it (injected through the app's component), once Firebase handed out the device's token. */
    private fun firebaseDistributor() = Robolectric.setupService(VectorFirebaseMessagingService::class.java).also {
        // Hands the service a new-token intent carrying "fcm-token". The check on the endpoint
        // relies on this token.
        it.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token"))
    }

    @Test
    fun fcmPushReachesThePushHandlerOnceAndIsNotified() {
        // Every test starts from a service that has already received the token.
        val service = firebaseDistributor()
        // The push provider's endpoint is the token delivered at creation.
        assertEquals("fcm-token", service.pushProvider.getEndpoint())

        // The first delivery of $e1.
        service.handleIntent(fcmMessage("m1", "\$e1"))
        // The gateway pushes the same event again under another message id.
        service.handleIntent(fcmMessage("m2", "\$e1"))
        // A different event, so it must add a second message.
        service.handleIntent(fcmMessage("m3", "\$e2"))
        // Idles the main looper so the work queued by the three deliveries has run before the
        // drawer is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Two texts, not three: the repeat of $e1 under m2 adds nothing, and the order follows
        // arrival.
        assertEquals(listOf("hi \$e1", "hi \$e2"), messageTexts("!lounge:server"))

        // Once the room is read, a late duplicate brings nothing back.
        app.notificationDrawerManager.clearMessagesForRoom("!lounge:server")
        // A new message id for $e2, an event that was already shown and then cleared with its
        // room.
        service.handleIntent(fcmMessage("m4", "\$e2"))
        shadowOf(Looper.getMainLooper()).idle()
        // No key at all, so the cleared room is not posted again and no other room is either.
        assertEquals(emptySet<String?>(), postedNotifications(app).keys)
    }

    @Test
    fun aRoomReadOnAnotherDeviceLosesItsNotification() {
        val service = firebaseDistributor()
        // One message, so the room has a notification before the read push arrives.
        service.handleIntent(fcmMessage("r1", "\$r1"))
        shadowOf(Looper.getMainLooper()).idle()
        // The notification exists before the read push, so its removal below is caused by that
        // push.
        assertEquals(listOf("hi \$r1"), messageTexts("!lounge:server"))
        // What the gateway pushes once the room was read elsewhere: no event, nothing unread.
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "r2")
            .putExtra("room_id", "!lounge:server").putExtra("unread", "0"))
        // The push has no event_id and no content, only the room and "0" unread, yet the room's
        // notification must go.
        shadowOf(Looper.getMainLooper()).idle()
        // The key set is empty, so the room lost its notification and nothing else replaced it.
        assertEquals(emptySet<String?>(), postedNotifications(app).keys)
    }

    @Test
    fun noPushIsNotifiedWhileThisDevicesNotificationsAreOff() {
        // The service is created, and given its token, before the setting changes.
        val service = firebaseDistributor()
        // What the Notifications page's switch for this device saves when turned off.
        SharedPreferencesModule.provideSharedPreferences(app).edit().putBoolean(AppSettings.SETTINGS_ENABLE_THIS_DEVICE, false).commit()
        service.handleIntent(fcmMessage("m1", "\$e1"))
        shadowOf(Looper.getMainLooper()).idle()
        // The message was delivered to the service but produced no notification for any room.
        assertEquals(emptySet<String?>(), postedNotifications(app).keys)
    }
}

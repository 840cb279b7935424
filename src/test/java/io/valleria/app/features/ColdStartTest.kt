package io.valleria.app.features

import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.core.base.AppDelegate
import io.valleria.core.notification.postedNotifications
import io.valleria.fcm.VectorFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ColdStartTest {
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    @Test
    fun aColdStartRestoresTheLastSessionAndOpensHome() {
        // Another account signed in on the device before: the start takes the one signed in last.
        harness.signIn("carol")
        val signedIn = harness.signIn("dave")
        // The process ends: nothing is active any more, but the account stays signed in on the device.
        harness.app.activeSessionHolder.clearActiveSession()
        assertFalse(harness.app.activeSessionHolder.hasActiveSession())

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(MainActivity.Destination.HOME, activity.destination)
        val restored = harness.app.activeSessionHolder.getActiveSession()
        assertEquals(signedIn.myUserId, restored.myUserId)
        assertEquals(signedIn.deviceId, restored.deviceId)
        assertEquals("io.valleria.app.features.home.HomeActivity", shadowOf(activity).nextStartedActivity.component?.className)
        // The launcher screen steps aside: back from home leaves the app, not onto an empty start screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPushReachingAFreshProcessWithAStoredSessionIsNotified() {
        val signedIn = harness.signIn("erin")
        val service = Robolectric.setupService(VectorFirebaseMessagingService::class.java)
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token"))
        // The app is killed: nothing is active or remembered in memory, but the account stays signed in on the device.
        harness.app.activeSessionHolder.clearActiveSession()
        harness.app.matrixClientHolder.onSessionSignedOut(signedIn)

        // A push starts the app's process again, with no screen.
        AppDelegate(harness.app).initialize(harness.app)
        Robolectric.setupService(VectorFirebaseMessagingService::class.java).handleIntent(
            Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "m1")
                .putExtra("event_id", "\$e1")
                .putExtra("room_id", "!lounge:server")
                .putExtra("sender", "@ann:server")
                .putExtra("sender_display_name", "Ann")
                .putExtra("room_name", "Lounge")
                .putExtra("content", """{"msgtype":"m.text","body":"hi"}""")
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(signedIn.myUserId, harness.app.activeSessionHolder.getActiveSession().myUserId)
        val notification = postedNotifications(harness.app).getValue("!lounge:server")
        assertEquals(listOf("hi"), NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)!!.messages.map { it.text.toString() })
    }
}

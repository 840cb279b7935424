/*
 * Tests UnifiedPush delivery end to end under Robolectric. A fake distributor package is
 * installed, the app registers with it, and messages are broadcast back to the app in the same way
 * that distributor would send them. signIn runs before each test, so the fake key store is
 * installed and a session is active before registration. The test delivers the same event twice
 * under two message ids and expects the room's notification to list it once.
 */
package io.valleria.core.push

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.core.app.NotificationCompat
import io.valleria.MainApplication
import io.valleria.core.notification.signedInSession
import io.valleria.core.notification.postedNotifications
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.unifiedpush.android.connector.UnifiedPush

@RunWith(RobolectricTestRunner::class)
class UnifiedPushDeliveryTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val distributor = "org.example.distributor"

    @Before
    fun signIn() {
        // The connector wraps its web-push keys with an "AndroidKeyStore" AES key, so the provider
        // must exist before registering.
        FakeAndroidKeyStore.install()
        app.activeSessionHolder.setActiveSession(signedInSession("@me:server"))
    }

    /** Registers with a distributor installed on the device and returns the token the app gave it. */
    private fun registerWithDistributor(): String {
        shadowOf(app.packageManager).apply {
            // Makes the distributor look installed, with an exported receiver for the REGISTER
            // action, so the connector has a target to register with.
            installPackage(PackageInfo().apply { packageName = distributor; applicationInfo = ApplicationInfo().apply { packageName = distributor } })
            val receiver = ComponentName(distributor, "$distributor.RegisterReceiver")
            addOrUpdateReceiver(ActivityInfo().apply { packageName = distributor; name = receiver.className; exported = true })
            addIntentFilterForReceiver(receiver, IntentFilter("org.unifiedpush.android.distributor.REGISTER"))
        }
        UnifiedPush.saveDistributor(app, distributor)
        UnifiedPush.register(app, "default", null, null)
        // The last REGISTER broadcast sent by the app carries the token the connector made, and
        // every delivery must quote it.
        val registration = shadowOf(app).broadcastIntents.last { it.action == "org.unifiedpush.android.distributor.REGISTER" }
        return registration.getStringExtra("token")!!
    }

    private fun deliver(token: String, action: String, fill: Intent.() -> Unit) {
        // setPackage sends the intent to the app itself, as the distributor's reply would be sent.
        app.sendBroadcast(Intent(action).setPackage(app.packageName).putExtra("token", token).apply(fill))
        // Drains the main looper so the receiver and the push handling finish before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pushMessage(eventId: String) =
        """{"notification":{"event_id":"$eventId","room_id":"!up:server","sender":"@bob:server","sender_display_name":"Bob","room_name":"Up","content":{"body":"hi $eventId"},"counts":{"unread":1}}}"""
            .toByteArray()

    @Test
    fun unifiedPushMessageReachesThePushHandlerOnce() {
        val token = registerWithDistributor()
        // The event id is $u1 both times and only the message ids 1 and 2 differ, so the
        // notification must still hold one message, "hi $u1".
        deliver(token, "org.unifiedpush.android.connector.MESSAGE") { putExtra("bytesMessage", pushMessage("\$u1")).putExtra("id", "1") }
        deliver(token, "org.unifiedpush.android.connector.MESSAGE") { putExtra("bytesMessage", pushMessage("\$u1")).putExtra("id", "2") }
        // getValue throws if no notification was posted for the room "!up:server".
        val notification = postedNotifications(app).getValue("!up:server")
        assertEquals(listOf("hi \$u1"),
            NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)!!.messages.map { it.text.toString() })
    }
}

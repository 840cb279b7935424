package io.valleria.core.notification

import android.content.Intent
import android.os.Looper
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.fcm.VectorFirebaseMessagingService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationTapTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    @Test
    fun tappingAMessageNotificationOpensItsRoom() {
        val alice = harness.signIn("alice")
        val bob = harness.register("bob")
        val chat = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Chat", invitedUserIds = listOf(alice.myUserId))) }
        runBlocking { alice.roomService.joinRoom(chat) }
        val server = harness.server.state
        val eventId = synchronized(server.lock) {
            server.addEvent(server.rooms.getValue(chat), bob.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "hi")).eventId
        }
        // The push gateway tells the device of bob's message (Firebase drops a message id it has seen in this process).
        val service = Robolectric.setupService(VectorFirebaseMessagingService::class.java)
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token"))
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "tap-m1")
            .putExtra("event_id", eventId).putExtra("room_id", chat).putExtra("sender", bob.myUserId)
            .putExtra("sender_display_name", "bob").putExtra("room_name", "Chat")
            .putExtra("content", """{"msgtype":"m.text","body":"hi"}"""))
        shadowOf(Looper.getMainLooper()).idle()

        // The system starts what the notification's content intent holds.
        val tapped = shadowOf(postedNotifications(harness.app).getValue(chat).contentIntent).savedIntent
        val trampoline = Robolectric.buildActivity(NotificationMessageTapTrampolineActivity::class.java, tapped).setup().get()
        val started = shadowOf(trampoline).nextStartedActivity
        assertEquals(RoomDetailActivity::class.java.name, started.component!!.className)
        assertEquals(chat, started.getParcelableExtra(RoomDetailActivity.EXTRA_ROOM_DETAIL_ARGS, TimelineArgs::class.java)!!.roomId)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, trampoline.isFinishing)

        // The room opens.
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, started).setup().get()
        assertEquals(false, room.isFinishing)
    }
}

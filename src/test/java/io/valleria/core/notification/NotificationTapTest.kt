/*
 * Tests notifications end to end: a SpacesHarness runs the app against a test homeserver in the
 * same process, and messages reach the device either by a faked Firebase push or by a sync.
 * bobsMessage signs alice in, has bob create a room inviting her, joins her to it and writes a
 * message straight into the server state under its lock. push feeds a token intent and then a data
 * message to the Firebase service and drains the main looper so the drawer posts. Tests read the
 * posted notifications by room id, fire their content, delete or action intents as the system
 * would, and check the screen or the server; awaitThat polls where the effect lands later.
 */
package io.valleria.core.notification

import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs
import io.valleria.app.features.home.room.threads.ThreadsActivity
import io.valleria.app.core.di.SharedPreferencesModule
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.notification.RoomNotificationState
import io.valleria.core.settings.AppSettings
import io.valleria.fcm.VectorFirebaseMessagingService
import io.valleria.testserver.Receipt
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
    /**
     * A new harness for each test instance, closed in tearDown so no server or session leaks into
     * the next test.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /** Bob's message [body] to alice in a new room "Chat", on the homeserver: alice, the room and the event. */
    private fun bobsMessage(body: String): Triple<io.valleria.auth.api.session.Session, String, String> {
        val alice = harness.signIn("alice")
        val bob = harness.register("bob")
        // createRoom invites alice, and her joinRoom makes her a member, so the message below
        // counts as one she may be notified of.
        val chat = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Chat", invitedUserIds = listOf(alice.myUserId))) }
        runBlocking { alice.roomService.joinRoom(chat) }
        val server = harness.server.state
        // The server state is shared with the server's own threads, so events are added only while
        // its lock is held.
        val eventId = synchronized(server.lock) {
            server.addEvent(server.rooms.getValue(chat), bob.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to body)).eventId
        }
        return Triple(alice, chat, eventId)
    }

    /** Bob's message to alice in a new room "Chat", told to the device by a push: the room and the event. */
    private fun pushedMessage(messageId: String) = bobsMessage("hi").also { (_, chat, eventId) ->
        push(messageId, eventId, chat, harness.server.state.userId("bob"), """{"msgtype":"m.text","body":"hi"}""")
    }

    /** The push gateway tells the device of bob's message (Firebase drops a message id it has seen in this process). */
    private fun push(messageId: String, eventId: String, roomId: String, sender: String, content: String, membership: String? = null) {
        // Each push sets up a new service instance, created as the system would.
        val service = Robolectric.setupService(VectorFirebaseMessagingService::class.java)
        // The token intent comes first, then the data message, whose extras carry the event fields
        // a push gateway would send.
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token"))
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", messageId)
            .putExtra("event_id", eventId).putExtra("room_id", roomId).putExtra("sender", sender)
            .putExtra("sender_display_name", "bob").putExtra("room_name", "Chat")
            .putExtra("content", content).putExtra("membership", membership))
        // Drains the main looper so the drawer has posted before the caller reads the
        // notifications.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tappingAMessageNotificationOpensItsRoom() {
        // Each test uses its own message id, since the Firebase service drops ids it has seen in
        // this process.
        val (_, chat, _) = pushedMessage("tap-m1")

        // The front screen the trampoline starts from is tracked process-wide: one of this test's app
        // takes the place of any an earlier test left, and goes.
        Robolectric.buildActivity(android.app.Activity::class.java).setup().pause().stop().destroy()
        // The system starts what the notification's content intent holds.
        val tapped = shadowOf(postedNotifications(harness.app).getValue(chat).contentIntent).savedIntent
        // The trampoline is started with the tapped content intent as its own intent.
        val trampoline = Robolectric.buildActivity(NotificationMessageTapTrampolineActivity::class.java, tapped).setup().get()
        // nextStartedActivity is the intent the trampoline started, here the room screen.
        val started = shadowOf(trampoline).nextStartedActivity
        assertEquals(RoomDetailActivity::class.java.name, started.component!!.className)
        assertEquals(chat, started.getParcelableExtra(RoomDetailActivity.EXTRA_ROOM_DETAIL_ARGS, TimelineArgs::class.java)!!.roomId)
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, the trampoline has finished itself, leaving only the room screen.
        assertEquals(true, trampoline.isFinishing)

        // The room opens, which clears its notification.
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, started).setup()
        assertEquals(false, room.get().isFinishing)
        assertEquals(null, postedNotifications(harness.app)[chat])
        // The room stays open while paused, so its cleared notification must not come back.
        room.pause() // read there, it does not come back once the room is left
        assertEquals(null, postedNotifications(harness.app)[chat])
        room.resume()
        // A message seen in the open room is not notified, then or later.
        push("tap-seen", "\$seen", chat, "@bob:server", """{"msgtype":"m.text","body":"seen"}""")
        assertEquals(null, postedNotifications(harness.app)[chat])
        // Once the app went to the background, a new message of the room is notified again.
        room.pause().stop()
        push("tap-m2", "\$later", chat, "@bob:server", """{"msgtype":"m.text","body":"later"}""")
        val notified = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(postedNotifications(harness.app).getValue(chat))!!
        // Only "later": "hi" was cleared when the room opened, and "seen" was never posted.
        assertEquals(listOf("later"), notified.messages.map { it.text.toString() })
    }

    @Test
    fun tappingTheNotificationOfAnAnswerInAThreadOpensTheThread() {
        val (_, chat, rootId) = pushedMessage("thread-m1")
        // Bob answers his message in a thread, and the push tells of the answer.
        val server = harness.server.state
        val answer = mapOf("msgtype" to "m.text", "body" to "in thread", "m.relates_to" to mapOf("rel_type" to "m.thread", "event_id" to rootId))
        // The last timeline event is bob's message, so its sender is bob; the answer is tied to
        // the root by an m.thread relation.
        val sent = synchronized(server.lock) { server.rooms.getValue(chat).let { server.addEvent(it, it.timeline.last().sender, "m.room.message", answer) } }
        // The push content is the answer map as JSON, relation included, which is what lets the
        // tap open the thread.
        push("thread-m2", sent.eventId, chat, sent.sender, org.json.JSONObject(answer).toString())

        // Same reset of the tracked front screen as in the test above.
        Robolectric.buildActivity(android.app.Activity::class.java).setup().pause().stop().destroy()
        val tapped = shadowOf(postedNotifications(harness.app).getValue(chat).contentIntent).savedIntent
        val trampoline = Robolectric.buildActivity(NotificationMessageTapTrampolineActivity::class.java, tapped).setup().get()
        val started = shadowOf(trampoline).nextStartedActivity
        assertEquals(ThreadsActivity::class.java.name, started.component!!.className)
        val args = started.getParcelableExtra(ThreadsActivity.EXTRA_THREAD_TIMELINE_ARGS, ThreadTimelineArgs::class.java)!!
        // The thread arguments carry both the room and the root event id of the thread.
        assertEquals(chat to rootId, args.roomId to args.rootThreadEventId)
    }

    @Test
    fun aMessageASyncBringsIsNotifiedAsThePushRulesSayNotWhileOffOnThisDeviceNorOnceTheRoomIsMuted() {
        val (alice, chat, _) = bobsMessage("hello alice")
        // Here the message arrives by sync, not by push.
        harness.sync(alice)
        val notified = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(postedNotifications(harness.app).getValue(chat))!!
        assertEquals(listOf("hello alice"), notified.messages.map { it.text.toString() })
        // Clearing the room first means every later check sees only what the next sync posts.
        harness.app.notificationDrawerManager.clearMessagesForRoom(chat)
        val server = harness.server.state
        fun bobSays(body: String) {
            synchronized(server.lock) { server.rooms.getValue(chat).let { server.addEvent(it, it.timeline.last().sender, "m.room.message", mapOf("body" to body)) } }
            harness.sync(alice)
        }

        // What the Notifications page's switch for this device saves when turned off, then on again.
        val preferences = SharedPreferencesModule.provideSharedPreferences(harness.app)
        // commit() writes at once, so the switch is off before the next sync runs.
        preferences.edit().putBoolean(AppSettings.SETTINGS_ENABLE_THIS_DEVICE, false).commit()
        bobSays("while off")
        assertEquals(null, postedNotifications(harness.app)[chat])
        preferences.edit().putBoolean(AppSettings.SETTINGS_ENABLE_THIS_DEVICE, true).commit()

        // Muting is done through the room's push rules, the same path the app's settings use.
        runBlocking { alice.roomService.get(chat)!!.pushRules.updateNotificationState(RoomNotificationState.MUTE) }
        bobSays("muted")
        assertEquals(null, postedNotifications(harness.app)[chat])
    }

    @Test
    fun aSyncedMessageIsNoisyOnlyWhenItsPushRuleSetsASound() {
        val (alice, chat, _) = bobsMessage("hello")
        harness.sync(alice)
        // Two in the room: the one-to-one rule, which sets a sound.
        assertEquals(NotificationUtils.NOISY_NOTIFICATION_CHANNEL_ID, postedNotifications(harness.app).getValue(chat).channelId)
        harness.app.notificationDrawerManager.clearMessagesForRoom(chat)
        val carol = harness.register("carol").myUserId
        val server = harness.server.state
        synchronized(server.lock) {
            val room = server.rooms.getValue(chat)
            val bob = room.timeline.last().sender
            // Carol joins through a member state event whose state key is her own id, bringing the
            // room to three members.
            server.addEvent(room, carol, "m.room.member", mapOf("membership" to "join"), stateKey = carol)
            server.addEvent(room, bob, "m.room.message", mapOf("msgtype" to "m.text", "body" to "hello all"))
        }
        // With three members, only the plain message rule matches, which sets no sound, so the
        // silent channel is used.
        harness.sync(alice)
        // Three in the room: the plain message rule, with no sound.
        assertEquals(NotificationUtils.SILENT_NOTIFICATION_CHANNEL_ID, postedNotifications(harness.app).getValue(chat).channelId)
    }

    @Test
    fun aCallASyncBringsIsNotifiedAsTheRoomListTellsIt() {
        val (alice, chat, _) = bobsMessage("hello alice")
        val server = harness.server.state
        val offer = mapOf("type" to "offer", "sdp" to "v=0")
        synchronized(server.lock) {
            // The call invite is sent by bob, who sent the last timeline event, with an offer and
            // a lifetime.
            server.rooms.getValue(chat).let { server.addEvent(it, it.timeline.last().sender, "m.call.invite", mapOf("call_id" to "c1", "version" to "1", "lifetime" to 1, "offer" to offer)) }
        }
        harness.sync(alice)
        val notified = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(postedNotifications(harness.app).getValue(chat))!!
        // The call is shown after the message already in the room, as a line saying who started
        // it.
        assertEquals(listOf("hello alice", "bob started a call"), notified.messages.map { it.text.toString() })
    }

    @Test
    fun anEditASyncBringsReplacesTheMessageItEdits() {
        val (alice, chat, eventId) = bobsMessage("hello")
        harness.sync(alice)
        val server = harness.server.state
        synchronized(server.lock) {
            // The edit points at the original with an m.replace relation and carries the new text
            // in m.new_content, while its own body is the "* " fallback.
            server.rooms.getValue(chat).let { server.addEvent(it, it.timeline.last().sender, "m.room.message", mapOf("msgtype" to "m.text",
                "body" to "* hello there", "m.new_content" to mapOf("msgtype" to "m.text", "body" to "hello there"),
                "m.relates_to" to mapOf("rel_type" to "m.replace", "event_id" to eventId))) }
        }
        harness.sync(alice)
        val notified = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(postedNotifications(harness.app).getValue(chat))!!
        // Shown is the new text in place of the original, not the fallback body and not as a
        // second message.
        assertEquals(listOf("hello there"), notified.messages.map { it.text.toString() })
    }

    @Test
    fun markAsReadOnAMessageNotificationMarksTheRoomReadOnTheHomeserver() {
        val (alice, chat, eventId) = pushedMessage("read-m1")
        harness.sync(alice)
        // A message notification has a single action, mark as read.
        val markRead = shadowOf(postedNotifications(harness.app).getValue(chat).actions.single().actionIntent).savedIntent
        harness.app.sendBroadcast(markRead)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, postedNotifications(harness.app)[chat])
        val room = harness.server.state.rooms.getValue(chat)
        // The receipt reaches the server later, so the server's m.read receipt for alice is polled
        // until it points at bob's message.
        awaitThat("alice's read receipt on bob's message") {
            synchronized(harness.server.state.lock) { room.receipts["m.read" to alice.myUserId]?.eventId } == eventId
        }
    }

    @Test
    fun messagesReadOrAnsweredOnTheUsersOtherDeviceLeaveTheNotificationAtTheNextSync() {
        val (alice, chat, one) = bobsMessage("one")
        val server = harness.server.state
        synchronized(server.lock) { server.rooms.getValue(chat).let { server.addEvent(it, it.timeline.last().sender, "m.room.message", mapOf("msgtype" to "m.text", "body" to "two")) } }
        harness.sync(alice)
        // Returns null when no notification for the room is posted.
        fun texts() = postedNotifications(harness.app)[chat]?.let { n -> NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(n)!!.messages.map { it.text.toString() } }
        assertEquals(listOf("one", "two"), texts())
        // Alice's other device reads up to the first message (its receipt, as the homeserver keeps it), then answers.
        synchronized(server.lock) { server.rooms.getValue(chat).receipts["m.read" to alice.myUserId] = Receipt("m.read", alice.myUserId, one, 0, server.bump(), null) }
        harness.sync(alice)
        // With "one" read on the other device, only "two" is left.
        assertEquals(listOf("two"), texts())
        // A state event of hers (a new topic) answers nothing.
        synchronized(server.lock) { server.addEvent(server.rooms.getValue(chat), alice.myUserId, "m.room.topic", mapOf("topic" to "news"), stateKey = "") }
        harness.sync(alice)
        assertEquals(listOf("two"), texts())
        // A message from alice answers the room, so everything before it is read and the
        // notification is removed.
        synchronized(server.lock) { server.addEvent(server.rooms.getValue(chat), alice.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "ok")) }
        harness.sync(alice)
        assertEquals(null, texts())
    }

    @Test
    fun anInvitationASyncBringsIsNotifiedWithJoinAndReject() {
        val alice = harness.signIn("alice")
        val bob = harness.register("bob")
        val chat = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Chat", invitedUserIds = listOf(alice.myUserId))) }
        harness.sync(alice)
        val invitation = postedNotifications(harness.app).getValue(chat)
        // The room name is the title and the text names the inviter.
        assertEquals("Chat", invitation.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
        assertEquals("bob invited you", invitation.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        // Join comes first and Reject second, which the action test below relies on.
        assertEquals(listOf("Join", "Reject"), invitation.actions.map { it.title.toString() })
    }

    @Test
    fun anInvitationPushedThenSyncedIsOneNotificationThatStaysAwayOnceSwiped() {
        val alice = harness.signIn("alice")
        val bob = harness.register("bob")
        val chat = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Chat", invitedUserIds = listOf(alice.myUserId))) }
        // The last timeline event is alice's invite, whose id is sent as the pushed event id.
        val invite = synchronized(harness.server.state.lock) { harness.server.state.rooms.getValue(chat).timeline.last().eventId }
        push("invite-once", invite, chat, bob.myUserId, """{"membership":"invite"}""", membership = "invite")
        // Swiping away fires the delete intent, as the system would.
        harness.app.sendBroadcast(shadowOf(postedNotifications(harness.app).getValue(chat).deleteIntent).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // The sync brings the same invite, which is not posted again once swiped.
        harness.sync(alice)
        assertEquals(null, postedNotifications(harness.app)[chat])
    }

    @Test
    fun joinOnAnInvitationNotificationJoinsTheRoomAndRejectDeclinesIt() {
        val alice = harness.signIn("alice")
        val bob = harness.register("bob")
        val server = harness.server.state
        // Two invited rooms, so one can be joined and the other rejected in the same test.
        val (chat, other) = listOf("Chat", "Other").map { name ->
            val roomId = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = name, invitedUserIds = listOf(alice.myUserId))) }
            val invite = synchronized(server.lock) { server.rooms.getValue(roomId).timeline.last().eventId }
            push("invite-$name", invite, roomId, bob.myUserId, """{"membership":"invite"}""", membership = "invite")
            roomId
        }
        val invitation = postedNotifications(harness.app).getValue(chat)
        assertEquals("bob invited you", invitation.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        // The first action of the invitation is Join.
        val (join, _) = invitation.actions.map { shadowOf(it.actionIntent).savedIntent }
        harness.app.sendBroadcast(join)
        // The second action on the other room's invitation is Reject.
        val reject = shadowOf(postedNotifications(harness.app).getValue(other).actions[1].actionIntent).savedIntent
        harness.app.sendBroadcast(reject)
        shadowOf(Looper.getMainLooper()).idle()
        // After both actions, no notification is left, the summary included.
        assertEquals(emptySet<String?>(), postedNotifications(harness.app).keys)
        // Joining and rejecting reach the server later, so the memberships are polled until Chat
        // shows join and Other shows leave.
        awaitThat("alice in Chat, not in Other") {
            synchronized(server.lock) { server.rooms.getValue(chat).membership(alice.myUserId) to server.rooms.getValue(other).membership(alice.myUserId) } ==
                ("join" to "leave")
        }
    }
}

/*
 * Robolectric tests cover the notification feed of mentions and room invitations, on a tall screen
 * so that more rows lay out at once. Most tests call feed() first: alice signs in, bob invites her
 * to News and to Chat, she joins Chat, and mention messages are added straight into the
 * homeserver's state under its lock before one sync. The tests then open
 * SystemNotificationActivity and poll with awaitThat, idling the main looper each time so posted
 * work runs. They read shown texts by view id and check the strip's badge, paging, answering
 * invitations, opening mentions and threads, an encrypted reply, the empty and error states, and
 * the server's refusals.
 */
package io.valleria.app.features.systemnotification

import android.content.Intent
import android.text.format.DateUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs
import io.valleria.app.features.home.room.threads.ThreadsActivity
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.spaces.SimpleSpaceListFragment
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.message.MessageTextContent
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent
import io.valleria.chat.api.session.room.model.relation.ReplyToContent
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The feed of mentions and room invitations that the invitations button of the space strip opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SystemNotificationTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own harness and server, and
     * tearDown closes them.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Collects, in view-tree order, the text of every shown view with the id; hidden or detached
     * rows are left out, and the cast throws if the id belongs to a view that is not a TextView.
     */
    private fun texts(root: View, id: Int) = root.allViews().filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }

    /** The app's session, with a room bob invites it to and a room where bob mentions it [mentions] times. */
    private fun feed(mentions: Int): Triple<Session, String, String> {
        // alice is the session the feed belongs to; bob is only a sender.
        val alice = harness.signIn("alice")
        val bob = harness.register("bob")
        // alice is invited to News but never joins, so that invitation stays pending.
        val invited = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "News", invitedUserIds = listOf(alice.myUserId))) }
        val chat = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Chat", invitedUserIds = listOf(alice.myUserId))) }
        // alice joins Chat so the mentions arrive in a room she is in.
        runBlocking { alice.roomService.joinRoom(chat) }
        val server = harness.server.state
        // The server state is shared with the harness's server, so every read and write in these
        // tests holds its lock.
        synchronized(server.lock) {
            // Each body names alice's user id, which makes it a mention; with mentions = 3 the
            // bodies are "note 0", "note 1" and "note 2", each followed by " for " and her id.
            repeat(mentions) { server.addEvent(server.rooms.getValue(chat), bob.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "note $it for ${alice.myUserId}")) }
        }
        // A single sync brings the invitation, the join and all mentions into alice's session
        // before any feed is opened.
        harness.sync(alice)
        return Triple(alice, invited, chat)
    }

    /** Opens the feed as the strip's invitations button does. */
    private fun openFeed() = Robolectric.buildActivity(SystemNotificationActivity::class.java, Intent(harness.app, SystemNotificationActivity::class.java)).setup().get()

    @Test
    fun theSpaceStripCountsThePendingInvitationsAndItsButtonOpensTheFeed() {
        // Only the session is needed here; the room ids are dropped.
        val (alice) = feed(mentions = 0)
        // A second inviter's room gives alice two pending invitations: News and Party.
        runBlocking { harness.register("carol").roomService.createRoom(CreateRoomParams(name = "Party", invitedUserIds = listOf(alice.myUserId))) }
        harness.sync(alice)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        // Collects fragments at every depth, since the strip may sit in a child fragment manager.
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        // Looked up afresh on each call, and null until the strip's view exists.
        val strip = { home.supportFragmentManager.all().filterIsInstance<SimpleSpaceListFragment>().singleOrNull()?.takeIf { it.view != null } }
        awaitThat("two invitations counted on the strip") { ShadowLooper.idleMainLooper(); strip()?.views?.unreadBadge?.text?.toString() == "2" }
        strip()!!.views.notify.performClick()
        // The button starts the feed activity, and only its class is checked.
        assertEquals(SystemNotificationActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun theFeedListsTheInvitationAndEveryMentionLoadingTheNextPage() {
        // 23 mentions plus the two invitation rows make 25 items, more than one page.
        val (_, _, chat) = feed(mentions = 23)
        val activity = openFeed()
        val root = activity.window.decorView
        val list = root.allViews().filterIsInstance<RecyclerView>().single()
        // 25 notifications (the two invitations and 23 mentions): more than the first page of 20,
        // so the rest come when the user scrolls down to the loader at the end of the list.
        awaitThat("both pages in the feed") { ShadowLooper.idleMainLooper(); list.scrollToPosition(list.adapter!!.itemCount - 1); list.adapter!!.itemCount == 25 }
        list.scrollToPosition(0)
        ShadowLooper.idleMainLooper()
        // The newest item comes first, and "note 22" is the last of the 23 mentions added.
        assertEquals("bob mentioned you in Chat", texts(root, R.id.item_mention_title).first())
        assertEquals("note 22 for @alice:localhost", texts(root, R.id.item_mention_content).first())
        // The last event in Chat's server timeline is that newest mention, so its timestamp is the
        // one the top row shows.
        val sentAt = synchronized(harness.server.state.lock) { harness.server.state.rooms.getValue(chat).timeline.last().json["origin_server_ts"] as Long }
        // Today's mention shows its time, an older one its date (the host's clock decides which).
        val flags = if (DateUtils.isToday(sentAt)) DateUtils.FORMAT_SHOW_TIME else DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
        // The top row's time must be formatted with the same flags the test chose for today or an
        // older day.
        assertEquals(DateUtils.formatDateTime(harness.app, sentAt, flags), texts(root, R.id.item_notification_event_time).first())
        // Position 24 is the last of the 25 items.
        list.scrollToPosition(24)
        ShadowLooper.idleMainLooper()
        awaitThat("the invitations, the oldest, last") { ShadowLooper.idleMainLooper(); texts(root, R.id.room_invite_content).size == 2 }
        // Chat's invitation shows as joined, and News, the older one, is listed last.
        assertEquals(listOf("You joined Chat", "bob invited you to News"), texts(root, R.id.room_invite_content))
    }

    @Test
    fun acceptingAnInvitationJoinsAndOpensTheRoomAndIgnoringOneLeavesIt() {
        val (alice, invited, _) = feed(mentions = 0)
        // A separate inviter adds a third invitation, to Other.
        val bob = harness.register("bob2")
        val other = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Other", invitedUserIds = listOf(alice.myUserId))) }
        harness.sync(alice)
        val activity = openFeed()
        val root = activity.window.decorView
        // Finds the invitation text ending with the room name and climbs two parents to its row,
        // which relies on the row layout's nesting.
        fun row(name: String) = root.allViews().first { v -> v.id == R.id.room_invite_content && (v as TextView).text.endsWith(name) }.parent.parent as View
        // Each button id marks a container that holds exactly one Button.
        fun button(row: View, id: Int) = row.allViews().first { it.id == id }.allViews().filterIsInstance<Button>().single()
        // Three invitation rows are expected: Chat, News and Other.
        awaitThat("the invitations in the feed") { ShadowLooper.idleMainLooper(); texts(root, R.id.room_invite_content).size == 3 }

        // The ignore button reads Reject, and it comes before Accept.
        assertEquals(listOf("Reject", "Accept"), listOf(R.id.invite_ignore_button, R.id.invite_accept_button).map { button(row("Other"), it).text.toString() })
        button(row("Other"), R.id.invite_ignore_button).performClick()
        val server = harness.server.state
        // Rejecting leaves the room on the server, so alice's membership in Other becomes "leave".
        awaitThat("the invitation to Other declined on the server") { synchronized(server.lock) { server.rooms.getValue(other).membership(alice.myUserId) } == "leave" }

        button(row("News"), R.id.invite_accept_button).performClick()
        // Accepting joins first and then opens the room, so the test waits for a started activity.
        awaitThat("News opened") { ShadowLooper.idleMainLooper(); shadowOf(activity).peekNextStartedActivity() != null }
        // By the time the room opens, the server already has alice joined to News.
        assertEquals("join", synchronized(server.lock) { server.rooms.getValue(invited).membership(alice.myUserId) })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RoomDetailActivity::class.java.name, started.component!!.className)
        // The room screen gets News's id through its timeline arguments.
        assertEquals(invited, started.getParcelableExtra(RoomDetailActivity.EXTRA_ROOM_DETAIL_ARGS, TimelineArgs::class.java)!!.roomId)
        // The join's waiting dialog (not cancelable) is gone, so the feed is usable when the user comes back.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun tappingAMentionOpensItsRoomOnTheMessage() {
        val (alice, _, chat) = feed(mentions = 2)
        // The last event in Chat is the second mention, "note 1"; tapping the top row should open
        // on it.
        val eventId = synchronized(harness.server.state.lock) { harness.server.state.rooms.getValue(chat).timeline.last().eventId }
        val activity = openFeed()
        val root = activity.window.decorView
        awaitThat("the mentions in the feed") { ShadowLooper.idleMainLooper(); texts(root, R.id.item_mention_content).size == 2 }
        (root.allViews().first { it.id == R.id.item_mention_content }.parent.parent as View).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RoomDetailActivity::class.java.name, started.component!!.className)
        val args = started.getParcelableExtra(RoomDetailActivity.EXTRA_ROOM_DETAIL_ARGS, TimelineArgs::class.java)!!
        // Room and event are compared as a pair so that one assertion shows both if either
        // differs.
        assertEquals(chat to eventId, args.roomId to args.eventId)

        // A mention in a thread opens the thread on the message.
        val replyId = synchronized(harness.server.state.lock) {
            val room = harness.server.state.rooms.getValue(chat)
            harness.server.state.addEvent(room, room.timeline.last().sender, "m.room.message", mapOf("msgtype" to "m.text",
                "body" to "in the thread for ${alice.myUserId}", "m.relates_to" to mapOf("rel_type" to "m.thread", "event_id" to eventId))).eventId
        }
        harness.sync(alice)
        // A fresh feed activity loads the list again after the sync, so the thread reply is
        // included.
        val again = openFeed()
        // Now there are three mentions: the two notes and the thread reply.
        awaitThat("the thread's mention in the feed") { ShadowLooper.idleMainLooper(); texts(again.window.decorView, R.id.item_mention_content).size == 3 }
        (again.window.decorView.allViews().first { it.id == R.id.item_mention_content && (it as TextView).text.contains("in the thread") }.parent.parent as View).performClick()
        val thread = shadowOf(again).nextStartedActivity
        assertEquals(ThreadsActivity::class.java.name, thread.component!!.className)
        val threadArgs = thread.getParcelableExtra(ThreadsActivity.EXTRA_THREAD_TIMELINE_ARGS, ThreadTimelineArgs::class.java)!!
        // The thread opens with the mention as its root and the reply as the event to show.
        assertEquals(Triple(chat, eventId, replyId), Triple(threadArgs.roomId, threadArgs.rootThreadEventId, thread.getStringExtra(ThreadsActivity.EXTRA_EVENT_ID)))
    }

    @Test
    fun aReplyToTheUserInAnEncryptedRoomIsInTheFeed() {
        val alice = harness.signIn("alice")
        val bob = harness.register("bob")
        // The room starts with an m.room.encryption state event using the megolm algorithm, so
        // every message is sent encrypted.
        val chat = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Secret", invitedUserIds = listOf(alice.myUserId),
                initialStates = listOf(Triple("m.room.encryption", "", mapOf("algorithm" to "m.megolm.v1.aes-sha2"))))) }
        runBlocking { alice.roomService.joinRoom(chat) }
        harness.sync(alice)
        harness.sync(bob)
        // Messages can only be encrypted for each other once both sessions' crypto has started.
        awaitThat("both devices' keys published") { alice.cryptoService().isStarted && bob.cryptoService().isStarted }
        val server = harness.server.state
        // Only encrypted events are counted, since messages in this room reach the server as
        // m.room.encrypted.
        fun sent() = synchronized(server.lock) { server.rooms.getValue(chat).timeline.filter { it.type == Event.TYPE_ENCRYPTED } }
        alice.roomService.get(chat)!!.read.sendTextMessage("lunch?", null, false, null)
        awaitThat("alice's message sent") { sent().size == 1 }
        harness.sync(bob)
        // The reply stub repeats alice's text and points inReplyTo at her encrypted event's id.
        val stub = MessageTextContent("m.text", "lunch?", relatesTo = RelationDefaultContent(inReplyTo = ReplyToContent(sent().single().eventId)))
        bob.roomService.get(chat)!!.read.sendQuotedTextMessage(stub, "yes, at noon", null, false, null, null)
        awaitThat("bob's reply sent") { sent().size == 2 }
        // alice syncs to receive bob's reply, which her session must decrypt before the feed can
        // show it.
        harness.sync(alice)

        val root = openFeed().window.decorView
        awaitThat("the reply in the feed") { ShadowLooper.idleMainLooper(); texts(root, R.id.item_mention_title).isNotEmpty() }
        // A reply without alice's id in its body still counts as a reply to her.
        assertEquals(listOf("bob replied to you in Secret"), texts(root, R.id.item_mention_title))
        // The content shows only the reply's own text, without the quoted message.
        assertEquals(listOf("yes, at noon"), texts(root, R.id.item_mention_content))
    }

    @Test
    fun anEmptyFeedSaysSoAndAFeedThatCannotLoadShowsTheError() {
        // The signed-in user has no rooms or mentions, so the feed's first load is empty.
        harness.signIn("alice")
        val empty = openFeed().window.decorView
        awaitThat("the empty feed told") { ShadowLooper.idleMainLooper(); shownText(empty, "No notifications") }
        // With the homeserver gone the first page fails: the error row tells why.
        harness.server.close()
        // A new activity is needed so that the first page is loaded again, this time with no
        // server.
        val failed = openFeed().window.decorView
        awaitThat("the load's failure shown") { ShadowLooper.idleMainLooper(); shownText(failed, "No network. Check your connection and try again.") }
    }

    @Test
    fun aWithdrawnInvitationAcceptedOrRejectedShowsTheServersRefusal() {
        val (alice, invited, _) = feed(mentions = 0)
        val server = harness.server.state
        // Bob withdraws the invitation after the app saw it: the homeserver refuses both answers.
        synchronized(server.lock) { server.addEvent(server.rooms.getValue(invited), "@bob:localhost", "m.room.member", mapOf("membership" to "leave"), alice.myUserId) }
        val root = openFeed().window.decorView
        // contains is used because the joined Chat row is listed too.
        awaitThat("the invitation in the feed") { ShadowLooper.idleMainLooper(); texts(root, R.id.room_invite_content).contains("bob invited you to News") }
        // Looked up again on every call, since the row's view may be rebound after an error.
        fun row() = root.allViews().first { v -> v.id == R.id.room_invite_content && (v as TextView).text.endsWith("News") }.parent.parent as View
        fun tap(id: Int) = row().allViews().first { it.id == id }.allViews().filterIsInstance<Button>().single().performClick()
        tap(R.id.invite_accept_button)
        // The server's message is shown as it comes back from the refused join.
        awaitThat("the join refused") { ShadowLooper.idleMainLooper(); shownText(root, "You are not invited to this room.") }
        tap(R.id.invite_ignore_button)
        awaitThat("the leave refused") { ShadowLooper.idleMainLooper(); shownText(root, "User ${alice.myUserId} is not in the room") }
        // Neither refused answer changed the server, so the membership is still the withdrawn
        // "leave".
        assertEquals("leave", synchronized(server.lock) { server.rooms.getValue(invited).membership(alice.myUserId) })
    }

    /**
     * Matches the exact full text of any shown TextView under the root's root view.
     */
    private fun shownText(root: View, text: String) = root.rootView.allViews().any { it is TextView && it.isShown && it.text.toString() == text }
}

/*
 * Drives the room screen end to end under Robolectric against the server that SdkHarness runs.
 * Each test registers users, shapes the room either through SDK sessions or by writing events
 * straight into `sdk.server.state`, syncs the viewing user, opens the screen, then clicks views
 * and waits with `awaitThat` until the server's state or the view tree shows the expected result.
 * Helpers walk view trees for shown texts, long-press timeline rows to open the message action
 * sheet and pick an action, and copy the server's room timeline. The tests read and change the
 * server's rooms inside `synchronized` on its lock, and some hold that lock on purpose to stall
 * the server so that sends stay queued.
 */
package io.valleria.app.features.home.room.detail

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.share.IncomingShareActivity
import app.pill.PillSpan
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.core.ui.views.FailedMessagesWarningView
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.detail.composer.MessageComposerFragment
import io.valleria.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet
import io.valleria.app.features.home.room.detail.timeline.item.TimelineReadMarkerItem_
import io.valleria.app.features.reactions.widget.ReactionButton
import com.airbnb.mvrx.Mavericks
import io.valleria.app.features.roommemberprofile.RoomMemberProfileArgs
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.permalinks.PermalinkService
import io.valleria.chat.api.session.room.model.message.MessageTextContent
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent
import io.valleria.chat.api.session.room.model.relation.ReplyToContent
import io.valleria.core.utils.LinkClickHandler
import io.valleria.chat.api.session.room.model.RoomDirectoryVisibility
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import nl.dionsegijn.konfetti.xml.KonfettiView
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The room screen, opened through the app's component on a room of the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoomDetailTest {
    /**
     * JUnit builds a new instance of the class for every test method, so every test starts with
     * its own harness, server and sessions.
     */
    private val sdk = SdkHarness()
    /**
     * A getter, so it reads the application Robolectric set up for the running test; the cast
     * throws if that application is not a MainApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    /**
     * Runs after every test, whether it passed or failed, so one test's sessions and server do not
     * carry into the next.
     */
    @After
    fun tearDown() = sdk.close()

    /** Alice and bob, registered, and the room "Lobby" that alice made and bob joined. */
    private fun lobby(): Triple<Session, Session, String> = runBlocking {
        // Alice registers first, then bob; both sessions come back for the tests to act as either
        // user.
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        // The third element is the room id that lobbyWith returns; tests take the triple apart as
        // (alice, bob, roomId), or with `_` for a user they do not need.
        Triple(alice, bob, lobbyWith(alice, bob))
    }

    /** The texts of the views of [id] under [view] that are shown. */
    private fun texts(view: View, id: Int): List<String> = when {
        // A matching TextView gives its text only while `isShown`, which needs the view and every
        // ancestor to be visible and attached, so hidden rows or hidden parts of a row add
        // nothing.
        view.id == id && view is TextView -> listOfNotNull(view.text.toString().takeIf { view.isShown })
        // Children are searched depth first in child order, so the list follows the order of the
        // laid-out rows; a non-TextView with the id is searched like any other group.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }

    /**
     * A RecyclerView holds child views only for the rows it has laid out, so a message scrolled
     * out of the window is missing from this list even when the timeline holds it.
     */
    private fun messages(fragment: TimelineFragment) = texts(fragment.views.timelineRecyclerView, R.id.messageTextView)

    /**
     * Typing and clicking only start the send, which runs asynchronously; callers wait for the
     * echo or the server event themselves. The cast throws if the container holds a different
     * fragment.
     */
    private fun send(fragment: TimelineFragment, text: String) {
        val composer = fragment.childFragmentManager.findFragmentById(R.id.composerContainer) as MessageComposerFragment
        composer.views.plainComposer.views.inputField.setText(text)
        composer.views.plainComposer.views.sendButton.performClick()
    }

    /** The item of the timeline (or of a sheet's list) that shows [text]. */
    private fun itemShowing(list: ViewGroup, text: String): View? = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { item -> text in textsAll(item) }

    /**
     * Unlike `texts`, this takes every TextView, shown or not and whatever its id, in depth-first
     * order.
     */
    private fun textsAll(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsAll(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The view itself comes first, then its descendants in preorder, so callers can filter the
     * whole subtree with one list.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    /** Long-presses the message showing [text]; its action sheet, showing [action]. */
    private fun actionsOf(fragment: TimelineFragment, text: String, action: String): MessageActionsBottomSheet {
        // While the row is not laid out, the list scrolls up by 100 pixels towards older messages,
        // and `.let { false }` turns the Unit from `scrollBy` into false so that `awaitThat` tries
        // again.
        awaitThat("the message $text") { itemShowing(fragment.views.timelineRecyclerView, text) != null || fragment.views.timelineRecyclerView.scrollBy(0, -100).let { false } }
        // The row is looked up again because the wait above yields only a boolean; the long press
        // opens the message's action sheet.
        itemShowing(fragment.views.timelineRecyclerView, text)!!.performLongClick()
        // Idling the main looper runs the posted transaction that adds the sheet, so the tag
        // lookup below can find it.
        ShadowLooper.idleMainLooper()
        // The sheet is added to the fragment manager that holds the timeline fragment, not to the
        // timeline fragment's children; the cast throws if no sheet with this tag exists.
        val sheet = fragment.parentFragmentManager.findFragmentByTag("MESSAGE_CONTEXTUAL_ACTIONS") as MessageActionsBottomSheet
        // The sheet's list scrolls down by 100 pixels on each try until a row holding the action
        // is laid out, because actions near the end of a long list are not laid out at first.
        awaitThat("the action $action") { itemShowing(sheet.views.list, action) != null || sheet.views.list.scrollBy(0, 100).let { false } }
        return sheet
    }

    /** Long-presses the message showing [text] and picks [action] in its action sheet; returns the sheet's texts. */
    private fun act(fragment: TimelineFragment, text: String, action: String): List<String> {
        val sheet = actionsOf(fragment, text, action)
        val item = itemShowing(sheet.views.list, action)!!
        // The sheet's texts are taken before the click, which may change or close the sheet, so
        // callers still learn what it offered.
        val shown = textsAll(sheet.views.list)
        (allViews(item).firstOrNull { it is TextView && it.text.toString() == action && it.hasOnClickListeners() } ?: item).performClick()
        // Idling lets the work the click posts to the main looper run before the caller checks the
        // result.
        ShadowLooper.idleMainLooper()
        return shown
    }

    /** Picks "Remove…" in the actions of the message showing [text] and confirms. */
    private fun remove(fragment: TimelineFragment, text: String) {
        // The action opens a confirmation dialog. The latest dialog Robolectric saw is taken as
        // that dialog, and its positive button confirms the removal.
        act(fragment, text, "Remove…")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** The room's events on the server, read under its lock (it adds events as requests come). */
    private fun serverEvents(roomId: String) = synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).timeline.toList() }

    /** [from] sends [body] to the room, and [to] syncs once the server has it. */
    private suspend fun deliver(from: Session, to: Session, roomId: String, body: String) {
        // `from` and `to` may be the same session, as when a user syncs their own message back.
        from.roomService.get(roomId)!!.read.sendTextMessage(body, null, false, null)
        // Sending is asynchronous, so the sync waits until the server has the event; a sync
        // started earlier could come back without it.
        awaitThat("\"$body\" on the server") { serverEvents(roomId).any { it.content["body"] == body } }
        // One sync of the receiver brings the new event into their local timeline before the test
        // opens or checks the screen.
        to.syncService().syncOnce()
    }

    /**
     * Covers the first load of a room, its day separators and notices, and a message sent from the
     * composer going out and coming back exactly once.
     */
    @Test
    fun openRoomReadsTimelineAndSentMessageComesBack() = runBlocking {
        val (alice, bob, roomId) = lobby()
        // Bob's message goes out before alice's first sync, so it is part of what she loads on
        // opening the room.
        bob.roomService.get(roomId)!!.read.sendTextMessage("hello alice", null, false, null)
        awaitThat("\"hello alice\" on the server") { serverEvents(roomId).any { it.content["body"] == "hello alice" } }
        // All that came before alice opens the room: at noon on a day long past.
        val pastNoon = LocalDate.of(2024, 3, 5).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Rewrites `origin_server_ts` on every event of the room, including its creation and both
        // joins, while alice has not synced yet. The nested `synchronized` inside `serverEvents`
        // takes the same lock again, which JVM monitors allow.
        synchronized(sdk.server.state.lock) { serverEvents(roomId).forEach { it.json["origin_server_ts"] = pastNoon } }
        alice.syncService().syncOnce()

        val fragment = openRoomScreen(alice, roomId)
        awaitThat("the timeline shows bob's message") { "hello alice" in messages(fragment) }
        // Because every older event now falls on one day, the timeline must show exactly one day
        // separator.
        awaitThat("one day over the events of that day") { texts(fragment.views.timelineRecyclerView, R.id.itemDayTextView) == listOf("Tuesday, March 5, 2024") }
        // The timeline and the room's summary reach the screen's state apart: wait for the name too.
        awaitThat("the room's name") { fragment.views.roomToolbarTitleView.text.toString() == "Lobby" }
        // The join appears as a notice row, not as a message row.
        awaitThat("bob's join as a notice") { "bob joined the room" in texts(fragment.views.timelineRecyclerView, R.id.itemNoticeTextView) }

        send(fragment, "hi bob")
        // The local echo shows before the server has confirmed the message.
        awaitThat("the local echo") { "hi bob" in messages(fragment) }
        // Builds the expected header for today with the same kind of long pattern in US English,
        // using the system default zone for the current date.
        val today = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US).format(LocalDate.now())
        // The new message falls on a later day than the older events, so a second separator for
        // today appears above it.
        awaitThat("today over the new message") { today in texts(fragment.views.timelineRecyclerView, R.id.itemDayTextView) }
        awaitThat("the message on the server") { serverEvents(roomId).any { it.content["body"] == "hi bob" } }
        // This sync returns alice's own event from the server, which must mark her stored copy as
        // sent.
        alice.syncService().syncOnce()
        awaitThat("the message back from the sync") {
            // Checks the session's live timeline rather than the views: the event with this body
            // must be in the sent state.
            alice.roomService.get(roomId)!!.liveState.getTimelineEvents().any { it.root.content?.get("body") == "hi bob" && it.root.sendState.isSent() }
        }
        // Bob syncs only now, so he receives alice's message in this one sync.
        bob.syncService().syncOnce()
        // Exactly one copy for bob: a count of two would mean the message was sent twice.
        assertEquals(1, bob.roomService.get(roomId)!!.liveState.getTimelineEvents().count { it.root.content?.get("body") == "hi bob" })
    }

    /**
     * The effect depends on the message's age and its emoji: an old party popper plays nothing, a
     * new one plays confetti, and a new snowflake shows snow and stops the confetti.
     */
    @Test
    fun aNewMessageWithAPartyPopperPlaysConfettiAndOneWithASnowflakeSnowInstead() = runBlocking {
        val (alice, bob, roomId) = lobby()
        bob.roomService.get(roomId)!!.read.sendTextMessage("last year's party 🎉", null, false, null)
        awaitThat("the old party on the server") { serverEvents(roomId).any { it.content["body"] == "last year's party 🎉" } }
        // Moves only this event 120000 ms, two minutes, into the past before alice syncs, so it
        // loads as an old message.
        synchronized(sdk.server.state.lock) { serverEvents(roomId).first { it.content["body"] == "last year's party 🎉" }.json["origin_server_ts"] = System.currentTimeMillis() - 120_000 }
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId)
        // Both effect views are found once and reused, so the later checks need the same view
        // instances to stay in the screen.
        val konfetti = fragment.views.root.findViewById<KonfettiView>(R.id.konfetti)!!
        val snowfall = fragment.views.root.findViewById<View>(R.id.snowfall)!!
        awaitThat("the old party shown") { "last year's party 🎉" in messages(fragment) }
        // Idling gives any effect that the first display would start a chance to start before the
        // check.
        ShadowLooper.idleMainLooper()
        assertFalse("a message sent two minutes ago plays nothing", konfetti.isActive())

        // Delivered while the screen is open, so it arrives as a new message.
        deliver(bob, alice, roomId, "happy birthday 🎉")
        awaitThat("confetti over the timeline") { konfetti.visibility == View.VISIBLE && konfetti.isActive() }

        deliver(bob, alice, roomId, "first snow ❄️")
        // Snow must replace the confetti: the snow view shows while the confetti view is hidden
        // and stopped.
        awaitThat("snow in place of the confetti") { snowfall.visibility == View.VISIBLE && konfetti.visibility == View.GONE && !konfetti.isActive() }
    }

    /**
     * A reply sends the answer with a quote fallback and a reply relation; an edit prefills the
     * composer and sends a replacement event.
     */
    @Test
    fun editAndReplyChosenFromTheMessageActions() = runBlocking {
        val (alice, bob, roomId) = lobby()
        bob.roomService.get(roomId)!!.read.sendTextMessage("lunch at noon?", null, false, null)
        // Both messages go out before alice syncs, so she loads them together with the room.
        alice.roomService.get(roomId)!!.read.sendTextMessage("helo", null, false, null)
        awaitThat("both messages on the server") { serverEvents(roomId).map { it.content["body"] }.containsAll(listOf("lunch at noon?", "helo")) }
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId)

        // Reply on bob's message puts the composer in reply mode.
        act(fragment, "lunch at noon?", "Reply")
        val composer = fragment.childFragmentManager.findFragmentById(R.id.composerContainer) as MessageComposerFragment
        // In reply mode the composer's hint shows the text being answered.
        awaitThat("the message replied to in the composer") { composer.views.plainComposer.views.hintText.let { it.isShown && it.text.toString() == "lunch at noon?" } }
        send(fragment, "yes")
        awaitThat("the reply on the server") {
            // The server body is the plain-text fallback: the quoted line with the sender's user
            // id in angle brackets, a blank line, then the answer, next to an `m.in_reply_to`
            // relation.
            serverEvents(roomId).any { (it.content["m.relates_to"] as? Map<*, *>)?.get("m.in_reply_to") != null && it.content["body"] == "> <${bob.myUserId}> lunch at noon?\n\nyes" }
        }

        // Edit on alice's own message fills the composer with its current text.
        act(fragment, "helo", "Edit")
        awaitThat("the message to edit in the composer") { composer.views.plainComposer.text.toString() == "helo" }
        val input = composer.views.plainComposer.views.inputField
        input.setText("") // emptied, then written anew: what is typed stays
        // With the input empty the view model hides the send button; `withState` reads the view
        // model's current state.
        awaitThat("the send button gone") { !com.airbnb.mvrx.withState(composer.messageComposerViewModel) { it.isSendButtonVisible } }
        input.setText("hello")
        // Any text brings the button back.
        awaitThat("the send button back") { com.airbnb.mvrx.withState(composer.messageComposerViewModel) { it.isSendButtonVisible } }
        ShadowLooper.idleMainLooper()
        // The typed text must survive the idle, so the prefill from the edit does not overwrite
        // it.
        assertEquals("hello", input.text.toString())
        // `send` sets the same text again and clicks send, which in edit mode sends a replacement.
        send(fragment, "hello")
        awaitThat("the edit on the server") {
            // The replacement carries the new text in `m.new_content`, an `m.replace` relation,
            // and a top-level body prefixed with an asterisk and a space.
            serverEvents(roomId).any { (it.content["m.new_content"] as? Map<*, *>)?.get("body") == "hello" && (it.content["m.relates_to"] as? Map<*, *>)?.get("rel_type") == "m.replace" &&
                it.content["body"] == "* hello" } // what a client that applies no edit shows
        }
    }

    @Test
    fun aMessageQuotedFromTheMessageActionsShowsItsQuote() = runBlocking {
        val (alice, bob, roomId) = lobby()
        // Delivered before the screen opens, so alice loads bob's message on opening.
        deliver(bob, alice, roomId, "lunch at noon?")
        val fragment = openRoomScreen(alice, roomId)
        // Quote prefills the composer with the quoted text rather than setting reply mode.
        act(fragment, "lunch at noon?", "Quote")
        send(fragment, "count me in")
        // A quote is plain text, with no relation to check: the quoted line after "> ", a blank
        // line, then the answer.
        awaitThat("the quote on the server") { serverEvents(roomId).any { it.content["body"] == "> lunch at noon?\n\ncount me in" } }
        alice.syncService().syncOnce()
        // After the sync the timeline row shows the same body, quote included.
        awaitThat("the quote above the answer in the timeline") { "> lunch at noon?\n\ncount me in" in messages(fragment) }
    }

    @Test
    fun removeChosenFromTheMessageActionsRedactsOnTheServer() = runBlocking {
        val (_, bob, roomId) = lobby()
        // Bob sends and syncs his own message, so his client holds it as a synced event.
        deliver(bob, bob, roomId, "oops wrong room") // bob may remove his own messages, not others'
        val fragment = openRoomScreen(bob, roomId)
        remove(fragment, "oops wrong room")
        // Any redaction is enough here; this room has no other redaction.
        awaitThat("the redaction on the server") { serverEvents(roomId).any { it.type == "m.room.redaction" } }
        bob.syncService().syncOnce()
        awaitThat("the message gone from the timeline") { "oops wrong room" !in messages(fragment) }
        // `textsAll` searches every TextView of the laid-out rows, shown or not, for the
        // placeholder text.
        assertTrue("its place kept, saying so", app.getString(R.string.event_redacted) in textsAll(fragment.views.timelineRecyclerView))
    }

    /**
     * A message removed after sending but before any sync must be redacted under the id the server
     * gave it.
     */
    @Test
    fun aMessageRemovedBeforeTheNextSyncIsRedactedUnderTheServersId() = runBlocking {
        val (alice, bob, roomId) = lobby()
        val fragment = openRoomScreen(alice, roomId)
        send(fragment, "typo")
        // Waits until the local copy is marked sent, with no sync in between.
        awaitThat("the message, sent") { alice.roomService.get(roomId)!!.liveState.getTimelineEvents().any { it.root.content?.get("body") == "typo" && it.root.sendState.isSent() } }
        remove(fragment, "typo")
        // The server's event id for the message, the only id the redaction may target.
        val sentId = serverEvents(roomId).first { it.content["body"] == "typo" }.eventId
        // `redacts` is read from the event's JSON, not from its content.
        awaitThat("the redaction of the server's event") { serverEvents(roomId).any { it.type == "m.room.redaction" && it.json["redacts"] == sentId } }
    }

    /**
     * A queued message removed before it goes out must not reach the server, and later sends still
     * go out in order.
     */
    @Test
    fun aMessageRemovedWhileItWaitsToBeSentIsNeverSent() = runBlocking {
        val (alice, _, roomId) = lobby()
        val fragment = openRoomScreen(alice, roomId)
        // The server holds the first message, so the second waits behind it.
        synchronized(sdk.server.state.lock) {
            // While the test thread holds the lock, the server cannot handle the first send, so it
            // stalls and the second send waits behind it.
            send(fragment, "first")
            send(fragment, "second thoughts")
            // `remove` only waits on views, never on the server, so it can complete while the lock
            // is held.
            remove(fragment, "second thoughts")
            ShadowLooper.idleMainLooper() // the dialog's button hands its click on through the main looper
        }
        // Once the lock is released the first send completes and this one queues after it.
        send(fragment, "third")
        awaitThat("the third on the server") { serverEvents(roomId).any { it.content["body"] == "third" } }
        // `mapNotNull` keeps only events with a body, which drops the room's state events. The
        // bodies must be exactly these two, in server order, with no trace of the removed one.
        assertEquals(listOf("first", "third"), serverEvents(roomId).mapNotNull { it.content["body"] })
    }

    /** Alice's room screen once her [text] is sent, before any sync: the timeline still holds its local echo. */
    private fun sentBeforeSync(text: String): Triple<TimelineFragment, String, String> = runBlocking {
        val (alice, _, roomId) = lobby()
        val fragment = openRoomScreen(alice, roomId)
        send(fragment, text)
        awaitThat("the message, sent") { alice.roomService.get(roomId)!!.liveState.getTimelineEvents().any { it.root.content?.get("body") == text && it.root.sendState.isSent() } }
        // Returns the screen, the room id and the server's id for the sent message, with the local
        // timeline still holding the echo.
        Triple(fragment, roomId, serverEvents(roomId).first { it.content["body"] == text }.eventId)
    }

    /**
     * Null when the content has no `m.relates_to` or it is not a map.
     */
    private fun relationOf(event: Map<String, Any?>) = event["m.relates_to"] as? Map<*, *>

    @Test
    fun aMessageEditedBeforeTheNextSyncReplacesTheServersEvent() {
        // The message is sent but not yet synced back, so the screen's row is still the local
        // echo.
        val (fragment, roomId, sentId) = sentBeforeSync("helo")
        act(fragment, "helo", "Edit")
        send(fragment, "hello")
        // The edit's `m.replace` relation must point at the server's id.
        awaitThat("the edit replacing the server's event") { serverEvents(roomId).any { relationOf(it.content)?.let { r -> r["rel_type"] == "m.replace" && r["event_id"] == sentId } == true } }
    }

    @Test
    fun aMessageRepliedToBeforeTheNextSyncIsQuotedUnderTheServersId() {
        val (fragment, roomId, sentId) = sentBeforeSync("lunch?")
        act(fragment, "lunch?", "Reply")
        send(fragment, "at noon")
        // The reply's `m.in_reply_to` must carry the server's event id.
        awaitThat("the reply to the server's event") { serverEvents(roomId).any { (relationOf(it.content)?.get("m.in_reply_to") as? Map<*, *>)?.get("event_id") == sentId } }
    }

    @Test
    fun aMessageReactedToBeforeTheNextSyncGetsTheReactionUnderTheServersId() {
        val (fragment, roomId, sentId) = sentBeforeSync("pizza")
        // The quick reaction row in the action sheet holds the emoji as its own clickable text.
        act(fragment, "pizza", "👍")
        // The reaction's relation must target the server's id.
        awaitThat("the reaction to the server's event") { serverEvents(roomId).any { it.type == "m.reaction" && relationOf(it.content)?.get("event_id") == sentId } }
        // A selected ReactionButton is the user's own reaction on the message.
        awaitThat("the reaction under the message") { allViews(fragment.views.timelineRecyclerView).any { it is ReactionButton && it.isSelected && it.isShown } }
    }

    @Test
    fun aLiveLocationShareRemovedFromTheMessageActionsIsRedactedOnTheServer() = runBlocking {
        val (alice, bob, roomId) = lobby()
        // The event id is taken while the lock is held, so the share exists before alice syncs.
        val shareId = synchronized(sdk.server.state.lock) {
            // Adds a live location share as a state event keyed by alice's id, with a 3600000 ms
            // timeout, which is one hour, starting now.
            sdk.server.state.addEvent(sdk.server.state.rooms.getValue(roomId), alice.myUserId, "m.beacon_info",
                mapOf("live" to true, "timeout" to 3_600_000L, "m.ts" to System.currentTimeMillis()), stateKey = alice.myUserId).eventId
        }
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId)
        // The share's row is found by the text it shows while its location has not loaded.
        remove(fragment, "Loading live location…")
        // The redaction must target the share's own event id.
        awaitThat("the share redacted on the server") { serverEvents(roomId).any { it.type == "m.room.redaction" && it.json["redacts"] == shareId } }
    }

    /**
     * Reporting a message shows a confirming toast and stores exactly one report on the server.
     */
    @Test
    fun reportChosenFromTheMessageActionsIsToldAsReported() = runBlocking {
        val (alice, bob, roomId) = lobby()
        deliver(bob, alice, roomId, "buy cheap coins here")
        val fragment = openRoomScreen(alice, roomId)
        act(fragment, "buy cheap coins here", "Report content")
        awaitThat("the report told") { ShadowToast.getTextOfLatestToast() == "This content was reported." }
        // `single` also proves the message reached the server only once.
        val spam = serverEvents(roomId).single { it.content["body"] == "buy cheap coins here" }.eventId
        // The server must hold exactly one report: the spam's id, alice as reporter and a score of
        // -100.
        assertEquals(listOf(Triple(spam, alice.myUserId, -100L)), synchronized(sdk.server.state.lock) { sdk.server.state.reports.map { Triple(it["event_id"], it["reporter"], it["score"]) } })
    }

    @Test
    fun aMessageWithALinkShowsThePreviewOfItsPage() = runBlocking {
        val (alice, bob, roomId) = lobby()
        // The page's Open Graph tags give the site name, title and description that the preview
        // shows.
        val page = "<html><head><title>Blog</title><meta property=\"og:site_name\" content=\"Valleria Blog\"/>" +
            "<meta property=\"og:title\" content=\"Release notes\"/><meta property=\"og:description\" content=\"What changed this month\"/></head></html>"
        val mediaId = synchronized(sdk.server.state.lock) { sdk.server.state.newMedia(io.valleria.testserver.Media("text/html", "notes.html", page.toByteArray())) }
        val pageUrl = sdk.server.state.baseUrl().trimEnd('/') + "/_matrix/media/v3/download/" + mediaId.removePrefix("mxc://")
        deliver(bob, alice, roomId, "see $pageUrl")

        val fragment = openRoomScreen(alice, roomId)
        // The preview is fetched after the message shows, so the test waits for its title.
        awaitThat("the link's preview, shown") { "Release notes" in texts(fragment.views.timelineRecyclerView, R.id.urlPreviewTitle) }
        // `texts` already skips hidden views; empty strings from shown but empty preview fields
        // are filtered out before the comparison.
        assertEquals(listOf("What changed this month"), texts(fragment.views.timelineRecyclerView, R.id.urlPreviewDescription).filter { it.isNotEmpty() })
        assertEquals(listOf("Valleria Blog"), texts(fragment.views.timelineRecyclerView, R.id.urlPreviewSite).filter { it.isNotEmpty() })
    }

    /**
     * A preview must load for a link message that is outside the first laid-out window, once it is
     * scrolled into view.
     */
    @Test
    fun anOlderMessageWithALinkShowsItsPreviewOnceScrolledIntoView() = runBlocking {
        val (alice, bob, roomId) = lobby()
        val page = "<html><head><meta property=\"og:title\" content=\"Old news\"/></head></html>"
        val mediaId = synchronized(sdk.server.state.lock) { sdk.server.state.newMedia(io.valleria.testserver.Media("text/html", "old.html", page.toByteArray())) }
        val pageUrl = sdk.server.state.baseUrl().trimEnd('/') + "/_matrix/media/v3/download/" + mediaId.removePrefix("mxc://")
        bob.roomService.get(roomId)!!.read.sendTextMessage("see $pageUrl", null, false, null)
        awaitThat("bob's message on the server") { serverEvents(roomId).any { it.content["body"] == "see $pageUrl" } }
        val server = sdk.server.state
        // Thirty later messages push the link message out of the window shown on opening.
        synchronized(server.lock) { repeat(30) { server.addEvent(server.rooms.getValue(roomId), bob.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "later ${it + 1}")) } }
        alice.syncService().syncOnce()

        val fragment = openRoomScreen(alice, roomId)
        val list = fragment.views.timelineRecyclerView
        awaitThat("the newest message") { "later 30" in messages(fragment) }
        // The link message starts outside the laid-out rows.
        assertEquals(false, "see $pageUrl" in messages(fragment))
        awaitThat("the older link's preview, once scrolled up") {
            "Old news" in texts(list, R.id.urlPreviewTitle) || ("see $pageUrl" !in messages(fragment) && list.scrollBy(0, -100).let { false })
        }
    }

    /**
     * Opening the room sends a read receipt for the newest message, and scrolling back through
     * older ones must not move it.
     */
    @Test
    fun theLatestMessageSeenIsMarkedReadOnTheServer() = runBlocking {
        val (alice, bob, roomId) = lobby()
        val server = sdk.server.state
        synchronized(server.lock) { repeat(30) { server.addEvent(server.rooms.getValue(roomId), bob.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "msg ${it + 1}")) } }
        bob.roomService.get(roomId)!!.read.sendTextMessage("are you there?", null, false, null)
        awaitThat("bob's message on the server") { serverEvents(roomId).any { it.content["body"] == "are you there?" } }
        // `last` picks the newest matching event, though only one has this body.
        val eventId = serverEvents(roomId).last { it.content["body"] == "are you there?" }.eventId
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId)
        // The server keys receipts by receipt type and user id; this reads alice's `m.read`
        // receipt, or null before she has one.
        val receipt = { synchronized(server.lock) { server.rooms.getValue(roomId).receipts["m.read" to alice.myUserId]?.eventId } }
        // Opening the room alone must put the receipt on the newest message.
        awaitThat("alice's read receipt on bob's message") { receipt() == eventId }
        // Scrolls up 100 pixels per try until the oldest message is laid out.
        awaitThat("the oldest message, once scrolled up") { "msg 1" in messages(fragment) || fragment.views.timelineRecyclerView.scrollBy(0, -100).let { false } }
        // After scrolling past older messages, the receipt still points at the newest message.
        assertEquals("the receipt stays on the newest message seen", eventId, receipt())
    }

    /**
     * When the user answers, their read marker moves to their own reply, so no new-messages line
     * shows above it.
     */
    @Test
    fun theUsersOwnReplyIsNotUnderTheNewMessagesLine() = runBlocking {
        val (alice, bob, roomId) = lobby()
        deliver(bob, alice, roomId, "are you there?")
        val fragment = openRoomScreen(alice, roomId)
        // Reads the `event_id` inside alice's `m.fully_read` account data for the room on the
        // server, or null while she has none.
        fun fullyRead() = synchronized(sdk.server.state.lock) {
            (sdk.server.state.rooms.getValue(roomId).accountData[alice.myUserId]?.get("m.fully_read")?.content as? Map<*, *>)?.get("event_id")
        }
        // Opening the room sets alice's marker on bob's message.
        awaitThat("bob's message read") { fullyRead() != null }
        send(fragment, "yes")
        // Stays false while the reply is not on the server, because the marker is not null by
        // then.
        awaitThat("the read marker on alice's reply") { fullyRead() == serverEvents(roomId).lastOrNull { it.content["body"] == "yes" }?.eventId }
        alice.syncService().syncOnce()
        // After the sync, the screen's state must carry the same marker id the server holds.
        awaitThat("the synced read marker in the screen's state") { com.airbnb.mvrx.withState(fragment.timelineViewModel) { it.readMarkerId } == fullyRead() }
        awaitThat("no new-messages line, once built") {
            // Each try idles the main looper so that pending model builds can run.
            ShadowLooper.idleMainLooper()
            // A pending build means the model list is out of date, so it must be done before the
            // absence of a read-marker item counts.
            !fragment.timelineEventController.hasPendingModelBuild() && fragment.timelineEventController.adapter.copyOfModels.none { it is TimelineReadMarkerItem_ }
        }
    }

    /**
     * The jump-to-unread control scrolls to the read marker's message and then hides, whether the
     * marker is inside the first loaded page or older than what is loaded.
     */
    @Test
    fun theJumpToUnreadControlShowsTheReadMarkersMessageAndThenHides() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val server = sdk.server.state
        // Alice's read marker on a message of the first page loaded, then on one older than the pages loaded.
        for (unread in listOf(20, 70)) {
            // Each pass makes a new room with the same two users, so the passes do not share
            // timelines.
            val roomId = lobbyWith(alice, bob)
            deliver(bob, alice, roomId, "read so far")
            // Alice's marker goes on her synced copy of this message, by its server id.
            alice.roomService.get(roomId)!!.readService.setReadMarker(serverEvents(roomId).last { it.content["body"] == "read so far" }.eventId)
            // The unread messages go straight into the server after the marker's message; 20 stays
            // within the first page, 70 goes beyond it.
            synchronized(server.lock) { repeat(unread) { server.addEvent(server.rooms.getValue(roomId), bob.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "msg ${it + 1}")) } }
            alice.syncService().syncOnce()
            val fragment = openRoomScreen(alice, roomId)
            val control = fragment.requireView().findViewById<View>(R.id.jumpToReadMarkerView)!!
            // The control shows while the marker's message is out of view.
            awaitThat("the control, $unread messages after the marker") { control.isShown }
            assertFalse("read so far" in messages(fragment))
            control.performClick()
            // A click brings the marker's message into view, loading older pages when needed.
            awaitThat("the marker's message in view, $unread messages after it") { "read so far" in messages(fragment) }
            awaitThat("the control gone, $unread messages after the marker") { !control.isShown }
            // Back at the newest message, with the marker above again: the control, once used, stays away.
            fragment.views.timelineRecyclerView.scrollToPosition(0)
            awaitThat("the newest message in view again") { "msg $unread" in messages(fragment) }
            // The marker is above the view again, yet the control stays hidden.
            assertFalse(control.isShown)
        }
    }

    @Test
    fun unknownSlashCommandIsToldAndNothingSent() = runBlocking {
        val (alice, bob, roomId) = lobby()
        val fragment = openRoomScreen(alice, roomId)
        // The event count before the command gives the baseline for what the command adds.
        val before = serverEvents(roomId).size
        send(fragment, "/frobnicate now")
        // The toast names only the command word, not its arguments.
        awaitThat("the composer's answer") { ShadowToast.getTextOfLatestToast() == "Unrecognized command: /frobnicate" }
        assertEquals(before, serverEvents(roomId).size)
        // Sends go out in turn: once the next message is on the server, the command would be too.
        send(fragment, "ok")
        awaitThat("the next message on the server") { serverEvents(roomId).any { it.content["body"] == "ok" } }
        // `drop(before)` keeps only events added since the baseline, and of those only "ok" has a
        // body.
        assertEquals(listOf("ok"), serverEvents(roomId).drop(before).mapNotNull { it.content["body"] })
    }

    @Test
    fun typingAndReadReceiptsOfOthersShow() = runBlocking {
        val (alice, bob, roomId) = lobby()
        val fragment = openRoomScreen(alice, roomId)
        send(fragment, "anyone here?")
        awaitThat("the message on the server") { serverEvents(roomId).any { it.content["body"] == "anyone here?" } }
        bob.syncService().syncOnce()
        val bobsRoom = bob.roomService.get(roomId)!!
        // Bob's local id for alice's message, taken from his timeline after his sync.
        val eventId = bobsRoom.liveState.getTimelineEvents().last { it.root.content?.get("body") == "anyone here?" }.eventId
        bobsRoom.readService.setReadReceipt(eventId)
        // Bob's receipt and his typing state reach alice only with her next sync.
        bobsRoom.typing.userIsTyping()
        alice.syncService().syncOnce()
        // The typing row is a view of the timeline list with its own id.
        awaitThat("bob typing") { "bob is typing…" in texts(fragment.views.timelineRecyclerView, R.id.typingTextView) }
        awaitThat("bob's read receipt") { "Read by bob" in texts(fragment.views.timelineRecyclerView, R.id.readReceiptsTextView) }

        val carol = sdk.register("carol")
        // Carol joins so that her typing counts as a member's.
        carol.roomService.joinRoom(roomId)
        carol.roomService.get(roomId)!!.typing.userIsTyping()
        alice.syncService().syncOnce()
        // Either order of the two names is accepted, since the test does not fix it.
        awaitThat("bob and carol typing") { texts(fragment.views.timelineRecyclerView, R.id.typingTextView).singleOrNull() in setOf("bob, carol are typing…", "carol, bob are typing…") }
    }

    /**
     * Scrolling to the end of the loaded rows loads older pages until the first message, and the
     * screen's state then holds all 70 in order.
     */
    @Test
    fun scrollingUpLoadsOlderPages() = runBlocking {
        val (alice, bob, roomId) = lobby()
        val server = sdk.server.state
        // 70 messages go straight into the server, more than the first page loads.
        synchronized(server.lock) { repeat(70) { server.addEvent(server.rooms.getValue(roomId), bob.myUserId, "m.room.message", mapOf("msgtype" to "m.text", "body" to "msg ${it + 1}")) } }
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId)
        // The newest message must be a shown TextView somewhere in the laid-out rows.
        awaitThat("the newest message") { allViews(fragment.views.timelineRecyclerView).any { it.isShown && (it as? TextView)?.text?.toString() == "msg 70" } }
        val list = fragment.views.timelineRecyclerView
        // Each try jumps to the last adapter position, the oldest loaded row; reaching it loads
        // the next older page, which grows `itemCount`, so the next try reaches further back.
        awaitThat("the oldest message, once scrolled up", 20_000) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            // Checks the view model's state, not the laid-out rows.
            com.airbnb.mvrx.withState(fragment.timelineViewModel) { state -> state.timelineEvents.any { it.root.content?.get("body") == "msg 1" } }
        }
        // The state must hold exactly the 70 bodies in ascending order, with no gap and no repeat;
        // other events are dropped by the "msg " prefix filter.
        assertEquals((1..70).map { "msg $it" }, com.airbnb.mvrx.withState(fragment.timelineViewModel) { state -> state.timelineEvents.map { it.root.content?.get("body").toString() }.filter { it.startsWith("msg ") } })
    }

    @Test
    fun quickReactionIsSentShownAndTakenBack() = runBlocking {
        val (alice, bob, roomId) = lobby()
        deliver(bob, alice, roomId, "pizza tonight")
        val fragment = openRoomScreen(alice, roomId)

        act(fragment, "pizza tonight", "👍")
        awaitThat("the reaction on the server") {
            // Checks only the relation's key, since no other reaction exists in the room.
            serverEvents(roomId).any { it.type == "m.reaction" && (it.content["m.relates_to"] as? Map<*, *>)?.get("key") == "👍" }
        }
        // The sync brings alice's reaction back from the server so that it can show under the
        // message.
        alice.syncService().syncOnce()
        fun pill() = allViews(fragment.views.timelineRecyclerView).firstOrNull { view ->
            view is ReactionButton && allViews(view).filterIsInstance<TextView>().map { it.text.toString() } == listOf("👍", "1")
        }
        // Shown and selected means the pill is alice's own reaction.
        awaitThat("the reaction under the message, as the user's own") { pill()?.let { it.isShown && it.isSelected } == true }
        // Tapping her own pill takes the reaction back.
        pill()!!.performClick()
        // `single` proves only one reaction event reached the server.
        val reaction = serverEvents(roomId).single { it.type == "m.reaction" }.eventId
        awaitThat("the reaction taken back on the server") { serverEvents(roomId).any { it.type == "m.room.redaction" } }
        // There must be exactly one redaction, and it must target that reaction.
        assertEquals(listOf(reaction), serverEvents(roomId).filter { it.type == "m.room.redaction" }.map { it.json["redacts"] })
    }

    @Test
    fun aReactionTakenBackWhileItWaitsToBeSentIsNeverSent() = runBlocking {
        val (alice, bob, roomId) = lobby()
        deliver(bob, alice, roomId, "pizza tonight")
        val pizza = serverEvents(roomId).first { it.content["body"] == "pizza tonight" }.eventId
        // Bob's reaction goes straight into the server, so alice's 👍 adds to an existing reaction.
        serverEvent(roomId, bob, "m.reaction", mapOf("m.relates_to" to mapOf("rel_type" to "m.annotation", "event_id" to pizza, "key" to "👍")))
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId)
        // The server holds the first message, so the reaction waits behind it.
        synchronized(sdk.server.state.lock) {
            send(fragment, "first")
            // Choosing 👍 in the sheet adds alice's own reaction next to bob's.
            act(fragment, "pizza tonight", "👍")
            awaitThat("the reaction under the message") { allViews(fragment.views.timelineRecyclerView).any { it is ReactionButton && it.isSelected && it.isShown } }
            // Tapping the selected pill takes alice's reaction back while it is still queued.
            allViews(fragment.views.timelineRecyclerView).first { it is ReactionButton && it.isSelected }.performClick()
        }
        // Sent after the lock is released, this message marks that the queue has drained.
        send(fragment, "third")
        awaitThat("the third on the server") { serverEvents(roomId).any { it.content["body"] == "third" } }
        // Only bob's reaction is on the server.
        assertEquals(listOf(bob.myUserId), serverEvents(roomId).filter { it.type == "m.reaction" }.map { it.sender }) // bob's stays
        // No redaction either, so nothing went out for the reaction taken back.
        assertEquals(emptyList<Any?>(), serverEvents(roomId).filter { it.type == "m.room.redaction" }.map { it.json["redacts"] })
    }

    @Test
    fun aReactionTheServerRefusedIsSentAgainByTheFailedMessagesBar() = runBlocking {
        val (alice, bob, roomId) = lobby()
        // Alice's message is delivered to bob, who then opens the room.
        deliver(alice, bob, roomId, "pizza tonight")
        val fragment = openRoomScreen(bob, roomId)
        // The bar that offers to send again what failed.
        val bar = fragment.requireView().findViewById<FailedMessagesWarningView>(R.id.failedMessagesWarningView)!!
        // Bob, removed from the room without knowing it yet, reacts: the server refuses.
        alice.roomService.get(roomId)!!.getRoomSummary().kick(bob.myUserId)
        act(fragment, "pizza tonight", "👍")
        // The refused reaction brings up the bar.
        awaitThat("the bar for the reaction") { bar.visibility == View.VISIBLE }
        // Bob joins again so that a second try can succeed.
        bob.roomService.joinRoom(roomId)
        // The bar's button sends the failed reaction again.
        bar.findViewById<View>(R.id.panelNextButton)!!.performClick()
        awaitThat("the reaction on the server") { serverEvents(roomId).any { it.type == "m.reaction" && it.sender == bob.myUserId } }
        // Once nothing is left failing, the bar hides.
        awaitThat("the bar gone") { bar.visibility == View.GONE }
        val pizza = serverEvents(roomId).first { it.content["body"] == "pizza tonight" }.eventId
        // The resent reaction must keep its relation: an annotation of alice's message with the
        // same key.
        assertEquals(mapOf("rel_type" to "m.annotation", "event_id" to pizza, "key" to "👍"),
            serverEvents(roomId).single { it.type == "m.reaction" && it.sender == bob.myUserId }.content["m.relates_to"])
    }

    @Test
    fun slashCommandsSetTheTopicAndSendAnEmoteAndRainbows() = runBlocking {
        val (alice, bob, roomId) = lobby()
        val fragment = openRoomScreen(alice, roomId)

        send(fragment, "/topic Weekend plans")
        // The topic is the room's `m.room.topic` state with an empty state key.
        awaitThat("the topic on the server") { synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).stateEvent("m.room.topic", "")?.content?.get("topic") } == "Weekend plans" }
        // A command that ran is cleared from the composer's input.
        awaitThat("the command taken from the composer") { (fragment.childFragmentManager.findFragmentById(R.id.composerContainer) as MessageComposerFragment).views.plainComposer.views.inputField.text.isNullOrEmpty() }
        alice.syncService().syncOnce()
        // After the sync the topic shows under the room's name.
        awaitThat("the topic under the room name") { fragment.views.roomToolbarSubtitleView.text.toString() == "Weekend plans" }

        send(fragment, "/me waves")
        // "/me" sends an emote whose body is the text after the command.
        awaitThat("the emote on the server") { serverEvents(roomId).any { it.content["msgtype"] == "m.emote" && it.content["body"] == "waves" } }

        // Each letter in the next hue: red, then cyan halfway round the wheel.
        send(fragment, "/rainbow hi")
        // Sent as an emote.
        send(fragment, "/rainbowme yo")
        // The `formatted_body` of the single event with this type and body, or null while there is
        // none.
        fun rainbow(type: String, body: String) = serverEvents(roomId).singleOrNull { it.content["msgtype"] == type && it.content["body"] == body }?.content?.get("formatted_body")
        // Sends go out in turn, so once the later command is on the server the earlier one is too.
        awaitThat("the rainbow emote on the server") { rainbow("m.emote", "yo") != null }
        // Each letter gets its own colour, as the comment above describes.
        assertEquals("<font color=\"#FF0000\">h</font><font color=\"#00FFFF\">i</font>", rainbow("m.text", "hi"))
        assertEquals("<font color=\"#FF0000\">y</font><font color=\"#00FFFF\">o</font>", rainbow("m.emote", "yo"))
    }

    @Test
    fun inviteCommandWithoutAUserIdIsToldAndWithOneInvitesTheUser() = runBlocking {
        val (alice, _, roomId) = lobby()
        val carol = sdk.register("carol")
        val fragment = openRoomScreen(alice, roomId)
        // Carol's `m.room.member` state content on the server, or null while she has none.
        fun carolsMember() = synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).stateEvent("m.room.member", carol.myUserId)?.content }

        // "carol" is not a user id, so the command is rejected with its usage and nothing is sent.
        send(fragment, "/invite carol")
        awaitThat("the composer's answer") { ShadowToast.getTextOfLatestToast() == "The command \"/invite\" needs more parameters, or some parameters are incorrect: <user-id> [reason]" }
        send(fragment, "/invite ${carol.myUserId} board games")
        // A full user id invites carol on the server.
        awaitThat("carol invited on the server") { carolsMember()?.get("membership") == "invite" }
        // The words after the user id become the invite's reason.
        assertEquals("board games", carolsMember()?.get("reason"))
    }

    /**
     * When the server refuses a command, its refusal shows in a dialog and the room stays
     * unchanged.
     */
    @Test
    fun aSlashCommandTheServerRefusesShowsItsAnswer() = runBlocking {
        // Bob joined alice's room and may not set its topic.
        val (_, bob, roomId) = lobby()
        val fragment = openRoomScreen(bob, roomId)
        send(fragment, "/topic Weekend plans")
        awaitThat("the server's refusal") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() ==
                "You don't have permission to post that to the room."
        }
        // No topic state was created.
        assertEquals(null, synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).stateEvent("m.room.topic", "") })
    }

    /**
     * Once the power levels stop bob from posting, the action sheet no longer offers Reply.
     */
    @Test
    fun aMemberWhoMayNotPostIsOfferedNoReply() = runBlocking {
        val (alice, bob, roomId) = lobby()
        deliver(alice, bob, roomId, "quiet please")
        val fragment = openRoomScreen(bob, roomId)
        // Confirms Reply is offered first, then closes the sheet at once before the levels change.
        actionsOf(fragment, "quiet please", "Reply").dismissNow() // offered while bob may post
        // Alice gets 100 and posting needs 50; bob is not listed, so he falls back to the default
        // user level, which is 0 when the event does not set it.
        alice.roomService.get(roomId)!!.stateService().sendStateEvent("m.room.power_levels", "", mapOf("users" to mapOf(alice.myUserId to 100L), "events_default" to 50L))
        // Bob's client learns the new levels only with this sync.
        bob.syncService().syncOnce()
        // Waits for Quote, which stays offered, so the sheet is fully listed before checking for
        // Reply.
        val sheet = actionsOf(fragment, "quiet please", "Quote")
        // `textsAll` covers the whole list, so Reply is absent, not just scrolled away.
        assertTrue("Reply" !in textsAll(sheet.views.list))
    }

    @Test
    fun anEmoteEditedFromTheMessageActionsStaysAnEmote() = runBlocking {
        val (alice, bob, roomId) = lobby()
        // The emote is sent from a first screen, opened only for this.
        send(openRoomScreen(alice, roomId), "/me waves")
        awaitThat("the emote on the server") { serverEvents(roomId).any { it.content["msgtype"] == "m.emote" } }
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId) // opened on the synced emote: its local echo, gone with the sync, is no item here
        // An emote shows with "* " before it and its text at the end.
        awaitThat("the emote, sent") { messages(fragment).any { it.startsWith("* ") && it.endsWith("waves") } }

        // The action is found by the emote's whole shown text.
        act(fragment, messages(fragment).first { it.endsWith("waves") }, "Edit")
        send(fragment, "waves twice")
        awaitThat("the edit on the server, an emote") {
            // The edit's new content must keep the emote type, not fall back to a text message.
            serverEvents(roomId).any { (it.content["m.new_content"] as? Map<*, *>)?.let { new -> new["msgtype"] == "m.emote" && new["body"] == "waves twice" } == true }
        }
        alice.syncService().syncOnce()
        // The edited emote shows with the sender's name after the asterisk.
        awaitThat("the edited emote in the timeline, under alice's name") { "* alice waves twice" in messages(fragment) }
    }

    @Test
    fun aReplyEditedCopiedOrQuotedFromTheMessageActionsIsTakenWithoutItsQuote() = runBlocking {
        val (alice, bob, roomId) = lobby()
        deliver(bob, alice, roomId, "lunch at noon?")
        val fragment = openRoomScreen(alice, roomId)
        act(fragment, "lunch at noon?", "Reply")
        send(fragment, "yes")
        // The sent body starts with the quote fallback, so only its ending is checked.
        awaitThat("the reply, sent") {
            alice.roomService.get(roomId)!!.liveState.getTimelineEvents().any { it.root.content?.get("body").toString().endsWith("yes") && it.root.sendState.isSent() }
        }
        // The shown reply has the quote above the answer, so the answer follows a line break.
        awaitThat("the reply, shown") { messages(fragment).any { it.endsWith("\nyes") } }

        // `act` returns the sheet's texts, and its preview must hold the bare answer.
        assertTrue("yes" in act(fragment, messages(fragment).first { it.endsWith("\nyes") }, "Edit")) // the sheet's preview
        val composer = fragment.childFragmentManager.findFragmentById(R.id.composerContainer) as MessageComposerFragment
        // Edit mode shows only the reply's own text, in the input and in the hint.
        awaitThat("the reply's own text to edit") { composer.views.plainComposer.text.toString() == "yes" && composer.views.plainComposer.views.hintText.text.toString() == "yes" }
        // Closing leaves edit mode before the next action.
        composer.views.plainComposer.views.closeButton.performClick()

        act(fragment, messages(fragment).first { it.endsWith("\nyes") }, "Copy")
        // Copy puts only the answer on the system clipboard.
        assertEquals("yes", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text.toString())
        act(fragment, messages(fragment).first { it.endsWith("\nyes") }, "Quote")
        send(fragment, "me too")
        // Quoting the reply quotes only its own text.
        awaitThat("the reply's own text quoted on the server") { serverEvents(roomId).any { it.content["body"] == "> yes\n\nme too" } }
        act(fragment, messages(fragment).first { it.endsWith("\nyes") }, "Reply")
        send(fragment, "ok")
        // A reply to the reply quotes only its own text in the fallback, under alice's user id.
        awaitThat("the reply's own text in its answer's fallback") { serverEvents(roomId).any { it.content["body"] == "> <${alice.myUserId}> yes\n\nok" } }
    }

    @Test
    fun aMessageSharedFromItsActionsIsSentToTheRoomPickedInTheShareScreen() = runBlocking {
        val (alice, bob, roomId) = lobby()
        // `createRoom` returns the new room's id.
        val tea = alice.roomService.createRoom(CreateRoomParams(name = "Tea"))
        deliver(bob, alice, roomId, "lunch at noon?")
        deliver(bob, alice, roomId, "bring cake")
        val fragment = openRoomScreen(alice, roomId)
        for (text in listOf("lunch at noon?", "bring cake")) {
            act(fragment, text, "Share")
            // Share starts an activity from the room screen's activity; the shadow yields the
            // intent it started.
            val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
            assertEquals(IncomingShareActivity::class.java.name, intent?.component?.className)
            // Builds the share picker from that intent, as the system would start it.
            val picker = Robolectric.buildActivity(IncomingShareActivity::class.java, intent).setup().get()
            val list = picker.findViewById<RecyclerView>(R.id.list_view)!!
            // Finds the list row whose room name view reads "Tea".
            val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> allViews(row).any { it.id == R.id.roomNameView && (it as TextView).text.toString() == "Tea" } } }
            awaitThat("Tea listed") { list.shown<View>().let { row() != null } }
            // Picking the row selects Tea; idling runs the work the click posts.
            row()!!.performClick()
            ShadowLooper.idleMainLooper()
            // This button sends the shared text to the picked room.
            picker.findViewById<View>(R.id.btn_status)!!.performClick()
            // The text must reach Tea's timeline on the server.
            awaitThat("\"$text\" sent to Tea") { serverEvents(tea).any { it.content["body"] == text } }
        }
    }

    /** Bob's "lunch at 11?", delivered to alice, then edited by him to "lunch at noon?" (the edit on the server); its id. */
    private suspend fun lunchEditedByBob(alice: Session, bob: Session, roomId: String): String {
        deliver(bob, alice, roomId, "lunch at 11?")
        val sentId = serverEvents(roomId).first { it.content["body"] == "lunch at 11?" }.eventId
        // The edit carries an `m.replace` relation to the first message and the new text in its
        // new content.
        bob.roomService.get(roomId)!!.read.sendEdit(MessageTextContent(msgType = "m.text", body = "lunch at noon?",
            relatesTo = RelationDefaultContent(type = "m.replace", eventId = sentId), newContent = mapOf("msgtype" to "m.text", "body" to "lunch at noon?")))
        // Any replacement counts, since the room has no other.
        awaitThat("the edit on the server") { serverEvents(roomId).any { relationOf(it.content)?.get("rel_type") == "m.replace" } }
        return sentId
    }

    @Test
    fun aReplyToAnEditedMessageQuotesItsEditedText() = runBlocking {
        val (alice, bob, roomId) = lobby()
        val sentId = lunchEditedByBob(alice, bob, roomId)
        // Bob's reply points at the original id, while its fallback already quotes the edited
        // text.
        bob.roomService.get(roomId)!!.read.sendQuotedTextMessage(MessageTextContent(msgType = "m.text", body = "", relatesTo = RelationDefaultContent(inReplyTo = ReplyToContent(sentId))),
            "> <${bob.myUserId}> lunch at noon?\n\nsee you", "m.text", false, null, null)
        // The body starts with the quote, so only its ending is checked.
        awaitThat("the reply on the server") { serverEvents(roomId).any { it.content["body"].toString().endsWith("see you") } }
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId)
        // The reply row names bob and quotes his edited text, not the original one.
        awaitThat("the reply, quoting bob's edited text under his name") { "In reply to bob: lunch at noon?\nsee you" in messages(fragment) }
    }

    @Test
    fun aMessageSentWhileTheNewestEventIsAnEditShowsAtTheBottom() = runBlocking {
        val (alice, bob, roomId) = lobby()
        // The edit is the newest event on the server when alice syncs.
        lunchEditedByBob(alice, bob, roomId)
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId)
        awaitThat("bob's message, edited") { "lunch at noon?" in messages(fragment) }
        send(fragment, "see you there")
        // `messages` lists only laid-out rows, so the new message must be laid out near the newest
        // end.
        awaitThat("alice's message in view") { "see you there" in messages(fragment) }
    }

    /** Taps the link [url] in the message showing [text]: its movement method gets the tap on the link's span. */
    private fun tapLink(fragment: TimelineFragment, text: String, url: String) {
        val list = fragment.views.timelineRecyclerView
        // The first message TextView in the laid-out rows that contains the text; it is not
        // checked for visibility.
        fun view() = allViews(list).firstOrNull { it.id == R.id.messageTextView && text in (it as TextView).text.toString() } as TextView?
        var position = 0
        // Each try scrolls to the next adapter position, wrapping by `itemCount`; with 5 rows that
        // goes 0, 1, 2, 3, 4, 0 until the message is laid out.
        awaitThat("the message $text") { view() != null || list.scrollToPosition(position++ % list.adapter!!.itemCount).let { false } }
        val view = view()!!
        // `single` throws unless the text holds exactly one link span with this URL.
        val span = (view.text as Spanned).getSpans(0, view.text.length, URLSpan::class.java).single { it.url == url }
        (view.movementMethod as LinkClickHandler).onSpanClicked(view, span)
        // Idling runs whatever the tap posts, such as opening a screen or a toast.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aTappedLinkOpensTheMemberTheRoomOrTheBrowser() = runBlocking {
        val (alice, bob, roomId) = lobby()
        // A public room that alice is in.
        val gardenId = alice.roomService.createRoom(CreateRoomParams(name = "Garden", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        // Bob's public room in the directory, which alice has not joined.
        val porchId = bob.roomService.createRoom(CreateRoomParams(name = "Porch", visibility = RoomDirectoryVisibility.PUBLIC, preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        // Permalinks to bob, the two new rooms and the lobby itself.
        val links = PermalinkService()
        val bobsLink = links.createPermalink(bob.myUserId)!!
        val gardenLink = links.createPermalink(gardenId)!!
        val lobbyLink = links.createPermalink(roomId)!!
        val porchLink = links.createPermalink(porchId)!!
        // Five messages from bob: a web link and four permalinks.
        listOf("menu at https://example.org/menu", "ask $bobsLink", "come to $gardenLink", "here $lobbyLink", "sit on $porchLink").forEach {
            bob.roomService.get(roomId)!!.read.sendTextMessage(it, null, false, null)
        }
        // Each of the five bodies holds an https link.
        awaitThat("the messages on the server") { serverEvents(roomId).count { it.content["body"].toString().contains("https://") } == 5 }
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId)
        // Each call takes the next activity the application started, so a started activity is
        // checked once.
        val started = { shadowOf(app).nextStartedActivity }

        // A link to the room already open, without an event, starts nothing and shows a toast.
        tapLink(fragment, "here", lobbyLink)
        awaitThat("the answer to a link to this room") { ShadowToast.getTextOfLatestToast() == "The message this link points to is not in the timeline" }
        assertEquals(null, started())
        tapLink(fragment, "come to", gardenLink)
        // A joined room opens in a new room screen whose arguments carry its id.
        awaitThat("the other room") { started()?.getParcelableExtra<TimelineArgs>(RoomDetailActivity.EXTRA_ROOM_DETAIL_ARGS)?.roomId == gardenId }
        tapLink(fragment, "ask", bobsLink)
        awaitThat("bob's profile over the room") {
            // A user link shows that user's profile over the room, with the room's id in its
            // arguments.
            fragment.parentFragmentManager.findFragmentByTag("ROOM_MEMBER_PROFILE")?.arguments?.getParcelable<RoomMemberProfileArgs>(Mavericks.KEY_ARG) == RoomMemberProfileArgs(bob.myUserId, roomId)
        }
        tapLink(fragment, "sit on", porchLink)
        awaitThat("the card of the room alice isn't in") {
            "Porch" in fragment.requireActivity().supportFragmentManager.findFragmentByTag("MatrixToBottomSheet")?.view?.let { textsAll(it) }.orEmpty()
        }
        tapLink(fragment, "menu at", "https://example.org/menu")
        // Any other link opens the browser through an ACTION_VIEW intent for its URL.
        awaitThat("the browser") { started()?.let { it.action == Intent.ACTION_VIEW && it.dataString == "https://example.org/menu" } == true }
    }

    @Test
    fun aMemberLinkedInAFormattedMessageShowsAsAPill() = runBlocking {
        val (alice, bob, roomId) = lobby()
        // Alice's picture, which her membership of the room then carries.
        val picture = java.io.File(app.cacheDir, "alice.png").apply {
            // Writes an 8 by 8 bitmap as PNG into the cache; PNG is lossless, so the quality value
            // does not matter.
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        // After the upload, alice's membership of the room carries her picture.
        alice.profileService().uploadAvatar(alice.myUserId, Uri.fromFile(picture), "image/png")
        val alicesLink = PermalinkService().createPermalink(alice.myUserId)!!
        // The formatted body links alice's permalink on her name.
        serverEvent(roomId, bob, "m.room.message", mapOf("msgtype" to "m.text", "body" to "alice: look",
            "format" to "org.matrix.custom.html", "formatted_body" to "<a href=\"$alicesLink\">alice</a>: look"))
        serverEvent(roomId, bob, "m.room.message", mapOf("msgtype" to "m.emote", "body" to "waves at alice",
            "format" to "org.matrix.custom.html", "formatted_body" to "waves at <a href=\"$alicesLink\">alice</a>"))
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId)

        // In a message and in an emote ("* bob ..."), which puts the sender's name before it; the pill shows her picture.
        listOf(false, true).forEach { emote ->
            awaitThat("alice as a pill with her picture in bob's message, an emote: $emote") {
                // Searches every view of the laid-out rows for one that meets all the checks
                // below.
                allViews(fragment.views.timelineRecyclerView).any { view ->
                    val text = (view as? TextView)?.text as? Spanned
                    // The "* " prefix tells the emote row from the plain message, and a
                    // BitmapDrawable on the pill means her picture loaded into it.
                    view.id == R.id.messageTextView && text != null && text.startsWith("* ") == emote &&
                        text.getSpans(0, text.length, PillSpan::class.java).any { it.matrixItem.id == alice.myUserId && it.drawable is android.graphics.drawable.BitmapDrawable }
                }
            }
        }
    }

    @Test
    fun aLinkToAnOlderMessageOfThisRoomScrollsToIt() = runBlocking {
        val (alice, bob, roomId) = lobby()
        // The message the link will point to.
        val plan = serverEvent(roomId, bob, "m.room.message", mapOf("msgtype" to "m.text", "body" to "the plan"))
        alice.syncService().syncOnce()
        // Rows that stand for no single event of their own: a run of name changes folds into one.
        repeat(15) { synchronized(sdk.server.state.lock) { sdk.server.state.addEvent(sdk.server.state.rooms.getValue(roomId), bob.myUserId, "m.room.member", mapOf("membership" to "join", "displayname" to "bob $it"), bob.myUserId) } }
        alice.syncService().syncOnce()
        // Fifteen more messages push the plan further back.
        repeat(15) { serverEvent(roomId, bob, "m.room.message", mapOf("msgtype" to "m.text", "body" to "chat ${it + 1}")) }
        // The link is the room's permalink followed by the encoded event id.
        val link = PermalinkService().createPermalink(roomId) + "/" + Uri.encode(plan)
        serverEvent(roomId, bob, "m.room.message", mapOf("msgtype" to "m.text", "body" to "see $link"))
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId)
        val list = fragment.views.timelineRecyclerView
        // The link message is the newest row on opening.
        awaitThat("the newest message") { itemShowing(list, "see $link") != null }
        // The plan starts outside the laid-out rows.
        assertEquals(null, itemShowing(list, "the plan"))

        tapLink(fragment, "see", link)
        awaitThat("the message linked to, in view and highlighted") {
            // The row must be activated, which the test takes as highlighted, and its text must be
            // shown.
            itemShowing(list, "the plan")?.let { item -> item.isActivated && allViews(item).any { it.isShown && (it as? TextView)?.text?.toString() == "the plan" } } == true
        }
    }

    @Test
    fun aRoomOpenedOnAMessageOlderThanItsFirstPageShowsThatMessage() = runBlocking {
        val (alice, bob, roomId) = lobby()
        val plan = serverEvent(roomId, bob, "m.room.message", mapOf("msgtype" to "m.text", "body" to "the plan"))
        // Seventy later messages put the plan beyond the first page.
        repeat(70) { serverEvent(roomId, bob, "m.room.message", mapOf("msgtype" to "m.text", "body" to "chat ${it + 1}")) }
        alice.syncService().syncOnce()
        // The activity is built directly here, so the active session must be alice's.
        app.activeSessionHolder.setActiveSession(alice)
        // As a search result or a link from another room opens it.
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId, eventId = plan))).setup().get()
        // The timeline fragment sits in the activity's container.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment
        // The wait takes a second argument, a longer limit than the default, for the older page to
        // load.
        awaitThat("the message opened on, in view", 20_000) { allViews(fragment.views.timelineRecyclerView).any { it.isShown && (it as? TextView)?.text?.toString() == "the plan" } }
    }

    @Test
    fun aMemberWhoseLevelMayNotPostHasNoComposerUntilRaised() = runBlocking {
        val (alice, bob, roomId) = lobby()
        // The nested `runBlocking` blocks the test's own coroutine until the level is set and bob
        // has synced.
        fun levels(bobsLevel: Long) = runBlocking {
            // Alice keeps 100, bob gets the given level, and posting needs 50.
            alice.roomService.get(roomId)!!.stateService().sendStateEvent("m.room.power_levels", "",
                mapOf("users" to mapOf(alice.myUserId to 100L, bob.myUserId to bobsLevel), "events_default" to 50L))
            bob.syncService().syncOnce()
        }
        // Level 0 is below the 50 needed to post.
        levels(0)
        val fragment = openRoomScreen(bob, roomId)
        val composer = fragment.childFragmentManager.findFragmentById(R.id.composerContainer) as MessageComposerFragment
        // The composer's root is not shown while bob may not post.
        awaitThat("no composer for a member below the level to post") { !composer.views.root.isShown }
        // 50 meets the level needed, so the composer comes back without the screen being reopened.
        levels(50)
        awaitThat("the composer, once bob may post") { composer.views.root.isShown }
    }

    /** Adds [content] of [type] to the room on the server as [sender] and returns its event id. */
    private fun serverEvent(roomId: String, sender: Session, type: String, content: Map<String, Any?>) =
        synchronized(sdk.server.state.lock) { sdk.server.state.addEvent(sdk.server.state.rooms.getValue(roomId), sender.myUserId, type, content).eventId }

    /**
     * Texts of the bottom sheet with this tag, or an empty list when there is no such sheet or it
     * has no view yet.
     */
    private fun sheetTexts(fragment: TimelineFragment, tag: String): List<String> =
        (fragment.parentFragmentManager.findFragmentByTag(tag) as? io.valleria.core.platform.VectorBaseBottomSheetDialogFragment<*>)
            ?.view?.let { textsAll(it) }.orEmpty()

    @Test
    fun viewSourceAndReactionsFromTheMessageActions() = runBlocking {
        val (alice, bob, roomId) = lobby()
        val pizza = serverEvent(roomId, bob, "m.room.message", mapOf("msgtype" to "m.text", "body" to "pizza tonight"))
        val pasta = serverEvent(roomId, bob, "m.room.message", mapOf("msgtype" to "m.text", "body" to "or pasta"))
        // Bob reacts 👍 and alice 🎉, both on "pizza tonight", straight on the server.
        listOf(bob to "👍", alice to "🎉").forEach { (who, key) ->
            serverEvent(roomId, who, "m.reaction", mapOf("m.relates_to" to mapOf("rel_type" to "m.annotation", "event_id" to pizza, "key" to key)))
        }
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId)

        // `act` returns the sheet's texts, taken before View source was picked.
        val actions = act(fragment, "or pasta", "View source") // its last action
        assertEquals("a message without reactions offers none to view", false, "View reactions" in actions)
        // The source dialog's message text, or "null" when there is no such dialog.
        val source = (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text.toString()
        // The source is the event's JSON with a space after each colon, holding its id and body;
        // the whole text is the failure message.
        assertTrue(source, "\"event_id\": \"$pasta\"" in source && "\"body\": \"or pasta\"" in source)
        act(fragment, "pizza tonight", "View reactions")
        // The reactions sheet lists each key beside the name of whoever reacted.
        awaitThat("who reacted") { sheetTexts(fragment, "DISPLAY_REACTIONS").containsAll(listOf("👍", "bob", "🎉", "alice")) }
        val sheet = fragment.parentFragmentManager.findFragmentByTag("DISPLAY_REACTIONS") as io.valleria.app.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet
        // Picking bob's row starts his member profile with his id and this room.
        itemShowing(sheet.views.list, "bob")!!.performClick()
        assertEquals(RoomMemberProfileArgs(bob.myUserId, roomId), shadowOf(app).nextStartedActivity.getParcelableExtra<RoomMemberProfileArgs>(Mavericks.KEY_ARG))
    }

    @Test
    fun aTapOnTheReadReceiptsListsWhoHasRead() = runBlocking {
        val (alice, bob, roomId) = lobby()
        // Alice's message goes straight into the server, and bob syncs it before setting his
        // receipt.
        val message = serverEvent(roomId, alice, "m.room.message", mapOf("msgtype" to "m.text", "body" to "anyone here?"))
        bob.syncService().syncOnce()
        bob.roomService.get(roomId)!!.readService.setReadReceipt(message)
        alice.roomService.get(roomId)!!.readService.setReadReceipt(message) // the user's own receipt is not shown
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId)
        // Only bob's receipt shows, under his name.
        awaitThat("bob's read receipt alone, under his name") { "Read by bob" in texts(fragment.views.timelineRecyclerView, R.id.readReceiptsTextView) }
        // Tapping the receipts view opens the sheet listing who has read.
        allViews(fragment.views.timelineRecyclerView).first { it.id == R.id.readReceiptsTextView }.performClick()
        ShadowLooper.idleMainLooper()
        // The readers sheet lists bob.
        awaitThat("the reader in the sheet") { "bob" in sheetTexts(fragment, "DISPLAY_READ_RECEIPTS") }

        val carol = sdk.register("carol")
        carol.roomService.joinRoom(roomId)
        // A second reader changes the row to a count followed by both names.
        carol.roomService.get(roomId)!!.readService.setReadReceipt(message)
        alice.syncService().syncOnce()
        // Either order of the names is accepted.
        awaitThat("two readers, counted") { texts(fragment.views.timelineRecyclerView, R.id.readReceiptsTextView).singleOrNull() in setOf("Read by 2: bob, carol", "Read by 2: carol, bob") }
    }

    @Test
    fun viewEditHistoryFromTheMessageActionsListsEachVersion() = runBlocking {
        val (alice, bob, roomId) = lobby()
        // The original message, which each edit below replaces.
        val original = serverEvent(roomId, alice, "m.room.message", mapOf("msgtype" to "m.text", "body" to "helo"))
        listOf("hello", "hello all").forEach { text ->
            Thread.sleep(5) // each version a later time than the one before
            // Each edit has an asterisk fallback body, its new text in `m.new_content`, and an
            // `m.replace` relation to the original.
            serverEvent(roomId, alice, "m.room.message", mapOf("msgtype" to "m.text", "body" to "* $text",
                "m.new_content" to mapOf("msgtype" to "m.text", "body" to text), "m.relates_to" to mapOf("rel_type" to "m.replace", "event_id" to original)))
        }
        alice.syncService().syncOnce()
        val fragment = openRoomScreen(alice, roomId)
        // The row shows the latest edit, so the action is found by "hello all".
        act(fragment, "hello all", "View edit history")
        awaitThat("each version, the newest first") {
            // The filter keeps only the version texts, dropping other texts in the sheet, and they
            // must run from the newest to the original.
            sheetTexts(fragment, "DISPLAY_EDITS").filter { it.startsWith("hel") } == listOf("hello all", "hello", "helo")
        }
    }
}

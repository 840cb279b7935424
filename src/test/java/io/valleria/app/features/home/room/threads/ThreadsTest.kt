/*
 * Drives the room and thread screens for two registered users in a lobby room and checks what the
 * server's timeline receives. Server checks copy the room's timeline under the server state's
 * lock. Screen checks look for a RecyclerView's direct child whose TextViews show a given text. A
 * thread is opened by long-pressing a message, choosing an action in the
 * MESSAGE_CONTEXTUAL_ACTIONS sheet, and building the ThreadsActivity the room started; the
 * fragment in roomDetailContainer is the thread's timeline or the thread list. The tests cover
 * replying in a thread, threading a message sent before the next sync, quotes, replies and
 * commands, and the thread list with and without threads.
 */
package io.valleria.app.features.home.room.threads

import io.valleria.app.features.home.room.detail.lobbyWith
import io.valleria.app.features.home.room.detail.openRoomScreen
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.composer.MessageComposerFragment
import io.valleria.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet
import io.valleria.auth.api.session.Session
import com.airbnb.mvrx.withState
import kotlinx.coroutines.runBlocking
import io.valleria.chat.api.session.room.send.SendState
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Threads: started from a message's actions, listed from the room, opened from the list. */
@RunWith(RobolectricTestRunner::class)
class ThreadsTest {
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    /**
     * toList copies the timeline while the lock is held, so the copy can be searched after the
     * lock is released.
     */
    private fun serverEvents(roomId: String) = synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).timeline.toList() }

    /**
     * Takes the first event with this body and throws if there is none, so callers first wait for
     * the message on the server.
     */
    private fun eventIdOf(roomId: String, body: String) = serverEvents(roomId).first { it.content["body"] == body }.eventId

    /**
     * Collects the texts of every TextView in the subtree, in pre-order. Buttons count as well,
     * since they are TextViews.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Looks only at the list's current children, so a row that is not bound (for example scrolled
     * out) gives null.
     */
    private fun itemShowing(list: ViewGroup, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in textsOf(it) }

    /** The activity that [from] started, built and shown. */
    private fun nextThreadsActivity(from: android.app.Activity): ThreadsActivity {
        // Consumes the started intent and checks that it is for ThreadsActivity before building
        // from it.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ThreadsActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(ThreadsActivity::class.java, intent).setup().get()
    }

    /**
     * Either the thread list or a thread's timeline, depending on how the activity was opened.
     */
    private fun ThreadsActivity.shown() = supportFragmentManager.findFragmentById(R.id.roomDetailContainer)

    /** Long-presses the message [text] in [room], taps "Reply in thread" and returns the thread's timeline. */
    private fun openThreadFrom(room: TimelineFragment, text: String): TimelineFragment {
        awaitThat("the message") { itemShowing(room.views.timelineRecyclerView, text) != null }
        itemShowing(room.views.timelineRecyclerView, text)!!.performLongClick()
        // Idling runs the posted work that adds the actions sheet, so the tag lookup on the next
        // line finds it.
        ShadowLooper.idleMainLooper()
        val sheet = room.parentFragmentManager.findFragmentByTag("MESSAGE_CONTEXTUAL_ACTIONS") as MessageActionsBottomSheet
        awaitThat("the thread action") { itemShowing(sheet.views.list, "Reply in thread") != null }
        itemShowing(sheet.views.list, "Reply in thread")!!.performClick()
        ShadowLooper.idleMainLooper()
        // The thread action starts a ThreadsActivity from the room's activity. Its timeline
        // fragment is returned.
        return nextThreadsActivity(room.requireActivity()).shown() as TimelineFragment
    }

    private fun send(fragment: TimelineFragment, text: String) {
        val composer = fragment.childFragmentManager.findFragmentById(R.id.composerContainer) as MessageComposerFragment
        composer.views.plainComposer.views.inputField.setText(text)
        composer.views.plainComposer.views.sendButton.performClick()
    }

    @Test
    fun replyInThreadFromTheMessageActionsSendsInTheThread() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = lobbyWith(alice, bob)
        bob.roomService.get(roomId)!!.read.sendTextMessage("who is in for the trip?", null, false, null)
        awaitThat("bob's message on the server") { serverEvents(roomId).any { it.content["body"] == "who is in for the trip?" } }
        alice.syncService().syncOnce()
        val room = openRoomScreen(alice, roomId)

        val thread = openThreadFrom(room, "who is in for the trip?")
        assertEquals("Thread", thread.views.roomToolbarTitleView.text.toString())
        awaitThat("the root in the thread") { itemShowing(thread.views.timelineRecyclerView, "who is in for the trip?") != null }
        send(thread, "count me in")
        // Looked up only after the thread is open, since the root has long been on the server.
        val rootId = eventIdOf(roomId, "who is in for the trip?")
        awaitThat("the answer in the thread on the server") {
            serverEvents(roomId).any {
                val relation = it.content["m.relates_to"] as? Map<*, *>
                // The answer must carry an m.thread relation whose event_id is the root's server
                // id.
                it.content["body"] == "count me in" && relation?.get("rel_type") == "m.thread" && relation["event_id"] == rootId
            }
        }
    }

    @Test
    fun aThreadStartedOnAMessageBeforeTheNextSyncHangsFromTheServersEvent() = runBlocking {
        val alice = sdk.register("alice")
        val roomId = lobbyWith(alice, sdk.register("bob"))
        val room = openRoomScreen(alice, roomId)
        send(room, "trip?")
        // Waits until alice's own message is sent but skips a sync, so the thread is opened on her
        // local copy of the event.
        awaitThat("the message, sent") { alice.roomService.get(roomId)!!.liveState.getTimelineEvents().any { it.root.content?.get("body") == "trip?" && it.root.sendState.isSent() } }
        val thread = openThreadFrom(room, "trip?")
        awaitThat("the root in the thread") { itemShowing(thread.views.timelineRecyclerView, "trip?") != null }
        send(thread, "me")
        val rootId = eventIdOf(roomId, "trip?")
        // Even so, the answer must point at the event id the server gave the root.
        awaitThat("the answer under the server's event") { serverEvents(roomId).any { it.content["body"] == "me" && (it.content["m.relates_to"] as? Map<*, *>)?.get("event_id") == rootId } }
        alice.syncService().syncOnce()
        awaitThat("the server's root and answer in the thread") {
            // After the sync, the thread's state must hold both the root and the answer as SYNCED
            // events.
            withState(thread.timelineViewModel) { s -> listOf("trip?", "me").all { body -> s.timelineEvents.any { it.root.content?.get("body") == body && it.root.sendState == SendState.SYNCED } } }
        }
        // For each of the two texts, counts the rows that contain it. [1, 1] means neither the
        // root nor the answer is shown twice after the local and synced copies meet.
        val counts = { thread.views.timelineRecyclerView.let { list -> (0 until list.childCount).map { textsOf(list.getChildAt(it)) } }.let { rows -> listOf("trip?", "me").map { text -> rows.count { text in it } } } }
        awaitThat("the root and the answer shown once each") { counts() == listOf(1, 1) }
    }

    @Test
    fun aQuoteAReplyAndASlashCommandTypedInAThreadAreSentInTheThread() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = lobbyWith(alice, bob)
        val bobsRoom = bob.roomService.get(roomId)!!
        bobsRoom.read.sendTextMessage("dinner plans?", null, false, null)
        awaitThat("the root on the server") { serverEvents(roomId).any { it.content["body"] == "dinner plans?" } }
        val rootId = eventIdOf(roomId, "dinner plans?")
        // The fourth argument adds content to the message, here an m.thread relation to the root.
        bobsRoom.read.sendTextMessage("pizza", null, false, mapOf("m.relates_to" to mapOf("rel_type" to "m.thread", "event_id" to rootId)))
        awaitThat("the answer on the server") { serverEvents(roomId).any { it.content["body"] == "pizza" } }
        alice.syncService().syncOnce()
        app.activeSessionHolder.setActiveSession(alice)
        // Opens the thread directly from its arguments, with alice as the active session and the
        // root's server id.
        val activity = Robolectric.buildActivity(ThreadsActivity::class.java,
            ThreadsActivity.newIntent(app, ThreadTimelineArgs(roomId, "Lobby", null, null, rootId), null)).setup().get()
        val thread = activity.shown() as TimelineFragment

        awaitThat("the answer in the thread") { itemShowing(thread.views.timelineRecyclerView, "pizza") != null }
        itemShowing(thread.views.timelineRecyclerView, "pizza")!!.performLongClick()
        ShadowLooper.idleMainLooper()
        val sheet = thread.parentFragmentManager.findFragmentByTag("MESSAGE_CONTEXTUAL_ACTIONS") as MessageActionsBottomSheet
        awaitThat("the quote action") { itemShowing(sheet.views.list, "Quote") != null }
        itemShowing(sheet.views.list, "Quote")!!.performClick()
        ShadowLooper.idleMainLooper()
        send(thread, "agreed")
        awaitThat("the quote in the thread on the server") {
            serverEvents(roomId).any {
                val relation = it.content["m.relates_to"] as? Map<*, *>
                // A quote sent in the thread carries the quoted text as "> pizza", a blank line
                // and then the new text, and stays in the thread.
                it.content["body"] == "> pizza\n\nagreed" && relation?.get("rel_type") == "m.thread" && relation["event_id"] == rootId
            }
        }
        send(thread, "/shrug sure")
        awaitThat("the command's message in the thread on the server") {
            serverEvents(roomId).any {
                val relation = it.content["m.relates_to"] as? Map<*, *>
                // For the command's message, only the relation's event_id is checked, not its
                // rel_type.
                it.content["body"] == "¯\\_(ツ)_/¯ sure" && relation?.get("event_id") == rootId
            }
        }
        // Each failed attempt scrolls the list up 100 px. let { false } keeps the condition false
        // after scrolling, so polling goes on until the row is bound again.
        awaitThat("the answer, scrolled to") { itemShowing(thread.views.timelineRecyclerView, "pizza") != null || thread.views.timelineRecyclerView.scrollBy(0, -100).let { false } }
        itemShowing(thread.views.timelineRecyclerView, "pizza")!!.performLongClick()
        ShadowLooper.idleMainLooper()
        val replySheet = thread.parentFragmentManager.findFragmentByTag("MESSAGE_CONTEXTUAL_ACTIONS") as MessageActionsBottomSheet
        awaitThat("the reply action") { itemShowing(replySheet.views.list, "Reply") != null }
        itemShowing(replySheet.views.list, "Reply")!!.performClick()
        ShadowLooper.idleMainLooper()
        send(thread, "with olives")
        val pizzaId = eventIdOf(roomId, "pizza")
        awaitThat("the reply in the thread on the server") {
            serverEvents(roomId).any {
                val relation = it.content["m.relates_to"] as? Map<*, *>
                (it.content["body"] as? String)?.endsWith("with olives") == true && relation?.get("rel_type") == "m.thread" &&
                    relation["event_id"] == rootId && (relation["m.in_reply_to"] as? Map<*, *>)?.get("event_id") == pizzaId
            }
        }
        send(thread, "/topic Dinner")
        // A command the composer knows but does not allow in threads is answered with a toast.
        awaitThat("the composer's answer") { ShadowToast.getTextOfLatestToast() == "The command \"/topic\" is recognized but not supported in threads." }
    }

    @Test
    fun threadListShowsTheRoomsThreadsAndOpensOne() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = lobbyWith(alice, bob)
        val bobsRoom = bob.roomService.get(roomId)!!
        bobsRoom.read.sendTextMessage("dinner plans?", null, false, null)
        bobsRoom.read.sendTextMessage("unrelated news", null, false, null)
        bobsRoom.read.sendTextMessage("weekend?", null, false, null)
        // Exactly one of each of the three messages is on the server before the threads are built.
        awaitThat("the messages on the server") { serverEvents(roomId).count { it.content["body"] in setOf("dinner plans?", "unrelated news", "weekend?") } == 3 }
        // Both of alice's answers share this relation, so they land in the same thread.
        val inThread = mapOf("m.relates_to" to mapOf("rel_type" to "m.thread", "event_id" to eventIdOf(roomId, "dinner plans?")))
        alice.roomService.get(roomId)!!.read.sendTextMessage("pizza", null, false, inThread)
        awaitThat("the first answer on the server") { serverEvents(roomId).any { it.content["body"] == "pizza" } }
        alice.roomService.get(roomId)!!.read.sendTextMessage("or sushi", null, false, inThread)
        awaitThat("the answers on the server") { serverEvents(roomId).any { it.content["body"] == "or sushi" } }
        bobsRoom.read.sendTextMessage("hiking", null, false, mapOf("m.relates_to" to mapOf("rel_type" to "m.thread", "event_id" to eventIdOf(roomId, "weekend?"))))
        awaitThat("another thread's answer on the server") { serverEvents(roomId).any { it.content["body"] == "hiking" } }
        alice.syncService().syncOnce()
        val room = openRoomScreen(alice, roomId)

        room.views.roomToolbarThreadsButton.performClick()
        val list = nextThreadsActivity(room.requireActivity())
        val listFragment = list.shown() as io.valleria.app.features.home.room.threads.list.views.ThreadListFragment
        awaitThat("the thread in the list") { itemShowing(listFragment.views.list, "dinner plans?") != null }
        val row = textsOf(itemShowing(listFragment.views.list, "dinner plans?")!!)
        // The row ends with the answer count and the latest answer, and begins with the root's
        // sender.
        assertEquals(listOf("2", "or sushi"), row.takeLast(2))
        assertEquals("bob", row.first())
        // Only the threads make rows, each under its root: "unrelated news" and the room's other events make none.
        assertEquals(listOf("weekend?", "dinner plans?"), listFragment.views.list.let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(R.id.threadSummaryRootMessageTextView)!!.text.toString() } })

        itemShowing(listFragment.views.list, "dinner plans?")!!.performClick()
        ShadowLooper.idleMainLooper()
        val thread = list.shown() as TimelineFragment
        awaitThat("the answers in the thread") { listOf("pizza", "or sushi").all { itemShowing(thread.views.timelineRecyclerView, it) != null } }
        // The opened thread shows neither the room's other message nor the other thread's answer.
        assertEquals(listOf(null, null), listOf("unrelated news", "hiking").map { itemShowing(thread.views.timelineRecyclerView, it) })
    }

    @Test
    fun threadListOfARoomWithoutThreadsSaysSo() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = lobbyWith(alice, bob)
        val room = openRoomScreen(alice, roomId)
        room.views.roomToolbarThreadsButton.performClick()
        val listFragment = nextThreadsActivity(room.requireActivity()).shown() as io.valleria.app.features.home.room.threads.list.views.ThreadListFragment
        // Searches the texts of the whole list view, not only its rows.
        awaitThat("the empty list's line") { "No threads in this room yet" in textsOf(listFragment.views.list) }
    }
}

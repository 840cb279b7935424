/*
 * Checks that links naming a room, an alias or an event in a thread open the right screen, and
 * that a link naming nothing gets an answer. open() sends a VIEW intent with the BROWSABLE
 * category, asserts that the package manager resolves it to LinkHandlerActivity, and starts that
 * activity. Results are read in three places: from the intent the handler starts, from the
 * timeline view model's highlighted event, or from the latest dialog. roomWithAThreadAnswer builds
 * the room, thread root and answer that both thread tests share. The harness is closed after each
 * test.
 */
package io.valleria.app.features.link

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.airbnb.mvrx.withState
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs
import io.valleria.app.features.home.room.threads.ThreadsActivity
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.relation.threadRelationContent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A link that another app hands over opens the room it names. */
@RunWith(RobolectricTestRunner::class)
class LinkHandlerTest {
    /**
     * Provides the application, the signed-in sessions, syncing and the homeserver state; tearDown
     * closes it after each test.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /** Starts the activity that the system picks for [link], as a tap in another app does. */
    private fun open(link: String): LinkHandlerActivity {
        // The ACTION_VIEW action and the BROWSABLE category make the intent look like one handed
        // over by a browser or another app.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity returns the best match or null; the !! fails the test when nothing in
        // the manifest accepts the link.
        val resolved = harness.app.packageManager.resolveActivity(intent, 0)!!
        assertEquals(LinkHandlerActivity::class.java.name, resolved.activityInfo.name)
        // setClassName turns the intent explicit for the activity that was resolved, so the
        // activity is built with the same intent the system would deliver.
        return Robolectric.buildActivity(LinkHandlerActivity::class.java, intent.setClassName(harness.app, resolved.activityInfo.name)).setup().get()
    }

    @Test
    fun aRoomLinkOpensTheRoom() {
        val alice = harness.signIn("alice")
        // createRoom suspends, so it runs in runBlocking.
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans")) }
        // The session has to know the room before the link is opened, or the handler has nothing
        // to open.
        harness.sync(alice)

        // Uri.encode keeps the room id inside the link's fragment as one encoded segment.
        val roomLink = open("https://matrix.to/#/" + Uri.encode(roomId))
        // The handler finishes once it has started the room screen, so finishing means it has
        // decided.
        awaitThat("the room to open") { roomLink.isFinishing }
        val room = shadowOf(roomLink).nextStartedActivity
        assertEquals(RoomDetailActivity::class.java.name, room.component?.className)

        // The same by one of the room's alternative addresses (its canonical alias event's alt_aliases).
        val alias = "#plans:" + harness.server.state.serverName
        // Both writes happen under the lock: the alias-to-room mapping, and a canonical alias
        // event in the room that lists the alias in alt_aliases.
        synchronized(harness.server.state.lock) {
            harness.server.state.aliases[alias] = roomId
            harness.server.state.addEvent(harness.server.state.rooms.getValue(roomId), alice.myUserId, "m.room.canonical_alias", mapOf("alt_aliases" to listOf(alias)), "")
        }
        // A sync delivers the new canonical alias event to alice's session before the alias link
        // is opened.
        harness.sync(alice)
        val aliasLink = open("https://matrix.to/#/" + Uri.encode(alias))
        awaitThat("the room to open by its address") { aliasLink.isFinishing }
        // The room screen started for the alias receives TimelineArgs with the same room id as the
        // direct link.
        assertEquals(roomId, shadowOf(aliasLink).nextStartedActivity.getParcelableExtra(RoomDetailActivity.EXTRA_ROOM_DETAIL_ARGS, TimelineArgs::class.java)!!.roomId)
    }

    /** Alice's room "Plans" with the thread root "dinner plans?" and its answer "pizza", synced: room, root and answer ids. */
    private fun roomWithAThreadAnswer(): Triple<String, String, String> {
        val alice = harness.signIn("alice")
        val roomId = runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Plans")) }
        // Returns the id of the first server timeline event whose body matches, or null while it
        // hasn't arrived; it reads under the lock.
        fun eventIdOf(body: String) = synchronized(harness.server.state.lock) { harness.server.state.rooms.getValue(roomId).timeline.firstOrNull { it.content["body"] == body }?.eventId }
        val room = alice.roomService.get(roomId)!!
        runBlocking { room.read.sendTextMessage("dinner plans?", null, false, null) }
        // The root's id is only known once the server has it, and the answer's thread relation
        // needs that id.
        awaitThat("the root on the server") { eventIdOf("dinner plans?") != null }
        val rootId = eventIdOf("dinner plans?")!!
        // threadRelationContent(rootId) makes "pizza" an answer in the root's thread rather than a
        // main-timeline message.
        runBlocking { room.read.sendTextMessage("pizza", null, false, threadRelationContent(rootId)) }
        awaitThat("the answer on the server") { eventIdOf("pizza") != null }
        // Both messages are synced to the session before any screen opens on them.
        harness.sync(alice)
        return Triple(roomId, rootId, eventIdOf("pizza")!!)
    }

    @Test
    fun aLinkToAMessageOfAThreadClickedInThatThreadGoesToTheMessageThere() {
        val (roomId, rootId, answerId) = roomWithAThreadAnswer()
        // The thread screen is opened directly on the root, as if alice were already reading the
        // thread.
        val activity = Robolectric.buildActivity(ThreadsActivity::class.java,
            ThreadsActivity.newIntent(harness.app, ThreadTimelineArgs(roomId, "Plans", null, null, rootId), null)).setup().get()
        val thread = activity.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment

        // The link names both the room and the answer's event id, and it is clicked from inside
        // the same thread.
        thread.onUrlClicked("https://matrix.to/#/" + Uri.encode(roomId) + "/" + Uri.encode(answerId), "pizza")
        awaitThat("the answer highlighted in the thread") { withState(thread.timelineViewModel) { it.highlightedEventId } == answerId }
        // Inside the thread, the link only moves the highlight, and no new screen starts.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aLinkToAMessageOfAThreadClickedInTheMainTimelineOpensTheThreadOnIt() {
        val (roomId, rootId, answerId) = roomWithAThreadAnswer()
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(harness.app, TimelineArgs(roomId))).setup().get()
        val timeline = activity.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment

        // The same link, clicked from the room's main timeline this time.
        timeline.onUrlClicked("https://matrix.to/#/" + Uri.encode(roomId) + "/" + Uri.encode(answerId), "pizza")
        var opened: Intent? = null
        // Polls the started activities and keeps the first intent found for the assertions below.
        awaitThat("the thread to open") { opened = shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals(ThreadsActivity::class.java.name, opened!!.component?.className)
        val thread = Robolectric.buildActivity(ThreadsActivity::class.java, opened).setup().get()
            .supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment
        // The thread that opens is the answer's thread, keyed by its root, and the answer is
        // highlighted in it.
        assertEquals(rootId, thread.timelineArgs.threadTimelineArgs?.rootThreadEventId)
        awaitThat("the answer highlighted in the thread") { withState(thread.timelineViewModel) { it.highlightedEventId } == answerId }
    }

    @Test
    fun aLinkNamingNoRoomOrUserIsAnswered() {
        harness.signIn("alice")
        // A link whose fragment names neither a room nor a user.
        val activity = open("https://matrix.to/#/nowhere")
        awaitThat("the answer") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("This link doesn't lead to a room or user you can open.",
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The handler starts no screen for such a link and shows only the dialog.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // Once the answer is read, the link's screen closes.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitThat("the link's screen closed") { activity.isFinishing }
    }
}

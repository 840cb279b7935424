/*
 * Tests a room's message search from start to finish under Robolectric. An SdkHarness registers
 * users and adds messages to a room, the room screen is built with alice as the active session,
 * and its toolbar search button is clicked. The SearchActivity intent that click starts is then
 * built by hand into a live activity. Queries are typed into its search view, and awaitThat polls
 * until the SearchFragment's list shows the expected rows. The tests cover matches and their bold
 * highlight, opening a hit, empty and blank terms, and paging, and server events are always read
 * under the server state's lock.
 */
package io.valleria.app.features.home.room.detail.search

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.withState
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The search through a room's messages, opened from the room's toolbar, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoomSearchTest {
    /**
     * One harness per test, closed by tearDown after every test so that its server and sessions do
     * not carry over into the next test.
     */
    private val sdk = SdkHarness()
    /**
     * Looked up on every access instead of being stored, so it always returns the application of
     * the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    /**
     * Copies the room's timeline while holding the server state's lock, so the returned list can
     * be searched after the lock is released even if more events arrive; getValue throws when the
     * server has no room with that id.
     */
    private fun serverEvents(roomId: String) = synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).timeline.toList() }

    /**
     * Collects the text of every TextView under the view, depth first and in child order; the
     * first test depends on this order when it reads the sender at index 0 and the body at index 2
     * of a row.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Looks only at the list's attached children, so a row the RecyclerView has not laid out
     * counts as not showing; the first row whose texts include the exact string is returned.
     */
    private fun itemShowing(list: ViewGroup, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in textsOf(it) }

    /** Bob's messages in a room with alice, synced to alice; the room's id. */
    private fun roomWithMessages(alice: Session, bob: Session, vararg bodies: String): String = runBlocking {
        // The room is created as a public chat, so bob can join it without an invitation.
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Lobby", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        bob.roomService.joinRoom(roomId)
        // Each message is awaited on the server before the next one is sent, which keeps the
        // bodies in sending order; the paging test relies on this, because "menu item 0" must be
        // the oldest message.
        bodies.forEach { body ->
            bob.roomService.get(roomId)!!.read.sendTextMessage(body, null, false, null)
            awaitThat("$body on the server") { serverEvents(roomId).any { it.content["body"] == body } }
        }
        // A single sync after all the sends brings every message to alice before any screen is
        // opened.
        alice.syncService().syncOnce()
        roomId
    }

    /** Opens the room as [session] and taps the toolbar's search: the search screen's fragment. */
    private fun openSearch(session: Session, roomId: String): Pair<SearchActivity, SearchFragment> {
        // The room screen uses the active session, so the session must be set before the activity
        // is built.
        app.activeSessionHolder.setActiveSession(session)
        val roomActivity = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        val room = roomActivity.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment
        // The search button is clicked only once the title shows the room's name, which means the
        // screen has loaded the room.
        awaitThat("the room's name") { room.views.roomToolbarTitleView.text.toString() == "Lobby" }
        room.views.roomToolbarSearchButton.performClick()
        // Robolectric records the intent without launching it, so the intent is taken from the
        // activity's shadow and built by hand below.
        val intent = shadowOf(roomActivity).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // The fragment is looked up by the id of the activity's own container view.
        return activity to activity.supportFragmentManager.findFragmentById(activity.views.fragmentContainer.id) as SearchFragment
    }

    private fun SearchActivity.searchFor(term: String) {
        // Passing true submits the query as a press of search would. Idling the main looper
        // afterwards runs the posted work, so the view model has the term before awaitThat starts
        // polling.
        views.searchView.setQuery(term, true)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Takes the next started intent, checks that it targets the given class, and returns the
     * TimelineArgs stored under EXTRA_ROOM_DETAIL_ARGS; the type parameter is used only for the
     * class check, and !! makes a missing extra fail the test.
     */
    private fun <T : Activity> Activity.nextStarted(type: Class<T>): TimelineArgs {
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        // API 33 and later uses the typed getParcelableExtra overload, and older levels use the
        // untyped deprecated one, which is why the warning is suppressed.
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(RoomDetailActivity.EXTRA_ROOM_DETAIL_ARGS, TimelineArgs::class.java)!!
        else intent.getParcelableExtra(RoomDetailActivity.EXTRA_ROOM_DETAIL_ARGS)!!
    }

    @Test
    fun searchFromTheRoomFindsItsMessagesAndOpensOne() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        roomWithMessages(alice, bob, "picnic photos") // another room of theirs
        val roomId = roomWithMessages(alice, bob, "the picnic is on saturday", "unrelated news", "bring a Picnic blanket")
        val (activity, fragment) = openSearch(alice, roomId)
        assertEquals("Lobby", activity.views.toolbar.title.toString())

        // The lower-case term has to match both "picnic" and "Picnic". "picnic photos" lives in
        // the other room and must stay out of the results, so the search is limited to the opened
        // room.
        activity.searchFor("picnic")
        awaitThat("both picnic messages") { listOf("the picnic is on saturday", "bring a Picnic blanket").all { itemShowing(fragment.views.list, it) != null } }
        assertFalse("unrelated news" in textsOf(fragment.views.list) || "picnic photos" in textsOf(fragment.views.list))
        // Child 0 is the top row and is expected to hold the newest match, so results are listed
        // newest first.
        val newest = textsOf(fragment.views.list.getChildAt(0))
        assertEquals("bring a Picnic blanket", newest[2])
        assertEquals("bob", newest[0])
        // The highlight must be a single StyleSpan covering "Picnic" as the message spells it, not
        // the lower-case term that was searched for.
        val body = fragment.views.list.getChildAt(0).allViews().filterIsInstance<TextView>().single { it.text.toString() == newest[2] }.text as android.text.Spanned
        assertEquals("the word in bold", listOf("Picnic"), body.getSpans(0, body.length, android.text.style.StyleSpan::class.java).map { body.subSequence(body.getSpanStart(it), body.getSpanEnd(it)).toString() })

        // A new term replaces the earlier results instead of adding to them, which the wait checks
        // by requiring the blanket message to disappear.
        activity.searchFor("saturday")
        awaitThat("only the saturday message") {
            itemShowing(fragment.views.list, "the picnic is on saturday") != null && itemShowing(fragment.views.list, "bring a Picnic blanket") == null
        }
        // Clicking a hit must open RoomDetailActivity on that message; the expected event id is
        // found on the server by matching the body.
        itemShowing(fragment.views.list, "the picnic is on saturday")!!.performClick()
        val opened = activity.nextStarted(RoomDetailActivity::class.java)
        assertEquals(roomId, opened.roomId)
        assertEquals(serverEvents(roomId).first { it.content["body"] == "the picnic is on saturday" }.eventId, opened.eventId)
    }

    @Test
    fun aTermNothingMatchesSaysSoAndABlankTermClearsTheResults() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = roomWithMessages(alice, bob, "see you at the station")
        val (activity, fragment) = openSearch(alice, roomId)

        activity.searchFor("airport")
        // The "No results" text is searched for inside the list, so the message is shown as a row
        // of the list itself.
        awaitThat("the no-result line") { "No results" in textsOf(fragment.views.list) }

        activity.searchFor("station")
        awaitThat("the message found") { itemShowing(fragment.views.list, "see you at the station") != null }
        // A term of spaces is blank too: no search goes to the server, which would refuse it.
        activity.views.searchView.setQuery(" ", false)
        ShadowLooper.idleMainLooper()
        // withState reads the view model's current state. A blank term must leave searchTerm null
        // and the request Uninitialized, which shows no request was made.
        awaitThat("no term searched for") { withState(fragment.searchViewModel) { it.searchTerm == null && it.asyncSearchRequest is Uninitialized } }
        // The earlier results for "station" must be cleared as well.
        awaitThat("an empty list") { fragment.views.list.childCount == 0 }
    }

    @Test
    fun theEndOfTheListLoadsTheNextPage() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        // Twenty-five messages numbered 0 to 24 in sending order. The waits below expect at least
        // 20 items after the first page and exactly 25 once the next page has loaded.
        val roomId = roomWithMessages(alice, bob, *Array(25) { "menu item $it" })
        val (activity, fragment) = openSearch(alice, roomId)

        activity.searchFor("menu")
        // A fast server's page can land before the loading line is laid out, which then asks for the next one at once.
        awaitThat("the first page") { fragment.controller.adapter.itemCount >= 20 }
        // Scrolling to position 19 brings the end of the first page into view, which is what asks
        // for the next page.
        fragment.views.list.scrollToPosition(19)
        awaitThat("the second page") { fragment.controller.adapter.itemCount == 25 }
        fragment.views.list.scrollToPosition(24)
        // "menu item 0", the first message sent and therefore the oldest, must be on screen once
        // the list is scrolled to its last position.
        awaitThat("the oldest message") { itemShowing(fragment.views.list, "menu item 0") != null }
    }
}

/*
 * Tests the emoji reaction picker against an SDK harness that runs a homeserver in process. Bob's
 * messages are sent and synced to alice, and her room's timeline fragment opens the picker through
 * a long press and the message action sheet. The picker's result is handed back to the room
 * activity by hand, and the reactions are then read from the server's stored timeline and from the
 * pills under the messages. Views are found by walking the tree for their text. The other two
 * tests drive the picker's search alone and call EmojiDataSource directly.
 */
package io.valleria.app.features.reactions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet
import io.valleria.app.features.reactions.data.EmojiDataSource
import io.valleria.app.features.reactions.widget.ReactionButton
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The full reaction picker, opened from a message's action sheet in a room of the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReactionPickerTest {
    /**
     * Each test gets its own harness and server, because JUnit builds a new instance per test, and
     * tearDown closes it.
     */
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    /**
     * Depth-first with each parent before its children, so firstOrNull in showing() returns the
     * outermost view with the text.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    /**
     * Matches the whole text exactly. It gives null until the view is bound, which is what the
     * awaitThat calls poll on.
     */
    private fun showing(view: View, text: String) = allViews(view).firstOrNull { it is TextView && it.text.toString() == text }

    /**
     * Copies the timeline under the server's lock, so callers can iterate while the server keeps
     * appending. getValue throws for an unknown room id.
     */
    private fun serverEvents(roomId: String) = synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(roomId).timeline.toList() }

    /** Opens the picker for the message showing [text], through its action sheet. */
    private fun openPicker(fragment: TimelineFragment, text: String): Pair<android.content.Intent, EmojiReactionPickerActivity> {
        // Rows exist only once the timeline has bound them, so the message is awaited first.
        awaitThat("the message $text") { showing(fragment.views.timelineRecyclerView, text) != null }
        // Long-presses the list's direct child that contains the text, which is the row itself and
        // not the inner text view.
        allViews(fragment.views.timelineRecyclerView).first { it.parent === fragment.views.timelineRecyclerView && showing(it, text) != null }.performLongClick()
        ShadowLooper.idleMainLooper()
        // The cast throws if no sheet was added under this tag, for example if the long press was
        // not handled.
        val sheet = fragment.parentFragmentManager.findFragmentByTag("MESSAGE_CONTEXTUAL_ACTIONS") as MessageActionsBottomSheet
        awaitThat("the action to add a reaction") { showing(sheet.views.list, "Add reaction") != null }
        // Clicks the label if it has a listener, otherwise its direct parent; nothing further up
        // is tried.
        showing(sheet.views.list, "Add reaction")!!.let { (it.takeIf { v -> v.hasOnClickListeners() } ?: it.parent as View).performClick() }
        ShadowLooper.idleMainLooper()
        // The ForResult record keeps the request code, and the caller passes it back with
        // receiveResult.
        val started = shadowOf(fragment.requireActivity()).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(EmojiReactionPickerActivity::class.java, started.intent).setup().get()
        // The intent is returned along with the picker because delivering the result needs the
        // original request.
        return started.intent to picker
    }

    @Test
    fun reactionPickedInTheFullPickerIsSentAndShown() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Lobby", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        bob.roomService.joinRoom(roomId)
        bob.roomService.get(roomId)!!.read.sendTextMessage("pizza tonight", null, false, null)
        bob.roomService.get(roomId)!!.read.sendTextMessage("we shipped it", null, false, null)
        // Alice syncs only after both messages are stored on the server, so a single syncOnce is
        // enough to fetch them.
        awaitThat("bob's messages on the server") { serverEvents(roomId).count { it.type == "m.room.message" } == 2 }
        alice.syncService().syncOnce()
        // The room activity reads the active session, so alice must be set before it is built.
        app.activeSessionHolder.setActiveSession(alice)
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        val fragment = room.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment

        // Found by a keyword of the search.
        var (request, picker) = openPicker(fragment, "pizza tonight")
        // "pizza" turns up for "slice", so the match is made on a keyword rather than the name.
        // Passing false only types the query without submitting it.
        picker.views.searchView.setQuery("slice", false)
        awaitThat("the search's answer") { showing(picker.views.fragmentContainer, "pizza") != null }
        (showing(picker.views.fragmentContainer, "pizza")!!.parent.parent as View).performClick()
        // The result row is two levels above its name text. Picking one finishes the picker at
        // once, with its result already set.
        assertTrue(picker.isFinishing)
        // Robolectric does not carry results between separately built activities, so the picker's
        // code and data are forwarded to the room.
        shadowOf(room).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        awaitThat("the reaction on the server") {
            // The reaction key sits in the event content's m.relates_to map. The safe cast skips
            // events that have no such map.
            serverEvents(roomId).any { it.type == "m.reaction" && (it.content["m.relates_to"] as? Map<*, *>)?.get("key") == "🍕" }
        }

        // Picked among the emojis of its category.
        openPicker(fragment, "we shipped it").let { request = it.first; picker = it.second }
        // With no query, the picker shows emojis grouped by category.
        awaitThat("the emojis by category") { showing(picker.views.fragmentContainer, "🔥") != null }
        showing(picker.views.fragmentContainer, "🔥")!!.performClick()
        shadowOf(room).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        awaitThat("the second reaction on the server") {
            serverEvents(roomId).any { it.type == "m.reaction" && (it.content["m.relates_to"] as? Map<*, *>)?.get("key") == "🔥" }
        }
        // A second sync brings alice's own reactions back, so the timeline can draw them.
        alice.syncService().syncOnce()
        awaitThat("both reactions under their messages") {
            // Each pill's text views are joined with a space, giving the emoji and its count, such
            // as "🍕 1".
            allViews(fragment.views.timelineRecyclerView).filterIsInstance<ReactionButton>()
                .map { pill -> allViews(pill).filterIsInstance<TextView>().joinToString(" ") { it.text } }.containsAll(listOf("🍕 1", "🔥 1"))
        }
    }

    @Test
    fun searchWithoutMatchSaysSoAndAnEmptyQueryShowsTheCategoriesAgain() {
        // Built straight from its intent with a made-up event id; the escaped dollar sign keeps
        // the id literal rather than a Kotlin template.
        val picker = Robolectric.buildActivity(EmojiReactionPickerActivity::class.java, EmojiReactionPickerActivity.intent(app, "\$event")).setup().get()
        picker.views.searchView.setQuery("zebra crossing", false)
        awaitThat("the search's answer") { showing(picker.views.fragmentContainer, "No emoji matches \"zebra crossing\"") != null }
        picker.views.searchView.setQuery("", false)
        awaitThat("the emojis by category again, in place of the search's answer") {
            // childCount of 1 shows the search answer was removed, not just covered by the
            // categories.
            showing(picker.views.fragmentContainer, "Food & Drink") != null && picker.views.fragmentContainer.childCount == 1
        }
    }

    @Test
    fun searchMatchesNamesAndKeywordsNamesFirst() = runBlocking {
        // The source is given GlobalScope and the resources, so it runs without any activity.
        val source = EmojiDataSource(GlobalScope, app.resources)
        assertEquals(listOf("rocket"), source.filterWith("launch").map { it.name })
        // Names that start with the query come before those that only contain it; case and spaces are ignored.
        val hearts = source.filterWith(" HEART ")
        // " HEART " is trimmed and matched regardless of case, finding three names. "broken heart"
        // only contains the query, so it comes last.
        assertEquals(setOf("heart", "heart eyes", "broken heart"), hearts.map { it.name }.toSet())
        assertEquals("broken heart", hearts.last().name)
        // "smile" comes before "grinning", so a name match outranks a keyword match.
        assertEquals(listOf("smile", "grinning"), source.filterWith("smile").map { it.name })
        // A query of spaces only gives nothing rather than every emoji.
        assertEquals(emptyList<String>(), source.filterWith("  ").map { it.name })
        assertEquals("❤️", hearts.first { it.name == "heart" }.emoji)
    }
}

/*
 * Exercises the public room directory against the SpacesHarness server. Alice makes rooms, Bob
 * signs in and opens the directory. The tests then drive it through the helpers in ScreenViews.kt:
 * they search, join, fail to join, open the directory from the room filter's footer, look up rooms
 * by address, and preview a room before joining it. Each outcome is checked both on screen and in
 * the server's stored room state, such as Bob's membership. A refused join must leave the screen
 * able to retry.
 */
package io.valleria.app.features.roomdirectory

import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R
import io.valleria.app.features.home.room.filtered.FilteredRoomsActivity
import android.widget.TextView
import io.valleria.app.features.roomdirectory.createroom.CreateRoomActivity
import io.valleria.app.features.roomdirectory.roompreview.RoomPreviewActivity
import io.valleria.app.features.roomdirectory.roompreview.RoomPreviewNoPreviewFragment
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.session.room.model.RoomDirectoryVisibility
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoomDirectoryTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    @Test
    fun publicRoomsAreSearchedAndJoinedAndAnUnmatchedSearchIsSaid() {
        val alice = harness.register("alice")
        val rooms = alice.createPublicRooms("Garden Club", "Chess Lovers")
        harness.signIn("bob")
        val activity = openRoomDirectory(harness.app)
        // Compared as sets, since the directory's order is not part of what is tested.
        awaitThat("both rooms") { activity.roomNames().toSet() == setOf("Garden Club", "Chess Lovers") }
        // Each room shows "1 member", its creator alice, before Bob joins anything.
        assertEquals(listOf("1 member", "1 member"), activity.list().listView.shown<TextView>().filter { it.id == R.id.room_counter }.map { it.text.toString() })

        activity.list().searchView.setQuery("chess", false)
        awaitThat("the search") { activity.roomNames() == listOf("Chess Lovers") }
        // After the search only one row is left, so single() finds its join button.
        activity.list().listView.shown<Button>().single().performClick()
        // The join is confirmed on the server by Bob's membership, not by the screen alone.
        awaitThat("bob to join") { harness.server.state.rooms.getValue(rooms[1]).membership(harness.app.activeSessionHolder.getActiveSession().myUserId) == "join" }
        // singleOrNull keeps the poll from throwing while no button or more than one is shown.
        awaitThat("the joined state") { activity.list().listView.shown<Button>().singleOrNull()?.isEnabled == false }
        assertEquals(harness.app.getString(R.string.room_list_joined), activity.list().listView.shown<Button>().single().text.toString())

        activity.list().searchView.setQuery("knitting", false)
        awaitThat("the empty answer") { activity.list().toolbar.subtitle == "No public room matches \"knitting\"" }
        // After a search with no match, the action button leads to room creation.
        activity.list().actionButton.performClick()
        val next = shadowOf(activity).nextStartedActivity
        // The search text is carried in the Mavericks argument as the initial name.
        assertEquals(CreateRoomActivity::class.java.name, next.component?.className)
        // The new room is offered under the name searched for.
        assertEquals("knitting", next.getParcelableExtra(com.airbnb.mvrx.Mavericks.KEY_ARG, io.valleria.app.features.roomdirectory.createroom.CreateRoomArgs::class.java)!!.initialName)
    }

    @Test
    fun aJoinTheHomeserverRefusesIsToldAndOfferedAgain() {
        val alice = harness.register("alice")
        val roomId = alice.createPublicRooms("Garden Club").single()
        val bob = harness.signIn("bob")
        // The ban is written straight into server state under its lock, so the join below is
        // refused by the server.
        synchronized(harness.server.state.lock) {
            harness.server.state.addEvent(harness.server.state.rooms.getValue(roomId), alice.myUserId, "m.room.member", mapOf("membership" to "ban"), bob.myUserId)
        }
        val activity = openRoomDirectory(harness.app)
        awaitThat("the room") { activity.roomNames() == listOf("Garden Club") }

        activity.list().listView.shown<Button>().single().performClick()
        // shownDialogMessage comes from the settings tests' helpers and reads the message of the
        // dialog on screen.
        awaitThat("the refusal") { io.valleria.app.features.settings.shownDialogMessage() != null }
        assertEquals("You are banned from this room", io.valleria.app.features.settings.shownDialogMessage())
        // After the refusal, the row's button must offer a retry and be enabled and visible.
        val retry = activity.list().listView.shown<Button>().single()
        assertEquals(harness.app.getString(R.string.room_list_join_retry), retry.text.toString())
        assertEquals(true, retry.isEnabled)
        assertEquals(true, retry.isShown)
    }

    @Test
    fun theRoomSearchsFooterOpensTheDirectoryOnWhatWasTyped() {
        harness.register("alice").createPublicRooms("Garden Club", "Chess Lovers")
        harness.signIn("bob")
        val search = Robolectric.buildActivity(FilteredRoomsActivity::class.java, FilteredRoomsActivity.newIntent(harness.app)).setup().get()
        (search.window.decorView.allViews().first { it.id == R.id.constraintInput } as EditText).setText("chess")
        // Assumes the first RecyclerView under the decor view is the filtered room list.
        val list = search.window.decorView.allViews().filterIsInstance<RecyclerView>().first()
        // The footer button appears only after text is typed in the filter.
        awaitThat("the footer") { list.shown<Button>().any { it.id == R.id.roomFilterFooterOpenRoomDirectory } }
        list.shown<Button>().first { it.id == R.id.roomFilterFooterOpenRoomDirectory }.performClick()
        // The directory is built from the intent the footer started, and it must already be
        // searched for "chess".
        val directory = Robolectric.buildActivity(RoomDirectoryActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        awaitThat("the directory searched") { directory.roomNames() == listOf("Chess Lovers") }
    }

    @Test
    fun aPublicRoomIsFoundByItsAddress() {
        val alice = harness.register("alice")
        alice.createPublicRooms("Chess Lovers")
        runBlocking { alice.roomService.createRoom(CreateRoomParams(name = "Garden Club", topic = "Tomatoes", roomAliasName = "garden", visibility = RoomDirectoryVisibility.PUBLIC, preset = CreateRoomPreset.PRESET_PUBLIC_CHAT)) }
        harness.signIn("bob")
        val activity = openRoomDirectory(harness.app)
        awaitThat("both rooms") { activity.roomNames().size == 2 }
        // A full address as the query must find the room even with its name not typed.
        activity.list().searchView.setQuery("#garden:localhost", false)
        awaitThat("the room listed by its address") { activity.roomNames() == listOf("Garden Club") }
        assertEquals(listOf("Tomatoes"), activity.list().listView.shown<TextView>().filter { it.id == R.id.room_topic && it.isShown }.map { it.text.toString() })
        // The row shows the room's name and topic, but not the address it was found by.
        assertEquals(false, activity.list().listView.shown<TextView>().any { it.text.toString() == "#garden:localhost" })
    }

    @Test
    fun anAddressTheDirectoryDoesNotListOpensAsItsLinkDoes() {
        val alice = harness.register("alice")
        val hideout = runBlocking {
            // PRIVATE keeps the room out of the directory listing, while its alias still resolves.
            alice.roomService.createRoom(CreateRoomParams(name = "Hideout", roomAliasName = "hideout", visibility = RoomDirectoryVisibility.PRIVATE, preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        }
        val bob = harness.signIn("bob")
        val activity = openRoomDirectory(harness.app)
        activity.list().searchView.setQuery("#hideout:localhost", false)
        // The unlisted address is offered as a row of its own text.
        awaitThat("the address offered") { activity.list().listView.shown<TextView>().any { it.text.toString() == "#hideout:localhost" } }
        activity.list().listView.tap("#hideout:localhost")

        // Not joined behind the user's back: the room's card shows, with its join.
        awaitThat("the room's card") { activity.supportFragmentManager.findFragmentByTag("MatrixToBottomSheet")?.view != null }
        // requireView is safe only after the await above has seen the card's view.
        val card = activity.supportFragmentManager.findFragmentByTag("MatrixToBottomSheet")!!.requireView()
        awaitThat("the room on the card") { card.findViewById<TextView>(io.valleria.app.R.id.info_card_title_text)?.text?.toString() == "#hideout:localhost" }
        assertEquals("Join", card.findViewById<Button>(io.valleria.app.R.id.info_card_action_button)!!.text.toString())
        // A null membership shows Bob was never joined by opening the card.
        assertEquals(null, harness.server.state.rooms.getValue(hideout).membership(bob.myUserId))
    }

    /**
     * Taps the named row and builds the preview from the activity that the tap started.
     */
    private fun RoomDirectoryActivity.openPreview(name: String): RoomPreviewActivity {
        awaitThat("the room $name") { name in roomNames() }
        list().listView.tap(name)
        return Robolectric.buildActivity(RoomPreviewActivity::class.java, shadowOf(this).nextStartedActivity).setup().get()
    }

    /**
     * The preview must be the no-preview fragment, and single() throws if another is attached.
     */
    private fun RoomPreviewActivity.page() = (supportFragmentManager.fragments.single() as RoomPreviewNoPreviewFragment).views

    @Test
    fun aPublicRoomIsPreviewedFromTheDirectoryAndJoinedOrRefused() {
        val alice = harness.register("alice")
        // The second room has an empty topic, so only the first one's body text is checked.
        val (garden, chess) = runBlocking {
            listOf("Garden Club" to "Seeds and soil", "Chess Lovers" to "").map { (name, topic) ->
                alice.roomService.createRoom(CreateRoomParams(name = name, topic = topic, visibility = RoomDirectoryVisibility.PUBLIC, preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
            }
        }
        val bob = harness.signIn("bob")
        val activity = openRoomDirectory(harness.app)

        val preview = activity.openPreview("Garden Club")
        awaitThat("the room described") { preview.page().titleText.text == "Garden Club" && preview.page().bodyText.text == "Seeds and soil" && preview.page().captionText.text == "1 member" }
        // A missing membership is counted as "leave", so viewing the preview must not have joined
        // Bob.
        assertEquals("not joined by looking", "leave", harness.server.state.rooms.getValue(garden).membership(bob.myUserId) ?: "leave")
        preview.page().primaryButton.performClick()
        awaitThat("bob in the room and the room opened") { preview.isFinishing }
        assertEquals("join", harness.server.state.rooms.getValue(garden).membership(bob.myUserId))
        assertEquals(RoomDetailActivity::class.java.name, shadowOf(preview).nextStartedActivity.component?.className)
        // Exactly one disabled button means only the joined row changed state.
        awaitThat("the directory's row joined") { activity.list().listView.shown<Button>().count { !it.isEnabled } == 1 }

        val second = activity.openPreview("Chess Lovers")
        awaitThat("the second room") { second.page().titleText.text == "Chess Lovers" }
        // Alice makes the room invite-only after the preview opened, so Bob's join is refused by
        // the server.
        runBlocking { alice.roomService.get(chess)!!.callState.sendStateEvent("m.room.join_rules", "", mapOf("join_rule" to "invite")) }
        second.page().primaryButton.performClick()
        // On refusal the footer shows the reason, the button is enabled again, and the preview
        // stays open.
        awaitThat("the homeserver's refusal shown") { second.page().footerText.text.isNotEmpty() && second.page().primaryButton.isEnabled }
        assertEquals(false, second.isFinishing)
    }
}

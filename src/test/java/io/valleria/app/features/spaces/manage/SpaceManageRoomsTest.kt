/*
 * Tests the space's rooms page, reached as a user would: home screen, space menu, its "Space
 * settings" row, then the settings' "Manage rooms" row. Each step builds a SpaceManageActivity
 * from the intent the previous screen recorded. openRoomsPage gives alice a space with three child
 * rooms and waits until the page lists exactly their names. The tests pick rows with tap, press
 * the page's buttons, and compare both the list and the "m.space.child" state events read from the
 * server under its lock.
 */
package io.valleria.app.features.spaces.manage

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.HomeActivitySharedAction
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A space's rooms page, opened from the space settings' "Manage rooms" row. */
@RunWith(RobolectricTestRunner::class)
class SpaceManageRoomsTest {
    /**
     * A new harness for each test; tearDown closes it.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * The names of the rows now shown, as a set so row order does not matter.
     */
    private fun RecyclerView.names() = shown<TextView>().filter { it.id == R.id.roomSelectionName }.map { it.text.toString() }.toSet()

    /**
     * The child event's state key is the child room's id; read under the server's lock, since
     * replies are handled on other threads. Null when no such event exists.
     */
    private fun childContent(spaceId: String, roomId: String) =
        synchronized(harness.server.state.lock) { harness.server.state.rooms.getValue(spaceId).stateEvent("m.space.child", roomId)?.content }

    /**
     * For every shown suggested label, the name in the same row, found through the label's parent
     * view.
     */
    private fun RecyclerView.suggested() = shown<TextView>().filter { it.id == R.id.roomSelectionSuggested }
        .map { ((it.parent as android.view.View).findViewById<TextView>(R.id.roomSelectionName))!!.text.toString() }.toSet()

    /** From the home as it starts to the space's rooms page, over its "Manage rooms" row; the space holds Lobby, Games and Music. */
    private fun openRoomsPage(): Triple<String, Map<String, String>, SpaceManageRoomsFragment> {
        val alice = harness.signIn("alice")
        val spaceId = runBlocking { alice.spaceService().createSpace("Garden", null, true) }
        // Maps each name to the id of the room created for it; addChild links it to the space with
        // "localhost" as its via.
        val rooms = listOf("Lobby", "Games", "Music").associateWith { name ->
            runBlocking { alice.roomService.createRoom(CreateRoomParams(name = name)).also { alice.spaceService().addChild(spaceId, it, listOf("localhost")) } }
        }
        // The sync gives the app the space and its three children before the home screen opens.
        harness.sync(alice)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        ViewModelProvider(home)[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.ShowSpaceSettings(spaceId))
        awaitThat("the space menu") { home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().singleOrNull()?.view != null }
        val menu = home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().single().views.recyclerView
        awaitThat("the settings row") { "Space settings" in menu.shown<TextView>().map { it.text.toString() } }
        menu.tap("Space settings")
        // The tap only recorded the intent; building from it follows the app's own navigation.
        val settings = Robolectric.buildActivity(SpaceManageActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val settingsList = (settings.supportFragmentManager.findFragmentById(settings.views.fragmentContainer.id) as SpaceSettingsFragment).views.recyclerView
        awaitThat("the rooms row") { settingsList.shown<TextView>().any { it.text.toString() == "Manage rooms" } }
        settingsList.tap("Manage rooms")

        // "Manage rooms" starts a second SpaceManageActivity, recorded on the settings activity
        // this time.
        val manage = Robolectric.buildActivity(SpaceManageActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val page = manage.supportFragmentManager.findFragmentById(manage.views.fragmentContainer.id) as SpaceManageRoomsFragment
        // rooms.keys is {Lobby, Games, Music}; the wait ends once all three children are listed
        // and nothing else.
        awaitThat("the space's rooms") { page.views.recyclerView.names() == rooms.keys }
        return Triple(spaceId, rooms, page)
    }

    @Test
    fun theOwnerRemovesOneRoomThenTwoFromTheSpace() {
        val (spaceId, rooms, page) = openRoomsPage()
        val list = page.views.recyclerView
        // With no row picked, the remove button is disabled.
        assertEquals("nothing picked, nothing to remove", false, page.views.button.isEnabled)

        list.tap("Lobby")
        awaitThat("Lobby picked") { page.views.button.isEnabled }
        page.views.button.performClick()
        awaitThat("Lobby out of the space") { list.names() == setOf("Games", "Music") }
        // Removal leaves the m.space.child event with empty content rather than deleting it, so
        // childContent is an empty map, not null.
        assertEquals(emptyMap<String, Any>(), childContent(spaceId, rooms.getValue("Lobby")))

        list.tap("Games")
        // Both picks go out with a single press of the button.
        list.tap("Music")
        page.views.button.performClick()
        awaitThat("no room left") { list.names().isEmpty() }
        // Games and Music end with empty child events too.
        assertEquals(listOf(emptyMap<String, Any>(), emptyMap()), listOf("Games", "Music").map { childContent(spaceId, rooms.getValue(it)) })
    }

    @Test
    fun theOwnerMarksOneRoomSuggestedThenTwoAndOneNot() {
        val (spaceId, rooms, page) = openRoomsPage()
        val list = page.views.recyclerView
        // The suggestion buttons are looked up by id in the page's view.
        val markSuggested = page.requireView().findViewById<android.widget.Button>(R.id.spaceManageRoomsMarkSuggested)!!
        val markNotSuggested = page.requireView().findViewById<android.widget.Button>(R.id.spaceManageRoomsMarkNotSuggested)!!
        // No child starts out suggested.
        assertEquals(emptySet<String>(), list.suggested())

        list.tap("Lobby")
        awaitThat("Lobby picked") { markSuggested.isEnabled }
        markSuggested.performClick()
        awaitThat("Lobby marked") { list.suggested() == setOf("Lobby") }
        // Marking keeps the via list and adds suggested: Lobby's content becomes {via:
        // [localhost], suggested: true}.
        assertEquals(mapOf("via" to listOf("localhost"), "suggested" to true), childContent(spaceId, rooms.getValue("Lobby")))

        list.tap("Games")
        list.tap("Music")
        awaitThat("Games and Music picked") { markSuggested.isEnabled }
        markSuggested.performClick()
        // After this press all three rooms show as suggested.
        awaitThat("the three marked") { list.suggested() == rooms.keys }
        list.tap("Lobby")
        awaitThat("Lobby picked again") { markNotSuggested.isEnabled }
        markNotSuggested.performClick()
        awaitThat("Games and Music marked") { list.suggested() == setOf("Games", "Music") }
        // Unmarking writes suggested false rather than dropping the key: Lobby reads false, not
        // null.
        assertEquals(listOf(false, true, true), listOf("Lobby", "Games", "Music").map { childContent(spaceId, rooms.getValue(it))?.get("suggested") })
        // The via list survives the rewrites of the child event.
        assertEquals(listOf("localhost"), childContent(spaceId, rooms.getValue("Music"))?.get("via"))
    }
}

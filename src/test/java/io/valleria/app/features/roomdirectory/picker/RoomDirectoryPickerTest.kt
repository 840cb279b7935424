/*
 * Drives the room directory's server picker through its UI under Robolectric. The harness server
 * is seeded with another server's public room list and one bridged protocol instance. The test
 * then opens the directory, opens the picker from the toolbar menu, types into its add-server row,
 * taps rows and checks which rooms the directory lists. The private helpers read the picker's
 * recycler view through shown(), so each check works on visible text. Each check on an async
 * result goes through awaitThat with a condition that re-reads the views.
 */
package io.valleria.app.features.roomdirectory.picker

import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import io.valleria.app.R
import io.valleria.app.features.roomdirectory.RoomDirectoryActivity
import io.valleria.app.features.roomdirectory.createPublicRooms
import io.valleria.app.features.roomdirectory.list
import io.valleria.app.features.roomdirectory.openRoomDirectory
import io.valleria.app.features.roomdirectory.roomNames
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomDirectoryPickerTest {
    /**
     * JUnit makes one test class instance per test method, so each test gets its own harness and
     * server state, and tearDown closes it.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /** The picker, as the directory's toolbar menu opens it. */
    private fun RoomDirectoryActivity.openPicker(): RoomDirectoryPickerFragment {
        // Fires the change-server menu item as a tap on it would, then flushes the queued fragment
        // transaction so the picker is in the fragment manager before single() looks; single()
        // throws if any other fragment is there.
        list().toolbar.menu.performIdentifierAction(R.id.menu_room_directory_change_server, 0)
        supportFragmentManager.executePendingTransactions()
        return supportFragmentManager.fragments.single() as RoomDirectoryPickerFragment
    }

    /**
     * EditText, Button and RadioButton all extend TextView, so their texts are in this list too,
     * in view order.
     */
    private fun RoomDirectoryPickerFragment.texts() = views.recyclerView.shown<TextView>().map { it.text.toString() }

    private fun RoomDirectoryPickerFragment.add(server: String) {
        // Requires exactly one visible text field in the list: the add-server input.
        views.recyclerView.shown<EditText>().single().setText(server)
        // The button is chosen by its label, and single() throws if no visible button or several
        // say Add.
        views.recyclerView.shown<Button>().single { it.text.toString() == "Add" }.performClick()
    }

    /** The directory rows that show checked. */
    private fun RoomDirectoryPickerFragment.checked() =
        views.recyclerView.shown<RadioButton>().filter { it.isChecked }.map { (it.parent as android.view.View).findViewById<TextView>(R.id.itemRoomDirectoryName)?.text.toString() }

    @Test
    fun anotherServersRoomsAreListedOnceItIsAddedAndPickedThenThisServersAgain() {
        harness.register("alice").createPublicRooms("Garden Club")
        // Both directory and protocol data are written to the shared server state under its lock,
        // before bob signs in and the directory first asks for them.
        synchronized(harness.server.state.lock) {
            harness.server.state.otherDirectories["other.example"] = listOf(mapOf("room_id" to "!lounge:other.example", "name" to "Other Lounge", "num_joined_members" to 3))
            harness.server.state.thirdPartyProtocols = mapOf("irc" to mapOf("instances" to listOf(mapOf("desc" to "Libera", "instance_id" to "irc-libera"))))
        }
        harness.signIn("bob")
        val activity = openRoomDirectory(harness.app)
        // Bob's directory starts on his own server's rooms, which only holds alice's Garden Club.
        awaitThat("this server's rooms") { activity.roomNames() == listOf("Garden Club") }

        val picker = activity.openPicker()
        // The picker shows the home server, its all-rooms row and the bridged instance; only the
        // current server's all-rooms row starts checked.
        awaitThat("this server with its bridged network") { picker.texts().containsAll(listOf("localhost", "All rooms on localhost", "Libera")) }
        assertEquals(listOf("All rooms on localhost"), picker.checked())
        picker.add("other.example")
        awaitThat("the server added") { "All rooms on other.example" in picker.texts() }
        // Picking a row closes the picker, so the condition needs both the picker gone and the
        // directory holding only the other server's room.
        picker.views.recyclerView.tap("All rooms on other.example")
        awaitThat("the other server's rooms") { activity.supportFragmentManager.fragments.singleOrNull() !is RoomDirectoryPickerFragment && activity.roomNames() == listOf("Other Lounge") }

        val again = activity.openPicker()
        // Reopening still lists the added server and now checks it, so the choice outlives the
        // picker.
        awaitThat("the added server kept and checked") { again.checked() == listOf("All rooms on other.example") }
        again.views.recyclerView.tap("All rooms on localhost")
        awaitThat("this server's rooms again") { activity.supportFragmentManager.fragments.singleOrNull() !is RoomDirectoryPickerFragment && activity.roomNames() == listOf("Garden Club") }
    }

    @Test
    fun anEmptyOrUnknownServerIsNotAddedAndSaysWhy() {
        harness.signIn("bob")
        val picker = openRoomDirectory(harness.app).openPicker()
        awaitThat("this server") { "All rooms on localhost" in picker.texts() }

        // A name of only spaces gets the same answer as nothing typed.
        picker.add("  ")
        awaitThat("the empty name's answer") { "Enter the name of a server." in picker.texts() }
        picker.add("nowhere.example")
        awaitThat("the unknown server's answer") { "Can't find nowhere.example or its room list." in picker.texts() }
        // Checked once the error is shown: no all-rooms row was made for the unknown server.
        assertEquals(false, picker.texts().any { it.contains("All rooms on nowhere.example") })
    }
}

/*
 * Checks the new-chat screen against the test server: searching the user directory, picking one or
 * more users, and starting the chat, which ends the activity with the room's id. pick types a
 * search, waits for the user to appear, taps the row and then waits for its selected mark.
 * startedRoomId taps the action button and reads the result. One pick makes a direct chat that is
 * recorded in bob's m.direct; two picks make a group that is not.
 */
package io.valleria.app.features.createdirect

import android.app.Activity
import android.view.View
import android.widget.TextView
import io.valleria.app.R
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.app.features.userdirectory.UserListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreateDirectRoomTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * single() throws unless the user list is the activity's only fragment.
     */
    private fun CreateDirectRoomActivity.list() = (supportFragmentManager.fragments.single() as UserListFragment).views

    /**
     * User ids of the rows now shown, in list order.
     */
    private fun CreateDirectRoomActivity.userIds(): List<String> =
        list().listView.shown<TextView>().filter { it.id == R.id.userDirectoryUserId }.map { it.text.toString() }

    /**
     * The search text is left as typed; the next pick replaces it.
     */
    private fun CreateDirectRoomActivity.pick(search: String, userId: String) {
        list().searchView.setQuery(search, false)
        awaitThat("$userId in the results") { userId in userIds() }
        // The id text's grandparent is clicked as the row.
        list().listView.shown<TextView>().first { it.id == R.id.userDirectoryUserId && it.text.toString() == userId }.let { (it.parent.parent as android.view.View).performClick() }
        // The pick counts as done only once the selected mark shows inside that same row.
        awaitThat("$userId to be picked") {
            list().listView.shown<TextView>().any { it.id == R.id.userDirectoryUserId && it.text.toString() == userId &&
                (it.parent.parent as android.view.ViewGroup).findViewById<View>(R.id.userDirectoryUserSelected)?.isShown == true }
        }
    }

    private fun CreateDirectRoomActivity.startedRoomId(): String {
        list().actionButton.performClick()
        // The activity finishes after the room is created, so this waits for that first.
        awaitThat("the chat") { isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        return shadowOf(this).resultIntent.getStringExtra(CreateDirectRoomActivity.RESULT_ROOM_ID)!!
    }

    @Test
    fun directChatsStartWithOneOrSeveralUsersAndAnUnknownNameIsSaid() {
        val alice = harness.register("alice").myUserId
        val carol = harness.register("carol").myUserId
        val bob = harness.signIn("bob").myUserId
        // Alice's display name is changed on the server, so the directory shows "Alice A." beside
        // her id.
        synchronized(harness.server.state.lock) { harness.server.state.users.getValue(alice).displayName = "Alice A." }

        val first = Robolectric.buildActivity(CreateDirectRoomActivity::class.java, CreateDirectRoomActivity.getIntent(harness.app)).setup().get()
        first.list().searchView.setQuery("nobody", false)
        // With no match, the toolbar subtitle quotes the search.
        awaitThat("the empty answer") { first.list().toolbar.subtitle == "No user matches \"nobody\"" }
        first.pick("ali", alice)
        // The name and the id share one parent view.
        assertEquals("Alice A.", first.list().listView.shown<TextView>().first { it.id == R.id.userDirectoryUserId && it.text.toString() == alice }
            .let { (it.parent as View).findViewById<TextView>(R.id.userDirectoryUserName)!!.text.toString() })
        val dm = harness.server.state.rooms.getValue(first.startedRoomId())
        // Alice is invited, not joined, and her member event marks the chat as direct.
        assertEquals("invite", dm.membership(alice))
        assertEquals(true, dm.stateEvent("m.room.member", alice)?.content?.get("is_direct"))

        // A fresh screen with nothing picked.
        val second = Robolectric.buildActivity(CreateDirectRoomActivity::class.java, CreateDirectRoomActivity.getIntent(harness.app)).setup().get()
        second.pick("ali", alice)
        second.pick("car", carol)
        val group = harness.server.state.rooms.getValue(second.startedRoomId())
        assertEquals(setOf(alice, carol), group.members("invite").toSet())
        // Only bob, the creator, has joined.
        assertEquals(listOf(bob), group.members("join"))
        // The chat with one user is listed in bob's m.direct; the group is not.
        assertEquals(mapOf(alice to listOf(dm.roomId)), harness.server.state.users.getValue(bob).accountData["m.direct"]?.content)
    }
}

/*
 * Robolectric tests of InviteUsersToRoomActivity against the SpacesHarness server. In each test
 * bob is the signed-in user who owns the room, and the other users are only registered. The
 * activity's single UserListFragment is driven through its search view, list and action button.
 * Outcomes are read from the server's room state, the latest toast, a shown dialog message, or the
 * activity's finishing state. The server state is changed or counted under its lock.
 */
package io.valleria.app.features.invite

import android.view.View
import android.widget.TextView
import io.valleria.app.R
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.settings_v2.RootSettingsActivity
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.app.features.userdirectory.UserListFragment
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InviteUsersToRoomTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own harness and server.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    @Test
    fun usersAreInvitedAndAMemberIsNotOfferedAgain() {
        // Alice and carol are only registered, while bob is signed in and drives the screen.
        val alice = harness.register("alice").myUserId
        val carol = harness.register("carol").myUserId
        val bob = harness.signIn("bob")
        // Carol is invited when the room is created, so she is already in the room when the search
        // runs.
        val roomId = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Plans", invitedUserIds = listOf(carol))) }
        harness.sync(bob)

        val activity = Robolectric.buildActivity(InviteUsersToRoomActivity::class.java, InviteUsersToRoomActivity.getIntent(harness.app, roomId)).setup().get()
        val list = (activity.supportFragmentManager.fragments.single() as UserListFragment).views
        list.searchView.setQuery("carol", false)
        // Carol is already invited, so searching for her gives no match and the toolbar subtitle
        // says so.
        awaitThat("the empty answer") { list.toolbar.subtitle == "No user matches \"carol\"" }

        list.searchView.setQuery("ali", false)
        awaitThat("alice") { list.listView.shown<TextView>().any { it.id == R.id.userDirectoryUserId && it.text.toString() == alice } }
        (list.listView.shown<TextView>().first { it.id == R.id.userDirectoryUserId }.parent.parent as View).performClick()
        awaitThat("alice to be picked") { list.listView.shown<View>().any { it.id == R.id.userDirectoryUserSelected && it.isShown } }
        list.actionButton.performClick()
        awaitThat("the invite") { activity.isFinishing }
        // The server's invite list holds carol from creation and alice from the screen.
        assertEquals(setOf(alice, carol), harness.server.state.rooms.getValue(roomId).members("invite").toSet())
        // The user is told who was invited, by name.
        assertEquals(harness.app.getString(R.string.invitations_sent_to, "alice"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anInviteTheHomeserverRefusesIsToldAndTheScreenStays() {
        val alice = harness.register("alice").myUserId
        val bob = harness.signIn("bob")
        val roomId = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Plans")) }
        harness.sync(bob)
        // The ban is written straight into the server's room state after bob's sync. Bob's session
        // does not know about it, so only the server can refuse the invite.
        synchronized(harness.server.state.lock) {
            harness.server.state.addEvent(harness.server.state.rooms.getValue(roomId), bob.myUserId, "m.room.member", mapOf("membership" to "ban"), alice)
        }

        val activity = Robolectric.buildActivity(InviteUsersToRoomActivity::class.java, InviteUsersToRoomActivity.getIntent(harness.app, roomId)).setup().get()
        val list = (activity.supportFragmentManager.fragments.single() as UserListFragment).views
        list.searchView.setQuery("ali", false)
        awaitThat("alice") { list.listView.shown<TextView>().any { it.id == R.id.userDirectoryUserId && it.text.toString() == alice } }
        (list.listView.shown<TextView>().first { it.id == R.id.userDirectoryUserId }.parent.parent as View).performClick()
        awaitThat("alice to be picked") { list.listView.shown<View>().any { it.id == R.id.userDirectoryUserSelected && it.isShown } }
        list.actionButton.performClick()
        awaitThat("the refusal") { io.valleria.app.features.settings.shownDialogMessage() != null }
        // The refusal is shown in a dialog with this exact message.
        assertEquals("$alice is banned from the room", io.valleria.app.features.settings.shownDialogMessage())
        // The screen stays open after the refusal.
        assertEquals(false, activity.isFinishing)
    }

    @Test
    fun anEmailIsInvitedAsItsAccountOrByEmailOnceAnIdentityServerIsSet() {
        val alice = harness.register("alice").myUserId
        val bob = harness.signIn("bob")
        val roomId = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Plans")) }
        // Binding the address on the server lets an identity lookup resolve it to alice's id.
        synchronized(harness.server.state.lock) { harness.server.state.bindings["email" to "alice@example.org"] = alice }
        harness.sync(bob)

        val activity = Robolectric.buildActivity(InviteUsersToRoomActivity::class.java, InviteUsersToRoomActivity.getIntent(harness.app, roomId)).setup().get()
        val list = (activity.supportFragmentManager.fragments.single() as UserListFragment).views
        // The helper finds a shown row by its name text. It returns null while the row is missing,
        // so it can be used inside awaitThat.
        fun row(text: String) = list.listView.shown<TextView>().firstOrNull { it.id == R.id.userDirectoryUserName && it.text.toString() == text }
        // The id text is a sibling of the name text in the same parent view.
        fun idOf(email: String) = (row(email)!!.parent as View).findViewById<TextView>(R.id.userDirectoryUserId)!!.text.toString()
        fun pick(email: String) {
            (row(email)!!.parent.parent as View).performClick()
            // The row is looked up again inside the wait, and each step is null-safe, because the
            // list can rebind its rows after the click.
            awaitThat("$email to be picked") { (row(email)?.parent?.parent as View?)?.findViewById<View>(R.id.userDirectoryUserSelected)?.isShown == true }
        }

        // Without an identity server the list offers to set one up in the discovery settings.
        list.searchView.setQuery("alice@example.org", false)
        awaitThat("the discovery offer") { list.listView.shown<android.widget.Button>().any { it.text.toString() == "Discovery settings" } }
        list.listView.shown<android.widget.Button>().first { it.text.toString() == "Discovery settings" }.performClick()
        // The button starts RootSettingsActivity; the test only reads the next started activity
        // and does not launch it.
        assertEquals(RootSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // The identity server is set to the test server's own base URL through account data, and
        // the sync makes bob's session see it.
        runBlocking { bob.accountDataService().updateUserAccountData("m.identity_server", mapOf("base_url" to harness.server.baseUrl)) }
        harness.sync(bob)
        list.searchView.setQuery("ali", false)
        awaitThat("alice's row") { row("alice") != null }
        // The query ends with a space, and the address row is still expected.
        list.searchView.setQuery("alice@example.org ", false)
        awaitThat("alice's address") { row("alice@example.org") != null }
        // The bound address is shown with alice's user id.
        assertEquals(alice, idOf("alice@example.org"))
        pick("alice@example.org")
        list.searchView.setQuery("dave@example.org", false)
        awaitThat("dave's address") { row("dave@example.org") != null }
        // An address with no binding shows this label in place of a user id.
        assertEquals("Invite by e-mail", idOf("dave@example.org"))
        pick("dave@example.org")
        list.actionButton.performClick()
        awaitThat("the invite") { activity.isFinishing }
        val room = harness.server.state.rooms.getValue(roomId)
        // The bound address is invited as alice's account, so she is the only member invite.
        assertEquals(listOf(alice), room.members("invite"))
        // The unbound address becomes exactly one third-party invite event in the room's state.
        assertEquals(1, synchronized(harness.server.state.lock) { room.state.values.count { it.type == "m.room.third_party_invite" } })
    }
}

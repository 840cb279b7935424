package io.valleria.app.features.invite

import android.view.View
import android.widget.TextView
import io.valleria.app.R
import io.valleria.app.features.roomdirectory.shown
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

@RunWith(RobolectricTestRunner::class)
class InviteUsersToRoomTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    @Test
    fun usersAreInvitedAndAMemberIsNotOfferedAgain() {
        val alice = harness.register("alice").myUserId
        val carol = harness.register("carol").myUserId
        val bob = harness.signIn("bob")
        val roomId = runBlocking { bob.roomService.createRoom(CreateRoomParams(name = "Plans", invitedUserIds = listOf(carol))) }
        harness.sync(bob)

        val activity = Robolectric.buildActivity(InviteUsersToRoomActivity::class.java, InviteUsersToRoomActivity.getIntent(harness.app, roomId)).setup().get()
        val list = (activity.supportFragmentManager.fragments.single() as UserListFragment).views
        list.searchView.setQuery("carol", false)
        awaitThat("the empty answer") { list.toolbar.subtitle == "No user matches \"carol\"" }

        list.searchView.setQuery("ali", false)
        awaitThat("alice") { list.listView.shown<TextView>().any { it.id == R.id.userDirectoryUserId && it.text.toString() == alice } }
        (list.listView.shown<TextView>().first { it.id == R.id.userDirectoryUserId }.parent.parent as View).performClick()
        awaitThat("alice to be picked") { list.listView.shown<View>().any { it.id == R.id.userDirectoryUserSelected && it.isShown } }
        list.actionButton.performClick()
        awaitThat("the invite") { activity.isFinishing }
        assertEquals(setOf(alice, carol), harness.server.state.rooms.getValue(roomId).members("invite").toSet())
    }
}

/*
 * Robolectric tests of moderating a space from its member lists. spacePage opens
 * RoomProfileActivity on the members or banned tab, and each action opens a member's profile from
 * the list, taps a row and confirms the alert. The test then reads memberships straight from the
 * server for the space and its child rooms. Alice runs Tomatoes, but in carol's Roses her synced
 * power level only equals bob's, so the ban spreads to Tomatoes and not to Roses. The unban from
 * the space's banned list also ends bob's ban in Tomatoes.
 */
package io.valleria.app.features.spaces.moderation

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.roommemberprofile.RoomMemberProfileActivity
import io.valleria.app.features.roommemberprofile.RoomMemberProfileFragment
import io.valleria.app.features.roomprofile.RoomProfileActivity
import io.valleria.app.features.roomprofile.banned.RoomBannedMemberListFragment
import io.valleria.app.features.roomprofile.members.RoomMemberListFragment
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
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
import org.robolectric.shadows.ShadowDialog

/** Banning from a space's member list reaches the space's rooms; the space's banned list unbans. */
@RunWith(RobolectricTestRunner::class)
class SpaceModerationTest {
    /**
     * One harness per test instance, closed after each test by tearDown.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    private fun RecyclerView.texts() = shown<TextView>().map { it.text.toString() }

    /** The space's page as the space menu's Members (2) and Banned (6) rows open it. */
    private fun spacePage(spaceId: String, page: Int) =
        Robolectric.buildActivity(RoomProfileActivity::class.java, RoomProfileActivity.newIntent(harness.app, spaceId, page)).setup().get()

    /**
     * Reads the membership under the server's lock; getValue throws if the server holds no such
     * room.
     */
    private fun membership(roomId: String, userId: String) = synchronized(harness.server.state.lock) { harness.server.state.rooms.getValue(roomId).membership(userId) }

    /**
     * Waits for a showing AlertDialog whose positive button is visible, then presses it; used both
     * for the remove and ban prompts and for the unban prompt.
     */
    private fun confirm() {
        // The member profile's loading dialog (a button-less AlertDialog) may still show over the list until the ban's answer lands.
        awaitThat("the confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.isShown == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aBanInTheSpaceReachesTheRoomsTheAdminRunsAndIsLiftedFromTheBannedList() {
        val bob = harness.register("bob")
        val carol = harness.register("carol")
        val dave = harness.register("dave")
        // Bob, carol and dave act only through their sessions; alice is signed in and is the
        // session the screens run as.
        val alice = harness.signIn("alice")
        // One set of public-room params serves both rooms, with copy renaming it for Roses.
        val public = CreateRoomParams(name = "Tomatoes", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT)
        val (spaceId, tomatoes, roses) = runBlocking {
            val spaceId = alice.spaceService().createSpace("Garden", null, true)
            val tomatoes = alice.roomService.createRoom(public)
            // Carol creates Roses, so she holds its power levels; alice only joins it.
            val roses = carol.roomService.createRoom(public.copy(name = "Roses"))
            alice.roomService.joinRoom(roses)
            // Both rooms become children of the space, with "localhost" as the server to reach
            // them through.
            listOf(tomatoes, roses).forEach { alice.spaceService().addChild(spaceId, it, listOf("localhost")) }
            // Bob joins all three rooms, dave only the space and Tomatoes.
            listOf(spaceId, tomatoes, roses).forEach { bob.roomService.joinRoom(it) }
            listOf(spaceId, tomatoes).forEach { dave.roomService.joinRoom(it) }
            // Alice and bob both at 50 in Roses, below carol's 100.
            carol.roomService.get(roses)!!.callState.sendStateEvent("m.room.power_levels", "", mapOf("users" to mapOf(carol.myUserId to 100, alice.myUserId to 50, bob.myUserId to 50)))
            Triple(spaceId, tomatoes, roses)
        }
        // Alice's session syncs the equal levels; the later raise to 100 stays unsynced.
        harness.sync(alice)
        // carol then raises alice above bob, which alice's session has not synced yet
        runBlocking { carol.roomService.get(roses)!!.callState.sendStateEvent("m.room.power_levels", "", mapOf("users" to mapOf(carol.myUserId to 100, alice.myUserId to 100, bob.myUserId to 50))) }

        val members = spacePage(spaceId, RoomProfileActivity.EXTRA_DIRECT_ACCESS_ROOM_MEMBERS)
        val list = (members.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomMemberListFragment).views.recyclerView
        // The member's profile, opened from the space's members, and its row confirmed.
        fun act(userId: String, row: String, expected: String) {
            awaitThat("$userId among the space's members") { userId in list.texts() }
            list.tap(userId)
            // Tapping a member starts RoomMemberProfileActivity from the members screen; its
            // intent is taken and built here.
            val profile = Robolectric.buildActivity(RoomMemberProfileActivity::class.java, shadowOf(members).nextStartedActivity).setup().get()
            val rows = (profile.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomMemberProfileFragment).views.recyclerView
            awaitThat("the $row row") { row in rows.texts() }
            rows.tap(row)
            confirm()
            // Only the space's membership is awaited; the child rooms are checked after act
            // returns.
            awaitThat("$userId's $expected in the space") { membership(spaceId, userId) == expected }
        }
        // Removing dave from the space removes him from its rooms too.
        act(dave.myUserId, "Remove from room", "leave")
        // Dave left the space, and Tomatoes shows "leave" for him as well.
        assertEquals("leave", membership(tomatoes, dave.myUserId))

        act(bob.myUserId, "Ban", "ban")
        // Alice runs Tomatoes, so bob's ban reaches it.
        assertEquals("ban", membership(tomatoes, bob.myUserId))
        // in carol's room alice knows herself only bob's peer (a ban needs a strictly higher level): that room is left alone
        assertEquals("join", membership(roses, bob.myUserId))

        // Alice syncs again so her session knows of the ban before the banned list is opened.
        harness.sync(alice)
        val banned = spacePage(spaceId, RoomProfileActivity.EXTRA_DIRECT_ACCESS_BANNED_MEMBERS)
        val bannedList = (banned.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RoomBannedMemberListFragment).views.recyclerView
        awaitThat("bob in the banned list") { bob.myUserId in bannedList.texts() }
        bannedList.tap(bob.myUserId)
        confirm()
        // An unban leaves bob with "leave", not "join".
        awaitThat("bob unbanned from the space") { membership(spaceId, bob.myUserId) == "leave" }
        // The lift also reaches Tomatoes, where bob ends as "leave" too.
        assertEquals("leave", membership(tomatoes, bob.myUserId))
    }
}

/*
 * Robolectric tests of the recent-rooms list. Rooms are opened from the home list, from an intent,
 * or by tapping an entry in a room's recent-rooms panel. Each check compares what the panel shows
 * with the m.breadcrumbs account data held by the harness's homeserver. openRoom turns a recorded
 * start intent into a live RoomDetailActivity and returns its TimelineFragment, which the
 * extension functions then drive. Every controller built goes into screens, so tearDown can pause,
 * stop and destroy them newest first before closing the harness.
 */
package io.valleria.app.features.home.room.breadcrumbs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The rooms last opened, kept in the user's m.breadcrumbs, listed from a room's toolbar to switch to one. */
@RunWith(RobolectricTestRunner::class)
class BreadcrumbsTest {
    private val harness = SpacesHarness()
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // Reversed, so screens opened later are torn down before the screens that launched them.
        screens.reversed().forEach { it.pause().stop().destroy() }
        harness.close()
    }

    private fun signInWithRooms(vararg names: String): List<String> {
        val session = harness.signIn("alice")
        // Each createRoom blocks until it returns, so the ids come back in the same order as the
        // names, which the destructuring at the call sites relies on.
        val roomIds = names.map { runBlocking { session.roomService.createRoom(CreateRoomParams(name = it)) } }
        harness.sync(session)
        return roomIds
    }

    /** The recent rooms that the homeserver keeps for alice. */
    private fun serverBreadcrumbs(): List<*>? {
        // single() requires exactly one user on the server. The result is null while there is no
        // m.breadcrumbs content or no recent_rooms list.
        val user = harness.server.state.users.values.single()
        return (user.accountData["m.breadcrumbs"]?.content as? Map<*, *>)?.get("recent_rooms") as? List<*>
    }

    private fun openRoom(intent: android.content.Intent): TimelineFragment {
        assertEquals(RoomDetailActivity::class.java.name, intent.component?.className)
        // Every activity built here is recorded in screens for tearDown.
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, intent).setup().also { screens += it }.get()
        return activity.supportFragmentManager.findFragmentById(R.id.roomDetailContainer) as TimelineFragment
    }

    /** Opens the room's Recent rooms from its toolbar, which lists [names] in that order. */
    private fun TimelineFragment.openRecentRooms(vararg names: String) {
        requireView().findViewById<View>(R.id.roomToolbarBreadcrumbsButton)!!.performClick()
        // Waits until the listed names equal names exactly, including their order.
        awaitThat("the recent rooms ${names.toList()}") { listedRooms() == names.toList() }
    }

    private fun TimelineFragment.listedRooms(): List<String> =
        breadcrumbsList().shown<TextView>().filter { it.id == R.id.breadcrumbsNameView }.map { it.text.toString() }

    private fun TimelineFragment.breadcrumbsList(): RecyclerView {
        // Fails unless the breadcrumbs container is visible, then reads the list held by its
        // BreadcrumbsFragment.
        assertTrue(requireView().findViewById<View>(R.id.breadcrumbsContainer)!!.isShown)
        return (childFragmentManager.findFragmentById(R.id.breadcrumbsContainer) as BreadcrumbsFragment).views.list
    }

    /** Taps the recent room [name]: it opens in place of [room]. */
    private fun switchTo(room: TimelineFragment, name: String): TimelineFragment {
        // The tap must finish the current room's activity and start another one, which openRoom
        // then builds.
        room.breadcrumbsList().tap(name)
        assertTrue(room.requireActivity().isFinishing)
        return openRoom(shadowOf(room.requireActivity()).nextStartedActivity)
    }

    @Test
    fun roomsOpenedFromTheHomeAreListedMostRecentFirstAndATapSwitchesToOne() {
        val (garden, kitchen, attic) = signInWithRooms("Garden", "Kitchen", "Attic")
        val homeController = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().also { screens += it }
        val home = homeController.get()
        val root = home.window.decorView
        // Only visible room names are counted.
        fun names() = root.allViews().filter { it.isShown && it.id == R.id.roomNameView }.map { (it as TextView).text.toString() }
        awaitThat("the three rooms listed") { names().containsAll(listOf("Garden", "Kitchen", "Attic")) }

        var room: TimelineFragment? = null
        for ((name, roomId) in listOf("Garden" to garden, "Kitchen" to kitchen, "Attic" to attic)) {
            // The row clicked is a clickable, shown direct child of a RecyclerView whose subtree
            // holds a name view with this name.
            root.allViews().first { it.isShown && it.hasOnClickListeners() && it.parent is RecyclerView &&
                it.allViews().any { v -> v.id == R.id.roomNameView && (v as TextView).text == name } }.performClick()
            awaitThat("$name opens") { shadowOf(home).peekNextStartedActivity() != null }
            room = openRoom(shadowOf(home).nextStartedActivity)
            // Waits for two things: the server's first recent room is this room, and the local
            // summary gives it breadcrumbsIndex 0.
            awaitThat("$name first in the breadcrumbs, here and on the homeserver") {
                serverBreadcrumbs()?.firstOrNull() == roomId && harness.app.activeSessionHolder.getActiveSession().roomService.getRoomSummary(roomId)?.breadcrumbsIndex == 0
            }
        }
        // The rooms were opened Garden, Kitchen, Attic, so the list, most recent first, reads
        // Attic, Kitchen, Garden.
        assertEquals(listOf(attic, kitchen, garden), serverBreadcrumbs())

        // In Attic, the other two, Kitchen last opened; a tap switches to it, then back to Attic from there.
        room!!.openRecentRooms("Kitchen", "Garden")
        room = switchTo(room, "Kitchen")
        assertEquals(kitchen, room.timelineArgs.roomId)
        // Switching to Kitchen moves it to the front, with the previous order kept behind it.
        awaitThat("Kitchen first on the homeserver") { serverBreadcrumbs() == listOf(kitchen, attic, garden) }
        room.openRecentRooms("Attic", "Garden")
        room = switchTo(room, "Attic")
        assertEquals(attic, room.timelineArgs.roomId)
        awaitThat("Attic first on the homeserver") { serverBreadcrumbs() == listOf(attic, kitchen, garden) }
    }

    /** A room left since it was opened (from another device) is no longer among the recent rooms. */
    @Test
    fun aRoomLeftSinceIsNotListed() {
        val (garden, kitchen, attic) = signInWithRooms("Garden", "Kitchen", "Attic")
        val alice = harness.app.activeSessionHolder.getActiveSession()
        runBlocking {
            // Seeds the list with Attic first, then leaves Attic.
            alice.accountDataService().updateUserAccountData("m.breadcrumbs", mapOf("recent_rooms" to listOf(attic, kitchen, garden)))
            alice.roomService.leaveRoom(attic)
        }
        harness.sync(alice)
        val room = openRoom(RoomDetailActivity.newIntent(harness.app, TimelineArgs(garden)))
        // Opening Garden moves it to the front, and the server list still holds Attic. The panel
        // then lists only Kitchen, because Garden is the current room and Attic has been left.
        awaitThat("Garden recorded first") { serverBreadcrumbs() == listOf(garden, attic, kitchen) }
        room.openRecentRooms("Kitchen")
    }
}

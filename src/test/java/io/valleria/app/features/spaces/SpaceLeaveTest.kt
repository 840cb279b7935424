/*
 * Exercises the advanced leave screen, which lists a space's rooms so the user can pick the ones
 * to leave along with it. The screen is reached in one of two ways. Either it is started directly
 * with SpaceLeaveAdvancedActivity.newIntent, or it is opened as a user would, through the space
 * menu's "Leave space" row in HomeActivity; there Robolectric records the started intent, which is
 * then used to build the activity. rows() lays the list out and returns its children, and texts()
 * gives each row's names. Results are checked in the server's membership state, in the app's
 * current-space holder and in toasts.
 */
package io.valleria.app.features.spaces

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.HomeActivitySharedAction
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedActivity
import io.valleria.app.features.spaces.leave.SpaceLeaveAdvancedFragment
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpaceLeaveTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Returns userId's membership from the server's room state; it is null when there is no member
     * event, and getValue throws if the room is unknown.
     */
    private fun membership(roomId: String, userId: String) =
        harness.server.state.rooms.getValue(roomId).stateEvent("m.room.member", userId)?.content?.get("membership")

    /** A space of [owner] with a room for each name; returns the space's id and the rooms' ids. */
    private fun space(owner: Session, vararg rooms: String): Pair<String, List<String>> = runBlocking {
        val spaceId = owner.spaceService().createSpace("Garden", null, true)
        // The room ids come back in the order of the names, so rooms[0] belongs to the first name;
        // each room uses the public chat preset and is added as a child once it exists.
        val roomIds = rooms.map { name ->
            owner.roomService.createRoom(CreateRoomParams(name = name, preset = CreateRoomPreset.PRESET_PUBLIC_CHAT)).also { owner.spaceService().addChild(spaceId, it, listOf("localhost")) }
        }
        spaceId to roomIds
    }

    /**
     * Opens the screen without the menu, so the tests that use it do not depend on whether the
     * menu shows the leave row.
     */
    private fun open(spaceId: String): SpaceLeaveAdvancedFragment =
        leaveScreen(Robolectric.buildActivity(SpaceLeaveAdvancedActivity::class.java, SpaceLeaveAdvancedActivity.newIntent(harness.app, spaceId)).setup().get())

    /** The leave screen as the space menu's "Leave space" row opens it (the row shows to all but the last admin). */
    private fun openFromTheMenu(spaceId: String): SpaceLeaveAdvancedFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        // Posts to the activity-scoped view model the home observes, which opens the space menu
        // sheet.
        ViewModelProvider(home)[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.ShowSpaceSettings(spaceId))
        awaitThat("the space menu") { home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().singleOrNull()?.view != null }
        val menu = home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().single().views.recyclerView
        // Tapping can only work once the row is bound and shown in the menu's list.
        awaitThat("the leave row") { menu.shown<TextView>().any { it.text.toString() == "Leave space" } }
        menu.tap("Leave space")
        // peekNextStartedActivity leaves the intent in Robolectric's queue; nextStartedActivity
        // below then takes it to build the real activity with the same extras.
        awaitThat("the leave screen") { shadowOf(home).peekNextStartedActivity()?.component?.className == SpaceLeaveAdvancedActivity::class.java.name }
        return leaveScreen(Robolectric.buildActivity(SpaceLeaveAdvancedActivity::class.java, shadowOf(home).nextStartedActivity).setup().get())
    }

    private fun leaveScreen(activity: SpaceLeaveAdvancedActivity): SpaceLeaveAdvancedFragment {
        // Runs the fragment transaction so that single() finds exactly one leave fragment.
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.filterIsInstance<SpaceLeaveAdvancedFragment>().single()
    }

    private fun SpaceLeaveAdvancedFragment.rows(): List<View> {
        ShadowLooper.idleMainLooper()
        val list: RecyclerView = views.recyclerView
        // With no window the list is measured and laid out by hand at 1080 by 1920; only the rows
        // that fit in that area are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Depth-first text of every TextView under the view, matched exactly by callers.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun leavingASpaceLeavesThePickedRoomsToo() {
        val bob = harness.signIn("bob")
        val (spaceId, rooms) = space(harness.register("alice"), "Tomatoes", "Roses")
        // Bob joins each room and then the space, in list order, and then syncs so that the screen
        // sees all of it.
        runBlocking { (rooms + spaceId).forEach { bob.roomService.joinRoom(it) } }
        harness.sync(bob)
        val screen = openFromTheMenu(spaceId)
        // Two rows means the two child rooms; the space itself has no row.
        awaitThat("the space's rooms") { screen.rows().size == 2 }
        // Only Tomatoes is picked; single() fails if no row or more than one row shows that name.
        screen.rows().single { "Tomatoes" in it.texts() }.performClick()
        screen.views.button.performClick()
        // A finishing activity marks the leave as done before the server state is read.
        awaitThat("the screen to close") { screen.requireActivity().isFinishing }
        assertEquals("leave", membership(spaceId, bob.myUserId))
        assertEquals("leave", membership(rooms[0], bob.myUserId))
        // The room that was not picked keeps bob's "join" on the server.
        assertEquals("join", membership(rooms[1], bob.myUserId))
    }

    /** The sub-space the home shows, picked to be left with its space, is no longer the current space. */
    @Test
    fun leavingTheShownSubSpaceWithItsSpaceClearsTheCurrentSpace() {
        val bob = harness.signIn("bob")
        // No room names are given, so the sub-space added next is the space's only child.
        val (spaceId, _) = space(bob)
        val herbs = runBlocking { bob.spaceService().createSpace("Herbs", null, true).also { bob.spaceService().addChild(spaceId, it, listOf("localhost")) } }
        harness.sync(bob)
        // Makes Herbs the current space before the leave, so the test can see it cleared
        // afterwards.
        harness.app.storeManagerHolder.setCurrentSpace(herbs, bob, true, true)
        val screen = open(spaceId)
        // The single row is the sub-space, and picking it leaves it along with the outer space.
        awaitThat("the sub-space") { screen.rows().size == 1 }
        screen.rows().single().performClick()
        screen.views.button.performClick()
        awaitThat("the screen to close") { screen.requireActivity().isFinishing }
        assertEquals("leave", membership(herbs, bob.myUserId))
        // A current space that has been left reads null from the holder.
        assertEquals(null, harness.app.storeManagerHolder.getSpaceId())
    }

    @Test
    fun aSpaceTheUserWasRemovedFromCannotBeLeftAndSaysWhy() {
        val bob = harness.signIn("bob")
        val alice = harness.register("alice")
        val (spaceId, _) = space(alice)
        runBlocking { bob.roomService.joinRoom(spaceId) }
        harness.sync(bob)
        // Alice is synced so that her room service holds the space for the kick; bob is not synced
        // afterwards, so his screen still offers the leave.
        harness.sync(alice)
        runBlocking { alice.roomService.get(spaceId)!!.getRoomSummary().kick(bob.myUserId) }
        val screen = open(spaceId)
        screen.views.button.performClick()
        awaitThat("the error") { ShadowToast.getTextOfLatestToast() != null }
        // The server refuses the leave, because bob is no longer a member, and the toast gives
        // that reason.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not in the room"))
        // After the refusal the screen stays open instead of finishing.
        assertFalse(screen.requireActivity().isFinishing)
    }
}

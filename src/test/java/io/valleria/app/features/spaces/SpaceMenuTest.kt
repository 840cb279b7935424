/*
 * Tests the space settings menu in three ways. SpaceMenuViewModel is built the way the sheet
 * builds it and used to check rights, the link, leaving and the current space. The
 * SpaceSettingsMenuBottomSheet shown from HomeActivity is used to check the rows that follow bans,
 * the agents config, shortcuts and members. The generated invite row model is checked for equality
 * and reset. menuOf() takes the factory from a fresh component and starts the view model from
 * SpaceMenuState for the space id. One test sets alice as the active session before it builds her
 * menu. Results are read from the view model state, the server's room state, the intents
 * Robolectric records, the shortcut manager and the clipboard.
 */
package io.valleria.app.features.spaces

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.withState
import dagger.hilt.EntryPoints
import di.ComponentBuilderProvider
import di.ViewModelFactoryMap
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.HomeActivitySharedAction
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.roomprofile.RoomProfileActivity
import io.valleria.app.features.roomprofile.banned.RoomBannedMemberListFragment
import io.valleria.app.features.roomprofile.members.RoomMemberListFragment
import io.valleria.auth.api.session.Session
import io.valleria.services.extensions.getRoom
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SpaceMenuTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /** The space menu's view model as the component makes it for the sheet of [spaceId]. */
    private fun menuOf(spaceId: String): SpaceMenuViewModel {
        // A new component per call, so bob's and alice's menus in one test do not share a view
        // model.
        val component = EntryPoints.get(harness.app, ComponentBuilderProvider::class.java).getComponentBuilder().build()
        val factory = EntryPoints.get(component, ViewModelFactoryMap::class.java).getFactories()[SpaceMenuViewModel::class.java] as SpaceMenuViewModel.Factory
        // The view model starts from the same arguments the sheet takes, holding just the space
        // id.
        return factory.create(SpaceMenuState(SpaceBottomSheetSettingsArgs(spaceId)))
    }

    private fun SpaceMenuViewModel.state(): SpaceMenuState = withState(this) { it }

    /**
     * Every room is created with only a name and added as a child; the space id is returned.
     */
    private fun space(owner: Session, vararg rooms: String): String = runBlocking {
        owner.spaceService().createSpace("Garden", null, true).also { spaceId ->
            rooms.forEach { owner.spaceService().addChild(spaceId, owner.roomService.createRoom(CreateRoomParams(name = it)), listOf("localhost")) }
        }
    }

    @Test
    fun theInviteRowWithoutItsListenersComparesAndResets() {
        // A row whose listener is set to null is built for the equality check below.
        val row = SpaceSettingsInviteItem_().id("invite").permalink("https://example.org").invitePeopleListener(null)
        // The row equals one that never had a listener set, so a null listener does not change
        // equality here.
        assertEquals(SpaceSettingsInviteItem_().id("invite").permalink("https://example.org"), row)
        // After reset() and the same id, the row's hash matches that of a fresh row with only the
        // id, so reset also drops the permalink.
        assertEquals(SpaceSettingsInviteItem_().id("invite").hashCode(), row.reset().id("invite").hashCode())
    }

    @Test
    fun theMenuShowsTheSpaceAndWhatEachMembersLevelAllows() {
        val alice = harness.register("alice")
        val spaceId = space(alice, "Tomatoes", "Roses")
        harness.sync(alice)
        val bob = harness.signIn("bob")
        runBlocking { bob.roomService.joinRoom(spaceId) }
        harness.sync(bob)

        val bobsMenu = menuOf(spaceId)
        // The count of 2 is the space's two child rooms.
        awaitThat("the space in bob's menu") { bobsMenu.state().spaceSummary?.displayName == "Garden" && bobsMenu.state().roomsCount == 2 }
        val summary = bobsMenu.state().spaceSummary!!
        // The expected link uses the canonical alias when the space has one and the room id
        // otherwise.
        val link = summary.canonicalAlias?.let { bob.permalinkService().createPermalink(it) } ?: bob.permalinkService().createRoomPermalink(spaceId)
        assertEquals(link, bobsMenu.state().permalink)
        assertFalse(bobsMenu.state().canEditSettings)
        assertFalse(bobsMenu.state().canAddChild)
        // Bob has joined as a plain member, so he can neither edit, add children nor count as an
        // admin.
        assertFalse(bobsMenu.state().isLastAdmin)

        // Bob, made an admin, leaves the space: alice is its last admin still.
        runBlocking {
            // The power levels content lists only the users map, with both users at 100.
            alice.roomService.get(spaceId)!!.stateService().sendStateEvent("m.room.power_levels", "", mapOf("users" to mapOf(alice.myUserId to 100L, bob.myUserId to 100L)))
            // Once bob leaves, alice is the only admin left in the space.
            bob.roomService.leaveRoom(spaceId)
        }
        harness.sync(alice)
        // The next menu reads its rights for alice, because the app's active session is now hers.
        harness.app.activeSessionHolder.setActiveSession(alice)
        val alicesMenu = menuOf(spaceId)
        awaitThat("alice's rights") { alicesMenu.state().canEditSettings && alicesMenu.state().isLastAdmin }
        // As an admin, alice can also add children.
        assertTrue(alicesMenu.state().canAddChild)
    }

    @Test
    fun aBanShowsTheBannedMembersAndTheShortcutIsBuiltForTheSpace() {
        val bob = harness.signIn("bob")
        val carol = harness.register("carol")
        val spaceId = space(bob)
        // Carol joins so that there is someone to ban later.
        runBlocking { carol.roomService.joinRoom(spaceId) }
        harness.sync(bob)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        ViewModelProvider(home)[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.ShowSpaceSettings(spaceId))
        awaitThat("the space menu") { home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().singleOrNull()?.view != null }
        val menu = home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().single().views.recyclerView
        // The label comes from resources, so the check follows the app's text.
        val banned = harness.app.getString(io.valleria.app.R.string.space_menu_banned_members)
        awaitThat("the members row") { "Members" in menu.shown<TextView>().map { it.text.toString() } }
        // The banner and ban observers start a moment after the others.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // The looper is idled 25 times with 20 ms sleeps, giving the late observers time to run
        // before the row's absence is asserted.
        repeat(25) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertFalse(banned in menu.shown<TextView>().map { it.text.toString() })

        // Bob bans carol from the space and syncs, so that the menu, which is still open, picks up
        // the ban.
        runBlocking { bob.roomService.get(spaceId)!!.getRoomSummary().ban(carol.myUserId) }
        harness.sync(bob)
        awaitThat("the banned members row") { banned in menu.shown<TextView>().map { it.text.toString() } }
        menu.tap(banned)
        // nextStartedActivity takes the intent the tap started, and building the profile with it
        // shows which page that intent opens.
        val profile = Robolectric.buildActivity(RoomProfileActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertTrue("the banned members' page", profile.supportFragmentManager.findFragmentById(io.valleria.app.R.id.fragmentContainer) is RoomBannedMemberListFragment)

        // The add-to-home-screen row is found by its resource text.
        menu.tap(harness.app.getString(io.valleria.app.R.string.space_menu_add_to_home_screen))
        val shortcuts = harness.app.getSystemService(android.content.pm.ShortcutManager::class.java)!!
        // The pinned shortcut is identified by the space's id.
        awaitThat("the space's shortcut") { shortcuts.pinnedShortcuts.any { it.id == spaceId } }
    }

    @Test
    fun beingRemovedFromTheCurrentSpaceEndsTheMenusLeaveAndClearsTheCurrentSpace() {
        val alice = harness.register("alice")
        val spaceId = space(alice)
        val bob = harness.signIn("bob")
        runBlocking { bob.roomService.joinRoom(spaceId) }
        harness.sync(bob)
        val menu = menuOf(spaceId)
        // The space is made current before the kick, so the test can check that the kick clears
        // it.
        menu.spaceStateHandler.setCurrentSpace(spaceId, bob, false, false)
        awaitThat("the space") { menu.state().spaceSummary != null }

        runBlocking { alice.roomService.get(spaceId)!!.getRoomSummary().kick(bob.myUserId) }
        // Only bob is synced after alice's kick, and that sync is how his menu learns of the
        // removal.
        harness.sync(bob)
        // The view model's leave request reaches Success without any leave action from the menu.
        awaitThat("the leave seen") { menu.state().leaveRequest is com.airbnb.mvrx.Success }
        assertEquals(null, menu.spaceStateHandler.getSpaceId())
    }

    @Test
    fun leavingASpaceWithAllItsRoomsKeepsTheDirectChatsInIt() {
        val alice = harness.signIn("alice")
        val bob = harness.register("bob")
        val spaceId = space(alice)
        // One plain room and one direct chat with bob; both are added as children of the space.
        val (roomId, directId) = runBlocking {
            listOf(CreateRoomParams(name = "Tomatoes"), CreateRoomParams(invitedUserIds = listOf(bob.myUserId), isDirect = true)).map {
                alice.roomService.createRoom(it).also { id -> alice.spaceService().addChild(spaceId, id, listOf("localhost")) }
            }
        }
        harness.sync(alice)
        val menu = menuOf(spaceId)
        awaitThat("the space") { menu.state().spaceSummary != null }

        // The auto leave-all choice is set before the leave action, so that the leave covers the
        // space's rooms.
        menu.handle(SpaceLeaveViewAction.SetAutoLeaveAll)
        menu.handle(SpaceLeaveViewAction.LeaveSpace)
        val rooms = harness.server.state.rooms
        // The space and its plain room must both read "leave" on the server.
        awaitThat("the space and its room left") { listOf(spaceId, roomId).all { rooms.getValue(it).membership(alice.myUserId) == "leave" } }
        // The direct chat keeps alice's "join" even though every room was chosen.
        assertEquals("join", rooms.getValue(directId).membership(alice.myUserId))
    }

    @Test
    fun theAgentsRowCountFollowsTheSpacesAgentsConfigWhileTheMenuIsOpen() {
        val alice = harness.signIn("alice")
        val spaceId = space(alice)
        fun setAgents(vararg ids: String) = runBlocking {
            // The agents config is a state event whose config.agents list holds one entry, with an
            // id and a name, for each agent; alice is synced after every change.
            alice.getRoom(spaceId)!!.callState.sendStateEvent("m.space.config.agents", "", mapOf("config" to mapOf("agents" to ids.map { mapOf("id" to it, "name" to it) })))
            harness.sync(alice)
        }
        setAgents("helper")
        // The home is built after the first config is in place, so the menu shows one agent from
        // the start.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        ViewModelProvider(home)[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.ShowSpaceSettings(spaceId))
        awaitThat("the space menu") { home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().singleOrNull()?.view != null }
        val menu = home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().single().views.recyclerView
        // The count is the text after the row's title: another row of the menu reads 1 too.
        fun agents() = menu.shown<TextView>().map { it.text.toString() }.let { it.getOrNull(it.indexOf("AI agent") + 1) }
        awaitThat("one agent") { agents() == "1" }

        setAgents("helper", "scribe")
        // The count changes while the sheet stays open, with no reopening.
        awaitThat("two agents") { agents() == "2" }
    }

    @Test
    fun theMenusMembersRowListsTheSpacesMembers() {
        val alice = harness.register("alice")
        val spaceId = space(alice)
        val bob = harness.signIn("bob")
        runBlocking { bob.roomService.joinRoom(spaceId) }
        // Bob joins and syncs, so the menu opened below is his.
        harness.sync(bob)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        ViewModelProvider(home)[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.ShowSpaceSettings(spaceId))
        awaitThat("the space menu") { home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().singleOrNull()?.view != null }
        val menu = home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().single().views.recyclerView
        awaitThat("the members row") { "Members" in menu.shown<TextView>().map { it.text.toString() } }
        // The public space's link is copied from the menu's invite card.
        menu.shown<android.view.View>().first { it.id == io.valleria.app.R.id.copySpaceLink }.performClick()
        val clipboard = harness.app.getSystemService(android.content.ClipboardManager::class.java)!!
        // The copied text must equal the room-id permalink of the space.
        awaitThat("the space's link copied") { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == bob.permalinkService().createRoomPermalink(spaceId) }
        menu.tap("Members")

        // The tap on Members starts an activity, and Robolectric hands its intent over here.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(RoomProfileActivity::class.java.name, intent.component?.className)
        val profile = Robolectric.buildActivity(RoomProfileActivity::class.java, intent).setup().get()
        // The cast fails if the profile opens on any page other than the member list.
        val page = profile.supportFragmentManager.findFragmentById(io.valleria.app.R.id.fragmentContainer) as RoomMemberListFragment
        // Both members appear by user id in the member list's shown text.
        awaitThat("both members") { page.views.recyclerView.shown<TextView>().map { it.text.toString() }.containsAll(listOf(alice.myUserId, bob.myUserId)) }
    }
}

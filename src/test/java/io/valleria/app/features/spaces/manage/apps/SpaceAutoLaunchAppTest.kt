/*
 * Robolectric tests of choosing the app that launches with a space, run through real activities
 * and fragments against the harness's in-process server. The first test gives a space two app
 * shortcuts in its "m.room.config.app" state and turns on the space-app account preference. It
 * then goes from the space's home page through the space menu to the management screen, picks an
 * app, saves it, and reads the server's "m.room.config.launchapp" state to check the pick. A
 * second opening of the screen must show the kept pick and accept a replacement. The second test
 * has a member without the power to change it press save, and expects a refusal toast, a closed
 * loading dialog and a screen still open.
 */
package io.valleria.app.features.spaces.manage.apps

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.HomeActivitySharedAction
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.app.features.home.room.list.home.HomeRoomListFragment
import io.valleria.app.features.home.space.SpaceArgs
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.app.features.spaces.manage.ManageType
import io.valleria.app.features.spaces.manage.SpaceManageActivity
import io.valleria.core.base.CheckableImageView
import io.valleria.miniapp.MiniAppManager
import io.valleria.miniapp.PlatformTestRule
import io.valleria.services.extensions.getRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpaceAutoLaunchAppTest {
    /**
     * Its await is used below to block until the mini-app sign-in started on the main dispatcher
     * completes.
     */
    @get:Rule
    val platform = PlatformTestRule()
    /**
     * One harness per test instance, closed after each test by tearDown.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * The labels of the TextViews that shown finds in this list; the waits below match app names
     * and menu rows against them.
     */
    private fun RecyclerView.texts() = shown<TextView>().map { it.text.toString() }

    @Test
    fun theOwnerPicksTheAppThatLaunchesWithTheSpace() {
        val alice = harness.signIn("alice")
        val spaceId = runBlocking {
            alice.spaceService().createSpace("Club", null, true).also {
                // Two shortcut entries, each an id with type "MINIAPP"; the checks below tie
                // "Shop" to app-1 and "Games" to app-2.
                val shortcuts = listOf("app-1", "app-2").map { id -> mapOf("id" to id, "type" to "MINIAPP") }
                // Sent as room state with an empty state key on the new space, under a "config"
                // map holding the shortcut list.
                alice.getRoom(it)!!.callState.sendStateEvent("m.room.config.app", "", mapOf("config" to mapOf("shortcuts" to shortcuts)))
                alice.accountDataService().updateUserAccountData("m.preferences.entry", mapOf("space_app_enable" to true))
            }
        }
        // Alice's session must see the new state and account data before any screen reads them.
        harness.sync(alice)
        // The space's page of the home learns its apps from the platform.
        platform.await(CoroutineScope(Dispatchers.Main).async { MiniAppManager.signIn(harness.app) })
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        // The fragment is built through the activity's fragment factory and gets its Mavericks
        // arguments under "mavericks:arg", here the space id with false.
        val spacePage = home.supportFragmentManager.fragmentFactory.instantiate(home.classLoader, HomeRoomListFragment::class.java.name)
            .apply { arguments = bundleOf("mavericks:arg" to SpaceArgs(spaceId, false)) }
        // commitNow attaches the fragment synchronously, so requireView on the next line finds its
        // view.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, spacePage).commitNow()
        val appList = spacePage.requireView().findViewById<RecyclerView>(R.id.recycler_screen_list)!!
        awaitThat("the space's apps on its page") { appList.texts().containsAll(listOf("Shop", "Games")) }

        // Posting the shared action opens the space menu without a tap on the home's space list.
        ViewModelProvider(home)[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.ShowSpaceSettings(spaceId))
        awaitThat("the space menu") {
            home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().singleOrNull()?.view != null
        }
        val menu = home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().single().views.recyclerView
        awaitThat("the auto-launch row") { "Auto-launch mini app" in menu.texts() }
        menu.tap("Auto-launch mini app")
        // peekNextStartedActivity leaves the intent queued; nextStartedActivity on the next line
        // takes it to build the management screen.
        awaitThat("the management screen") { shadowOf(home).peekNextStartedActivity()?.component?.className == SpaceManageActivity::class.java.name }
        val manage = Robolectric.buildActivity(SpaceManageActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val page = manage.supportFragmentManager.findFragmentById(manage.views.fragmentContainer.id) as SpaceAutoLaunchAppFragment
        val list = page.views.recyclerView
        awaitThat("the space's apps to pick from") { list.texts().containsAll(listOf("Shop", "Games")) }

        // A single pick: choosing Games must leave Shop unchecked.
        list.tap("Games")
        awaitThat("Games checked") { list.isChecked("Games") }
        assertFalse(list.isChecked("Shop"))
        page.views.button.performClick()
        // Games maps to ("app-2", "MINIAPP") in the saved launch-app config.
        awaitThat("the space's launch app on the server") { launchApp(spaceId) == ("app-2" to "MINIAPP") }

        // Opened again, the screen shows the app kept; another pick takes its place.
        harness.sync(alice)
        // This time the screen is opened directly with ManageType.AutoLaunchApp rather than
        // through the menu.
        val again = Robolectric.buildActivity(SpaceManageActivity::class.java,
            SpaceManageActivity.newIntent(harness.app, spaceId, ManageType.AutoLaunchApp)).setup().get()
        val page2 = again.supportFragmentManager.findFragmentById(again.views.fragmentContainer.id) as SpaceAutoLaunchAppFragment
        val list2 = page2.views.recyclerView
        awaitThat("Games checked, as kept") { list2.texts().containsAll(listOf("Shop", "Games")) && list2.isChecked("Games") }
        list2.tap("Shop")
        awaitThat("Shop checked in its place") { list2.isChecked("Shop") && !list2.isChecked("Games") }
        page2.views.button.performClick()
        awaitThat("the new launch app on the server") { launchApp(spaceId) == ("app-1" to "MINIAPP") }
    }

    /**
     * Finds the first shown label equal to name and reads the autoLaunchAppCheck in that label's
     * parent row; first throws if no such label is shown.
     */
    private fun RecyclerView.isChecked(name: String) =
        (shown<TextView>().first { it.text.toString() == name }.parent as View).findViewById<CheckableImageView>(R.id.autoLaunchAppCheck)!!.isChecked

    /**
     * Reads the server state under its lock and returns the config's app_id and type as a pair, or
     * null when the space has no launch-app event or config.
     */
    private fun launchApp(spaceId: String) = synchronized(harness.server.state.lock) {
        @Suppress("UNCHECKED_CAST")
        (harness.server.state.rooms.getValue(spaceId).stateEvent("m.room.config.launchapp")?.content?.get("config") as Map<String, Any?>?)?.let { it["app_id"] to it["type"] }
    }

    @Test
    fun aMemberWithoutTheRightIsToldWhyAndThePageIsFreedAgain() {
        val alice = harness.register("alice")
        // Alice owns the space; bob joins it without any raised power and is the session the
        // screen runs as.
        val spaceId = runBlocking { alice.spaceService().createSpace("Club", null, true) }
        val bob = harness.signIn("bob")
        runBlocking { bob.roomService.joinRoom(spaceId) }
        harness.sync(bob)
        val manage = Robolectric.buildActivity(SpaceManageActivity::class.java,
            SpaceManageActivity.newIntent(harness.app, spaceId, ManageType.AutoLaunchApp)).setup().get()
        val page = manage.supportFragmentManager.findFragmentById(manage.views.fragmentContainer.id) as SpaceAutoLaunchAppFragment

        // Save is pressed with no app picked; the server's refusal is what the test waits for.
        page.views.button.performClick()
        awaitThat("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You don't have permission to post that to the room.", ShadowToast.getTextOfLatestToast())
        // A dialog must have been shown, the loading one, and it must no longer be showing after
        // the refusal.
        assertFalse("the loading dialog is closed", ShadowDialog.getLatestDialog()!!.isShowing)
        assertFalse(manage.isFinishing)
    }
}

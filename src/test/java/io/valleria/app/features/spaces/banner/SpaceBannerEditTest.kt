/*
 * Drives the space banner editor under Robolectric against the test homeserver and checks what
 * lands in the space's "m.room.config.banners" state event. Each test signs in through
 * SpacesHarness, creates or joins a space, and opens the editor either from the home screen's
 * space menu or straight from its intent. openEditor then waits until the preset grid holds one
 * child per DEFAULT_BANNERS entry, because the tests index into that grid. The owner saves a
 * preset, then reopens the editor and puts an uploaded picture in that preset's place. A joined
 * member gets a refusal toast and no banner event.
 */
package io.valleria.app.features.spaces.banner

import android.view.View
import androidx.lifecycle.ViewModelProvider
import io.valleria.app.core.extensions.DEFAULT_BANNERS
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.HomeActivitySharedAction
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpaceBannerEditTest {
    /**
     * JUnit 4 makes a new instance for each test, so every test gets its own server and signed-in
     * app; tearDown closes them after it.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Reads the banner event from the server's own room state, not through a sync, so it shows
     * what was really stored; null while the space has no such event. getValue throws if the id is
     * not a room on the server.
     */
    private fun banners(spaceId: String) =
        harness.server.state.rooms.getValue(spaceId).stateEvent("m.room.config.banners")?.content

    /** The editor as the space menu's header opens it: its edit button shows to those who may set the banner. */
    private fun openEditorFromTheMenu(spaceId: String): Pair<SpaceBannerEditActivity, SpaceBannerEditFragment> {
        // setup() takes the home activity through create, start and resume, so the shared-action
        // observer is live when the action is posted next.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        ViewModelProvider(home)[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.ShowSpaceSettings(spaceId))
        // The bottom sheet is added asynchronously: the wait needs exactly one sheet and its view
        // created before views can be read.
        awaitThat("the space menu") { home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().singleOrNull()?.view != null }
        val menu = home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().single().views.recyclerView
        // The menu rows bind after the space loads, so the wait polls the shown views until the
        // edit button appears.
        awaitThat("the banner's edit button") { menu.shown<View>().any { it.id == io.valleria.app.R.id.editBannerButton } }
        menu.shown<View>().first { it.id == io.valleria.app.R.id.editBannerButton }.performClick()
        // Robolectric records the started intent instead of launching it; peeking leaves it queued
        // so that nextStartedActivity can take it for openEditor.
        awaitThat("the banner editor") { shadowOf(home).peekNextStartedActivity()?.component?.className == SpaceBannerEditActivity::class.java.name }
        return openEditor(shadowOf(home).nextStartedActivity)
    }

    /**
     * Builds the editor's intent with newIntent, skipping the home screen and its menu.
     */
    private fun openEditor(spaceId: String) = openEditor(SpaceBannerEditActivity.newIntent(harness.app, spaceId))

    private fun openEditor(intent: android.content.Intent): Pair<SpaceBannerEditActivity, SpaceBannerEditFragment> {
        val activity = Robolectric.buildActivity(SpaceBannerEditActivity::class.java, intent).setup().get()
        // Both checks are needed: the fragment's view may exist before the grid is filled, and a
        // partly filled grid would make getChildAt(1) unsafe to use.
        awaitThat("the presets") {
            activity.supportFragmentManager.fragments.filterIsInstance<SpaceBannerEditFragment>().singleOrNull()?.view != null &&
                activity.supportFragmentManager.fragments.filterIsInstance<SpaceBannerEditFragment>().single().views.grid.childCount == DEFAULT_BANNERS.size
        }
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<SpaceBannerEditFragment>().single()
    }

    @Test
    fun theOwnerPicksAPresetBannerAndItIsSavedToTheSpace() {
        val bob = harness.signIn("bob")
        // The result is the new space's id, used for the server lookups and the editor's intent.
        val spaceId = runBlocking { bob.spaceService().createSpace("Garden", null, true) }
        // The sync lets the app's session know the new space before the home screen looks it up.
        harness.sync(bob)
        val (activity, editor) = openEditorFromTheMenu(spaceId)
        // A new space has no banner event, so the later asserts show the save wrote it.
        assertNull(banners(spaceId))

        // Taps the second preset (index 1); its logoView check mark turning visible is what the
        // next wait takes as the selection.
        editor.views.grid.getChildAt(1)!!.findViewById<android.view.View>(io.valleria.app.R.id.iconImage)!!.performClick()
        awaitThat("the second preset checked") { editor.views.grid.getChildAt(1)!!.findViewById<android.view.View>(io.valleria.app.R.id.logoView)!!.visibility == android.view.View.VISIBLE }
        // The test takes the screen finishing as the sign that the save went through.
        editor.views.button.performClick()
        awaitThat("the screen to close") { activity.isFinishing }
        // The stored content nests everything under "config": picking index 1 gives select_id
        // equal to DEFAULT_BANNERS[1].id, and items lists every preset's id in DEFAULT_BANNERS
        // order.
        val config = banners(spaceId)!!["config"] as Map<*, *>
        assertEquals(DEFAULT_BANNERS[1].id, config["select_id"])
        assertEquals(DEFAULT_BANNERS.map { it.id }, (config["items"] as List<*>).map { (it as Map<*, *>)["id"] })

        // A picture from the gallery is uploaded and takes the chosen preset's place.
        harness.sync(bob)
        // After the sync the reopened editor starts from the saved config, with the second preset
        // selected.
        val (again, second) = openEditorFromTheMenu(spaceId)
        // An 8 by 8 PNG written to the cache directory gives the upload real image bytes.
        val picture = java.io.File(harness.app.cacheDir, "garden.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Hands the picture to the fragment as the gallery's result would.
        second.onImageReady(android.net.Uri.fromFile(picture))
        second.views.button.performClick()
        awaitThat("the editor to close again") { again.isFinishing }
        val items = (banners(spaceId)!!["config"] as Map<*, *>)["items"] as List<*>
        val picked = items.map { it as Map<*, *> }.single { it["id"] == DEFAULT_BANNERS[1].id }
        assertTrue(picked["url"].toString(), (picked["url"] as? String)?.startsWith("mxc://") == true)
    }

    @Test
    fun aMemberWithoutTheRightIsToldWhyAndTheBannerStays() {
        // alice only registers, so bob becomes the app's session; the space is alice's and bob
        // joins it.
        val alice = harness.register("alice")
        val spaceId = runBlocking { alice.spaceService().createSpace("Garden", null, true) }
        val bob = harness.signIn("bob")
        runBlocking { bob.roomService.joinRoom(spaceId) }
        harness.sync(bob)
        // Opened by intent, not the menu, so saving can be tried however the menu would show the
        // edit button.
        val (activity, editor) = openEditor(spaceId)

        editor.views.button.performClick()
        // The refusal comes back as a toast; the wait ends once any toast is shown.
        awaitThat("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You don't have permission to post that to the room.", ShadowToast.getTextOfLatestToast())
        // The screen stays open after the refusal, and the server still holds no banner event.
        assertFalse(activity.isFinishing)
        assertNull(banners(spaceId))
    }
}

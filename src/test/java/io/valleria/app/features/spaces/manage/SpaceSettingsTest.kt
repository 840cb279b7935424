/*
 * Checks that the space settings page saves to the server. One test reaches the page from the home
 * screen's space menu and renames the space; the other opens SpaceManageActivity directly with
 * ManageType.Settings and hands onImageReady a picture for the avatar. Both take the activity
 * finishing as the sign the save is done, then read the matching state event from the server's
 * room state under its lock.
 */
package io.valleria.app.features.spaces.manage

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.HomeActivitySharedAction
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpaceSettingsTest {
    /**
     * A new harness for each test; tearDown closes it.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Texts of the TextViews now shown in the list, in row order.
     */
    private fun RecyclerView.texts() = shown<TextView>().map { it.text.toString() }

    @Test
    fun theOwnerRenamesTheSpaceFromItsMenusSettings() {
        val alice = harness.signIn("alice")
        val spaceId = runBlocking { alice.spaceService().createSpace("Garden", null, true) }
        // The sync gives the app the new space before the home screen opens.
        harness.sync(alice)
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        // The room list's space title posts this to the home screen.
        ViewModelProvider(home)[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.ShowSpaceSettings(spaceId))
        awaitThat("the space menu") {
            home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().singleOrNull()?.view != null
        }
        val menu = home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().single().views.recyclerView
        awaitThat("the settings row") { "Space settings" in menu.texts() }
        menu.tap("Space settings")
        // Peeking leaves the recorded intent queued for nextStartedActivity below.
        awaitThat("the management screen") { shadowOf(home).peekNextStartedActivity()?.component?.className == SpaceManageActivity::class.java.name }

        val manage = Robolectric.buildActivity(SpaceManageActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The settings fragment sits in the activity's fragment container.
        val page = manage.supportFragmentManager.findFragmentById(manage.views.fragmentContainer.id) as SpaceSettingsFragment
        val list = page.views.recyclerView
        // The form fills asynchronously; waiting for the current name "Garden" puts the edit into
        // a loaded form.
        awaitThat("the space's name") { list.shown<TextInputLayout>().any { it.editText?.text?.toString() == "Garden" } }
        // The name field is picked by its hint, "Room name".
        list.shown<TextInputLayout>().first { it.hint?.toString() == "Room name" }.editText!!.setText("Orchard")
        page.views.button.performClick()

        awaitThat("the screen to close") { manage.isFinishing }
        // The server's m.room.name event carries the new name.
        assertEquals("Orchard", synchronized(harness.server.state.lock) { harness.server.state.rooms.getValue(spaceId).stateEvent("m.room.name")?.content?.get("name") })
    }

    @Test
    fun theOwnerGivesTheSpaceAnAvatarPickedFromTheGallery() {
        val alice = harness.signIn("alice")
        val spaceId = runBlocking { alice.spaceService().createSpace("Garden", null, true) }
        harness.sync(alice)
        // Opened straight from its intent, with no menu in between.
        val manage = Robolectric.buildActivity(SpaceManageActivity::class.java, SpaceManageActivity.newIntent(harness.app, spaceId, ManageType.Settings)).setup().get()
        val page = manage.supportFragmentManager.findFragmentById(manage.views.fragmentContainer.id) as SpaceSettingsFragment
        // The avatar view is shown before the picture is handed over.
        awaitThat("the avatar") { page.views.recyclerView.shown<View>().any { it.id == io.valleria.app.R.id.formEditableAvatarImage } }
        // The gallery's answer: the image picked.
        val picture = java.io.File(harness.app.cacheDir, "garden.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Hands the picture to the page as the gallery's result would.
        page.onImageReady(android.net.Uri.fromFile(picture))
        // The test waits for save to turn enabled before pressing it.
        awaitThat("save enabled") { page.views.button.isEnabled }
        page.views.button.performClick()

        awaitThat("the screen to close") { manage.isFinishing }
        val url = synchronized(harness.server.state.lock) { harness.server.state.rooms.getValue(spaceId).stateEvent("m.room.avatar")?.content?.get("url") }
        assertEquals(true, (url as? String)?.startsWith("mxc://"))
    }
}

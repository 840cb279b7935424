package io.valleria.app.features.spaces.banner

import io.valleria.app.core.extensions.DEFAULT_BANNERS
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpaceBannerEditTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    private fun banners(spaceId: String) =
        harness.server.state.rooms.getValue(spaceId).stateEvent("m.room.config.banners")?.content

    private fun openEditor(spaceId: String): Pair<SpaceBannerEditActivity, SpaceBannerEditFragment> {
        val activity = Robolectric.buildActivity(SpaceBannerEditActivity::class.java,
            SpaceBannerEditActivity.newIntent(harness.app, spaceId)).setup().get()
        awaitThat("the presets") {
            activity.supportFragmentManager.fragments.filterIsInstance<SpaceBannerEditFragment>().singleOrNull()?.view != null &&
                activity.supportFragmentManager.fragments.filterIsInstance<SpaceBannerEditFragment>().single().views.grid.childCount == DEFAULT_BANNERS.size
        }
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<SpaceBannerEditFragment>().single()
    }

    @Test
    fun theOwnerPicksAPresetBannerAndItIsSavedToTheSpace() {
        val bob = harness.signIn("bob")
        val spaceId = runBlocking { bob.spaceService().createSpace("Garden", null, true) }
        harness.sync(bob)
        val (activity, editor) = openEditor(spaceId)
        assertNull(banners(spaceId))

        editor.views.grid.getChildAt(1)!!.findViewById<android.view.View>(io.valleria.app.R.id.iconImage)!!.performClick()
        awaitThat("the second preset checked") { editor.views.grid.getChildAt(1)!!.findViewById<android.view.View>(io.valleria.app.R.id.logoView)!!.visibility == android.view.View.VISIBLE }
        editor.views.button.performClick()
        awaitThat("the screen to close") { activity.isFinishing }
        val config = banners(spaceId)!!["config"] as Map<*, *>
        assertEquals(DEFAULT_BANNERS[1].id, config["select_id"])
        assertEquals(DEFAULT_BANNERS.map { it.id }, (config["items"] as List<*>).map { (it as Map<*, *>)["id"] })
    }

    @Test
    fun aMemberWithoutTheRightIsToldWhyAndTheBannerStays() {
        val alice = harness.register("alice")
        val spaceId = runBlocking { alice.spaceService().createSpace("Garden", null, true) }
        val bob = harness.signIn("bob")
        runBlocking { bob.roomService.joinRoom(spaceId) }
        harness.sync(bob)
        val (activity, editor) = openEditor(spaceId)

        editor.views.button.performClick()
        awaitThat("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You don't have permission to post that to the room.", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertNull(banners(spaceId))
    }
}

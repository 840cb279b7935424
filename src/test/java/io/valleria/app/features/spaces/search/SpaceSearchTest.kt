/*
 * Robolectric tests of the join-a-space search screen, opened from the add-space sheet of the
 * home. openSearchFromHome posts AddSpace, presses "join a space" and builds the
 * SpaceSearchActivity this starts, and join types into its input fragment and presses the action
 * button. The tests check that a permalink with padding opens the home on the space while a
 * foreign URL is refused by toast. They also check that a scanned code goes through the same
 * check, that back steps through the screen's two steps, and that a bare space id opens the
 * space's directory.
 */
package io.valleria.app.features.spaces.search

import android.Manifest
import android.app.Activity
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import io.valleria.app.R
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.HomeActivitySharedAction
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.app.features.spaces.SpaceExploreActivity
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.awaitThat
import io.valleria.app.features.spaces.create.CreateSpaceBottomSheet
import io.valleria.app.features.usercode.UserCodeActivity
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import com.airbnb.mvrx.withState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpaceSearchTest {
    /**
     * One harness per test instance, closed after each test by tearDown.
     */
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /** Home's add-space sheet, "join a space": the search screen it starts. */
    private fun openSearchFromHome(): SpaceSearchActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        ViewModelProvider(home)[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.AddSpace)
        // The sheet is usable only once it has a view, so the wait checks for that rather than for
        // the fragment alone.
        awaitThat("the add-space sheet") { home.supportFragmentManager.fragments.any { it is CreateSpaceBottomSheet && it.view != null } }
        home.supportFragmentManager.fragments.filterIsInstance<CreateSpaceBottomSheet>().single().views.joinASpace.performClick()
        awaitThat("the search screen") { shadowOf(home).peekNextStartedActivity()?.component?.className == SpaceSearchActivity::class.java.name }
        val search = Robolectric.buildActivity(SpaceSearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The link field is ready once the input fragment exists with a view.
        awaitThat("the link field") { input(search)?.view != null }
        return search
    }

    /**
     * singleOrNull gives null while there is no input fragment, and also if there are several.
     */
    private fun input(search: SpaceSearchActivity) =
        search.supportFragmentManager.fragments.filterIsInstance<SearchSpaceInputFragment>().singleOrNull()

    private fun join(search: SpaceSearchActivity, link: String) {
        val views = input(search)!!.views
        views.inputLayout.editText!!.setText(link)
        views.actionButton.performClick()
    }

    @Test
    fun aSpaceLinkOpensTheSpaceAndALinkToNothingIsRefused() {
        // Alice creates the space; bob joins and syncs, and is the signed-in session the screens
        // run as.
        val alice = harness.register("alice")
        val spaceId = runBlocking { alice.spaceService().createSpace("Garden", null, true) }
        val bob = harness.signIn("bob")
        runBlocking { bob.roomService.joinRoom(spaceId) }
        harness.sync(bob)
        val search = openSearchFromHome()

        // The permalink is padded with spaces on both sides, and it must still open the space.
        join(search, "  " + bob.permalinkService().createRoomPermalink(spaceId)!! + " ")
        awaitThat("the space on the home") { shadowOf(search).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        // The home started from the search must open on the joined space.
        assertEquals(spaceId, home.spaceStateHandler.getSpaceId())

        // A URL that is no permalink gets the refusal toast below.
        join(search, "https://example.org/garden")
        awaitThat("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This link does not lead to a space or a room.", ShadowToast.getTextOfLatestToast())

        // Back on the link step closes the screen.
        search.onBackPressed()
        awaitThat("the screen to close") { search.isFinishing }
    }

    @Test
    fun aScannedCodeGoesThroughTheLinkCheck() {
        harness.signIn("bob")
        // Camera permission is granted so that the second button starts the code reader.
        shadowOf(harness.app).grantPermissions(Manifest.permission.CAMERA)
        val search = openSearchFromHome()

        input(search)!!.views.secondButton.performClick()
        awaitThat("the code reader") { shadowOf(search).peekNextStartedActivity()?.component?.className == UserCodeActivity::class.java.name }
        val started = shadowOf(search).nextStartedActivity
        val reader = Robolectric.buildActivity(UserCodeActivity::class.java, started).setup().get()
        reader.findViewById<EditText>(R.id.userCodeInput)!!.setText("https://example.org/#/garden")
        reader.findViewById<Button>(R.id.userCodeDone)!!.performClick()
        // The reader's result is delivered to the search screen by hand, as the reader's activity
        // result.
        shadowOf(search).receiveResult(started, Activity.RESULT_OK, shadowOf(reader).resultIntent)

        awaitThat("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This link does not lead to a space or a room.", ShadowToast.getTextOfLatestToast())
        // The refused code starts no other screen.
        assertEquals(null, shadowOf(search).nextStartedActivity)

        // Back on the code's step returns to the link step; back there closes the screen.
        search.onBackPressed()
        // Runs the main looper 25 times with 20 ms sleeps, about half a second, so a close
        // triggered by the first back would show before the check.
        repeat(25) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertFalse(search.isFinishing)
        search.onBackPressed()
        awaitThat("the screen to close") { search.isFinishing }
    }

    @Test
    fun textThatIsNoLinkOpensTheDirectoryOfTheSpaceItNames() {
        val alice = harness.register("alice")
        val spaceId = runBlocking {
            alice.spaceService().createSpace("Garden", null, true).also {
                // The child room uses default, non-public params; the directory must still list
                // it.
                alice.spaceService().addChild(it, alice.roomService.createRoom(CreateRoomParams(name = "Tomatoes")), listOf("localhost"))
            }
        }
        harness.signIn("bob")
        val search = openSearchFromHome()

        // The bare space id, with no link around it.
        join(search, spaceId)
        awaitThat("the space's directory") { shadowOf(search).peekNextStartedActivity()?.component?.className == SpaceExploreActivity::class.java.name }
        val explore = Robolectric.buildActivity(SpaceExploreActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        // The explore screen's children load on their own, so the wait polls its view-model state
        // until their names are just Tomatoes.
        awaitThat("the space's rooms") { withState(explore.sharedViewModel) { it.children.invoke()?.map { room -> room.name } } == listOf("Tomatoes") }
    }
}

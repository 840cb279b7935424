/*
 * Runs the space creation wizard step by step under Robolectric against the harness's homeserver,
 * then checks the rooms and state events the server holds. step returns the fragment now in the
 * activity's container, and each test casts it to the step it expects, clicks its button and waits
 * for the next one. fields lays out the step's one RecyclerView at a fixed 1080 by 1920 so its
 * rows exist, and returns their input layouts in view order. type writes into one of them by
 * index. The last test starts from HomeActivity and hands a space back as an activity result.
 */
package io.valleria.app.features.spaces

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.HomeActivitySharedAction
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.spaces.create.CreateSpaceBottomSheet
import io.valleria.app.features.spaces.create.ChoosePrivateSpaceTypeFragment
import io.valleria.app.features.spaces.create.CreateSpaceAdd3pidInvitesFragment
import io.valleria.app.features.spaces.create.ChooseSpaceTypeFragment
import io.valleria.app.features.spaces.create.CreateSpaceDefaultRoomsFragment
import io.valleria.app.features.spaces.create.CreateSpaceDetailsFragment
import io.valleria.app.features.spaces.create.CreateSpaceDoneFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SpaceCreationTest {
    private val harness = SpacesHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Returns whichever fragment is in the wizard's container, or null while none has been added.
     */
    private fun SpaceCreationActivity.step(): Fragment? = supportFragmentManager.findFragmentById(views.fragmentContainer.id)

    private fun SpaceCreationActivity.fields(): List<TextInputLayout> {
        // Idling first applies pending fragment transactions and list updates before the rows are
        // read.
        ShadowLooper.idleMainLooper()
        // single fails the test unless the step holds exactly one RecyclerView.
        val list = (step()!!.requireView() as ViewGroup).findViewsOf<RecyclerView>().single()
        // Without a measure and layout the RecyclerView binds no rows, so it would have no
        // children and the returned list would be empty. An exact 1080 by 1920 is enough to bind
        // every row the steps here show.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewsOf()
    }

    /**
     * Gathers every view of type V under this one, in the order allViews yields them.
     */
    private inline fun <reified V : View> View.findViewsOf(): List<V> = allViews().filterIsInstance<V>()

    /**
     * Indexes follow the rows' view order. The looper is idled after setText so work posted from
     * the text change runs, such as the alias derived from the name.
     */
    private fun SpaceCreationActivity.type(field: Int, text: String) {
        fields()[field].editText!!.setText(text)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun publicSpaceIsCreatedWithItsRoomsAndAnEmptyNameIsRefused() {
        val session = harness.signIn("alice")
        val controller = Robolectric.buildActivity(SpaceCreationActivity::class.java, SpaceCreationActivity.newIntent(harness.app)).setup()
        val activity = controller.get()
        (activity.step() as ChooseSpaceTypeFragment).views.optionOne.performClick()
        // The public option leads straight to the details step.
        awaitThat("the details step") { activity.step() is CreateSpaceDetailsFragment }

        // Going on without a name gets the screen's own answer.
        (activity.step() as CreateSpaceDetailsFragment).views.button.performClick()
        // Field 0 is the name. Clicking on with it empty must put the error on that field instead
        // of moving to the next step.
        awaitThat("the name error") { activity.fields()[0].error != null }
        assertEquals("Give the space a name to go on.", activity.fields()[0].error)

        activity.type(0, "Garden Club")
        // The alias is filled in from the name: "Garden Club" becomes "garden-club", lowercased
        // with the space turned into a hyphen.
        awaitThat("the alias made from the name") { activity.fields()[1].editText!!.text.isNotEmpty() }
        assertEquals("garden-club", activity.fields()[1].editText!!.text.toString())
        // Field 2 is the topic, after the name at 0 and the alias at 1.
        activity.type(2, "Growing things together")
        (activity.step() as CreateSpaceDetailsFragment).views.button.performClick()
        awaitThat("the rooms step") { activity.step() is CreateSpaceDefaultRoomsFragment }

        // Each of the three room rows gets a name, and each named row must become a room in the
        // space.
        activity.type(0, "Tomatoes")
        activity.type(1, "Roses")
        activity.type(2, "Herbs")
        (activity.step() as CreateSpaceDefaultRoomsFragment).views.button.performClick()
        awaitThat("the space to be made") { activity.step() is CreateSpaceDoneFragment }

        // single fails if no room, or more than one, carries the name.
        val space = harness.server.state.rooms.values.single { it.stateEvent("m.room.name")?.content?.get("name") == "Garden Club" }
        assertEquals("m.space", space.stateEvent("m.room.create")?.content?.get("type"))
        // The canonical alias is the derived local part plus the server's name, localhost here.
        assertEquals("#garden-club:localhost", space.stateEvent("m.room.canonical_alias")?.content?.get("alias"))
        assertEquals("Growing things together", space.stateEvent("m.room.topic")?.content?.get("topic"))
        // Each m.space.child state key is a child room's id, which is looked up on the server to
        // find that room's name.
        val children = space.state.values.filter { it.type == "m.space.child" }.map { child ->
            harness.server.state.rooms.getValue(child.stateKey!!).stateEvent("m.room.name")?.content?.get("name")
        }
        // The names are compared as a set, so the order the rooms were made in does not matter.
        assertEquals(setOf("Tomatoes", "Roses", "Herbs"), children.toSet())

        (activity.step() as CreateSpaceDoneFragment).views.actionButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The finished activity's result must carry the created space's id, which
        // getCreatedSpaceId reads back from the result intent.
        assertEquals(space.roomId, SpaceCreationActivity.getCreatedSpaceId(shadowOf(activity).resultIntent))
        session.close()
    }

    @Test
    fun privateSpaceForTheUserAloneIsInviteOnlyWithTheAvatarPicked() {
        harness.signIn("bob")
        val activity = Robolectric.buildActivity(SpaceCreationActivity::class.java, SpaceCreationActivity.newIntent(harness.app)).setup().get()
        (activity.step() as ChooseSpaceTypeFragment).views.optionTwo.performClick()
        awaitThat("the details step") { activity.step() is CreateSpaceDetailsFragment }
        activity.type(0, "Notes")
        // The private details step has two fields, one fewer than the public one, whose field 1
        // held the alias.
        assertEquals(2, activity.fields().size)
        // The avatar's answer from the gallery: the image picked.
        val picture = java.io.File(harness.app.cacheDir, "notes.png").apply {
            // An 8 by 8 image, compressed to PNG at quality 100 in the app's cache, stands in for
            // the picture the gallery returns.
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        (activity.step() as CreateSpaceDetailsFragment).onImageReady(android.net.Uri.fromFile(picture))
        (activity.step() as CreateSpaceDetailsFragment).views.button.performClick()
        // The private option adds a step that asks who the space is for before the rooms step.
        awaitThat("the private type step") { activity.step() is ChoosePrivateSpaceTypeFragment }
        (activity.step() as ChoosePrivateSpaceTypeFragment).views.optionOne.performClick()
        awaitThat("the rooms step") { activity.step() is CreateSpaceDefaultRoomsFragment }
        // A row typed in and cleared again makes no room.
        activity.type(0, "Drafts")
        activity.type(0, "")
        (activity.step() as CreateSpaceDefaultRoomsFragment).views.button.performClick()
        awaitThat("the space to be made") { activity.step() is CreateSpaceDoneFragment }

        val space = harness.server.state.rooms.values.single { it.stateEvent("m.room.name")?.content?.get("name") == "Notes" }
        // The private space is invite-only and has no alias, while the avatar is uploaded and
        // referenced by an mxc URI.
        assertEquals("invite", space.stateEvent("m.room.join_rules")?.content?.get("join_rule"))
        assertEquals(null, space.stateEvent("m.room.canonical_alias"))
        assertTrue((space.stateEvent("m.room.avatar")?.content?.get("url") as? String)?.startsWith("mxc://") == true)
        assertTrue(space.state.values.none { it.type == "m.space.child" })
    }

    @Test
    fun aPrivateSpaceForTeammatesInvitesTheirEmailAddresses() {
        val alice = harness.signIn("alice").myUserId
        val bob = harness.signIn("bob")
        // The server's identity lookups map this address to alice's user id, while the other
        // address typed later maps to no one.
        synchronized(harness.server.state.lock) { harness.server.state.bindings["email" to "alice@example.org"] = alice }
        // Pointing bob's identity server at the harness server is what lets the invites step look
        // the addresses up there. The sync brings the account data into his session.
        runBlocking { bob.accountDataService().updateUserAccountData("m.identity_server", mapOf("base_url" to harness.server.baseUrl)) }
        harness.sync(bob)
        val activity = Robolectric.buildActivity(SpaceCreationActivity::class.java, SpaceCreationActivity.newIntent(harness.app)).setup().get()
        (activity.step() as ChooseSpaceTypeFragment).views.optionTwo.performClick()
        awaitThat("the details step") { activity.step() is CreateSpaceDetailsFragment }
        activity.type(0, "Team")
        (activity.step() as CreateSpaceDetailsFragment).views.button.performClick()
        awaitThat("the private type step") { activity.step() is ChoosePrivateSpaceTypeFragment }
        (activity.step() as ChoosePrivateSpaceTypeFragment).views.optionTwo.performClick()
        awaitThat("the rooms step") { activity.step() is CreateSpaceDefaultRoomsFragment }
        (activity.step() as CreateSpaceDefaultRoomsFragment).views.button.performClick()
        awaitThat("the invites step") { activity.step() is CreateSpaceAdd3pidInvitesFragment }
        // One address belongs to alice and one to nobody known, so each kind of invite is made
        // once.
        activity.type(0, "alice@example.org")
        activity.type(1, "dave@example.org")
        (activity.step() as CreateSpaceAdd3pidInvitesFragment).views.button.performClick()
        awaitThat("the space to be made") { activity.step() is CreateSpaceDoneFragment }

        val space = harness.server.state.rooms.values.single { it.name() == "Team" }
        // The bound address turns into a plain invite of alice's user id. The unbound one leaves
        // exactly one m.room.third_party_invite state event.
        assertEquals(listOf(alice), space.members("invite"))
        assertEquals(1, synchronized(harness.server.state.lock) { space.state.values.count { it.type == "m.room.third_party_invite" } })
    }

    @Test
    fun addingASpaceFromHomeOffersTheCreationScreenAndGoesToTheSpaceMade() {
        val carol = harness.signIn("carol")
        // The controller is kept so that the home activity can be taken through pause, stop and
        // destroy at the end.
        val homeController = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup()
        val home = homeController.get()
        // The space list's "add space" entry posts this to the home screen.
        ViewModelProvider(home)[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.AddSpace)
        // Posting AddSpace must show the add-space sheet as a fragment of the home activity.
        awaitThat("the add-space sheet") { home.supportFragmentManager.fragments.any { it is CreateSpaceBottomSheet && it.view != null } }
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<CreateSpaceBottomSheet>().single()
        sheet.views.createYourSpace.performClick()
        awaitThat("the creation screen") {
            // peekNextStartedActivity leaves the intent in the queue, so the receiveResult call
            // below can still pop it as the request to answer.
            shadowOf(home).peekNextStartedActivity()?.component?.className == SpaceCreationActivity::class.java.name
        }
        // The done step's "Go to space" hands the space made back to the home, which opens it.
        val spaceId = runBlocking { carol.spaceService().createSpace("Made", null, true) }
        // The space made directly through the space service is handed back as if the creation
        // screen had returned it, answering the intent the home activity started.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivity, Activity.RESULT_OK,
            android.content.Intent().putExtra(SpaceCreationActivity.RESULT_DATA_CREATED_SPACE_ID, spaceId))
        // The home activity has made the returned space its current one.
        assertEquals(spaceId, home.spaceStateHandler.getSpaceId())
        // The home closes while carol is signed in: its pager places no page for the space once the test signs her out.
        homeController.pause().stop().destroy()
    }
}

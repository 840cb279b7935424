/*
 * Tests binding an X account to a space. The binding screen is reached from the space's menu
 * through Space settings in SpaceManageActivity, and the Twitter sign-in result is fed back to
 * BindThirdActivity with callOnActivityResult. The account is registered with the auth server for
 * the token and secret that signInPage hands back. A successful binding then writes that account's
 * profile into the m.room.config.twitter state event, which twitterOf reads from the server.
 */
package io.valleria.app.features.bindthird

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.StandInAuthServer
import com.google.firebase.auth.TwitterAuthProvider
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.HomeActivitySharedAction
import io.valleria.app.features.home.HomeSharedActionViewModel
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.spaces.SpaceSettingsMenuBottomSheet
import io.valleria.app.features.spaces.SpacesHarness
import io.valleria.app.features.spaces.manage.SpaceManageActivity
import io.valleria.app.features.spaces.manage.SpaceSettingsFragment
import io.valleria.app.features.spaces.awaitThat
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BindTwitterTest {
    private val harness = SpacesHarness()

    /**
     * FirebaseAuth and TwitterCore are reached through getInstance, so their sessions are cleared
     * here before the harness closes; otherwise the next test would start signed in.
     */
    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        TwitterCore.getInstance().sessionManager.clearActiveSession()
        harness.close()
    }

    /**
     * Reads the config of the space's m.room.config.twitter state event from the server's state;
     * it is null when nothing is bound.
     */
    private fun twitterOf(spaceId: String): Map<*, *>? =
        harness.server.state.rooms.getValue(spaceId).stateEvent("m.room.config.twitter")?.content?.get("config") as Map<*, *>?

    /** What Twitter's sign-in page hands back to the activity that asked. */
    private fun signInPage(secret: String) = Intent()
        .putExtra(TwitterAuthClient.EXTRA_TOKEN, "tw-token")
        .putExtra(TwitterAuthClient.EXTRA_SECRET, secret)
        .putExtra(TwitterAuthClient.EXTRA_USER_ID, 42L)

    /** The space's menu, its settings page and there the X account row: the binding screen. */
    private fun openFromTheSpacesSettings(spaceId: String): BindThirdActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        ViewModelProvider(home)[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.ShowSpaceSettings(spaceId))
        awaitThat("the space menu") { home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().singleOrNull()?.view != null }
        val menu = home.supportFragmentManager.fragments.filterIsInstance<SpaceSettingsMenuBottomSheet>().single().views.recyclerView
        // The settings row appears once the menu's items have loaded.
        awaitThat("the settings row") { menu.shown<TextView>().any { it.text == "Space settings" } }
        menu.tap("Space settings")
        awaitThat("the management screen") { shadowOf(home).peekNextStartedActivity() != null }
        // Started activities are not launched here, so SpaceManageActivity is built from the
        // intent the home activity started.
        val manage = Robolectric.buildActivity(SpaceManageActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The settings page is whichever fragment sits in the manage screen's container.
        val page = manage.supportFragmentManager.findFragmentById(manage.views.fragmentContainer.id) as SpaceSettingsFragment
        awaitThat("the X account row") { page.views.recyclerView.shown<TextView>().any { it.text == "X account" } }
        page.views.recyclerView.tap("X account")
        awaitThat("the binding screen") { shadowOf(manage).peekNextStartedActivity() != null }
        val started = shadowOf(manage).nextStartedActivity
        // Checks that the row started BindThirdActivity before building it.
        assertEquals(BindThirdActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(BindThirdActivity::class.java, started).setup().get()
    }

    @Test
    fun anXAccountSignedInOnTwitterIsBoundToTheSpaceAndUnbound() {
        // Registers an account for the credential tw-token with tw-secret. Binding copies its
        // profile: screen_name to uid, name to username, and the image address to avatar.
        StandInAuthServer.addAccount(TwitterAuthProvider.getCredential("tw-token", "tw-secret"), "uid-twitter",
            mapOf("screen_name" to "gardenclub", "name" to "Garden Club", "profile_image_url_https" to ""))
        val session = harness.signIn("alice")
        val spaceId = runBlocking { session.spaceService().createSpace("Garden Club", null, isPublic = true) }
        harness.sync(session)
        val activity = openFromTheSpacesSettings(spaceId)
        val views = (activity.supportFragmentManager.findFragmentByTag("BindTwitterFragment") as BindTwitterFragment).views
        awaitThat("the connect button") { views.connectButtonView.isShown }

        // The sign-in page is left without an account: the binding fails with the screen's message.
        views.connectButtonView.performClick()
        // Delivers a cancelled result with no data under TwitterAuthClient's request code, as when
        // the sign-in page is left.
        shadowOf(activity).callOnActivityResult(TwitterAuthClient.REQUEST_CODE, Activity.RESULT_CANCELED, null)
        awaitThat("the failure") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val failure = ShadowDialog.getLatestDialog() as AlertDialog
        // The failure shows as a dialog titled with the bind_failed string.
        assertEquals(activity.getString(io.valleria.app.R.string.bind_failed), failure.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        failure.dismiss()
        assertNull(twitterOf(spaceId))

        views.connectButtonView.performClick()
        // A result carrying the matching secret signs in, and the account is bound.
        shadowOf(activity).callOnActivityResult(TwitterAuthClient.REQUEST_CODE, Activity.RESULT_OK, signInPage("tw-secret"))
        awaitThat("the account to be bound") { twitterOf(spaceId) != null }
        assertEquals(listOf("gardenclub", "Garden Club", ""), listOf("uid", "username", "avatar").map { twitterOf(spaceId)!![it] })
        // The labels read the client's copy of the state, so a sync is needed after the server
        // wrote it.
        harness.sync(session)
        awaitThat("the bound account") { views.leftLabel.text.toString() == "@gardenclub" }
        assertEquals("Garden Club", views.rightLabel.text.toString())

        // While an account is bound, the same button offers to unbind; the confirmation's first
        // button reads the logout string.
        views.connectButtonView.performClick()
        val confirm = { ShadowDialog.getLatestDialog().findViewById<TextView>(io.valleria.app.ViewIds.firstButton) }
        awaitThat("the unbind confirmation") { confirm()?.text == activity.getString(app.resources.ResourceIds.logout) }
        confirm()!!.performClick()
        awaitThat("the account to be unbound") { twitterOf(spaceId) == null }
        harness.sync(session)
        // accountLinkView hides once the synced state holds no account.
        awaitThat("the connect state") { !views.accountLinkView.isShown }
    }
}

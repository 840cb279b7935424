/*
 * Follows the app under Robolectric, against the harness's in-process homeserver, through what
 * happens when a signed-in session's token is refused at its next sync. The token is refused
 * either softly or by ending the device's sessions. refusedAtNextSync sets up the refusal and
 * starts a sync. restart then replays the start the app asks for and waits for MainActivity's
 * route. Each test builds the next activity from the intent the previous one started. Started
 * intents sit in Robolectric's app-wide queue, and nextStartedActivity pops them one at a time, so
 * every read consumes a start. The harness is closed after each test.
 */
package io.valleria.app.features.signout

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import io.valleria.app.R
import io.valleria.app.features.MainActivity
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.login.LoginWebFragment
import io.valleria.app.features.onboarding.signInOnPage
import io.valleria.app.features.roomdirectory.shown
import io.valleria.app.features.roomdirectory.tap
import io.valleria.app.features.onboarding.OnboardingActivity
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.signout.hard.SignedOutActivity
import io.valleria.app.features.signout.soft.SoftLogoutActivity
import io.valleria.app.features.signout.soft.SoftLogoutFragment
import io.valleria.auth.api.session.Session
import io.valleria.common.network.config.HomeServerConnectionConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SoftLogoutTest {
    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own harness,
     * server state and app, which tearDown closes.
     */
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    /** The app on its home route; then the homeserver refuses the session's token at its next sync. */
    private fun refusedAtNextSync(session: Session, soft: Boolean): MainActivity {
        // With a live session MainActivity starts HomeActivity. Asserting that start also pops it
        // from the queue, so the start read later in restart can only be one caused by the
        // refusal.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val state = harness.server.state
        val user = state.users.getValue(session.myUserId)
        // soft = true asks the server state for a soft logout of this device. soft = false ends
        // the device's sessions while holding state.lock.
        if (soft) state.softLogout(user, session.deviceId) else synchronized(state.lock) { state.endSessions(user, session.deviceId) }
        // The refusal reaches the app only through a sync. The sync is started here but not
        // awaited, and restart polls for the app's reaction.
        session.syncService().startSync(true)
        return activity
    }

    /** Runs the start that [from] asked for, as the system starts it, and waits for its route. */
    private fun restart(from: Activity, expected: MainActivity.Destination): MainActivity {
        var intent: Intent? = null
        // The app restarts itself on its own time after the refused sync, so the queue is polled
        // until some start shows up.
        awaitThat("the restart") { intent = shadowOf(from).nextStartedActivity; intent != null }
        // A refused token must send the app back through MainActivity, which then decides the
        // route. It must not go straight to another screen.
        assertEquals(MainActivity::class.java.name, intent!!.component?.className)
        // The new MainActivity is built from the very intent the app sent, so whatever that intent
        // carries reaches its routing.
        val restarted = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        awaitThat("the $expected route") { restarted.destination == expected }
        return restarted
    }

    /**
     * Sets the text, then waits until the submit button is enabled before clicking it. The first
     * test checks that the button is disabled while the field is empty, so a click made right
     * after setText could land on a disabled button.
     */
    private fun Activity.submitPassword(password: String) {
        requireViewById<EditText>(R.id.itemLoginPasswordFormPasswordField).setText(password)
        awaitThat("submit enabled") { requireViewById<Button>(R.id.itemLoginPasswordFormSubmit).isEnabled }
        requireViewById<Button>(R.id.itemLoginPasswordFormSubmit).performClick()
    }

    @Test
    fun softLogoutSignsTheSameDeviceInAgainWithItsPassword() {
        // alice signs in, her token is refused softly, and the restart must choose the SOFT_LOGOUT
        // route, which starts SoftLogoutActivity.
        val session = harness.signIn("alice")
        val main = restart(refusedAtNextSync(session, soft = true), MainActivity.Destination.SOFT_LOGOUT)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SoftLogoutActivity::class.java.name, next.component?.className)

        val activity = Robolectric.buildActivity(SoftLogoutActivity::class.java, next).setup().get()
        awaitThat("the password form") { activity.findViewById<EditText>(R.id.itemLoginPasswordFormPasswordField) != null }
        // The soft logout screen names the account to sign back into, so its text must contain the
        // session's own user id.
        assertTrue(activity.requireViewById<TextView>(R.id.itemLoginTextText).text.contains(session.myUserId))
        assertFalse(activity.requireViewById<Button>(R.id.itemLoginPasswordFormSubmit).isEnabled)

        // A wrong password gets the homeserver's refusal under the field, and the session stays.
        activity.submitPassword("wrong")
        awaitThat("the refusal") { activity.requireViewById<TextInputLayout>(R.id.itemLoginPasswordFormPasswordFieldTil).error != null }
        // assertSame checks identity, not equality: a refused password must leave the very same
        // session object active.
        assertSame(session, harness.app.activeSessionHolder.getSafeActiveSession())

        activity.submitPassword(SettingsHarness.PASSWORD)
        // The right password ends with HomeActivity started while the soft logout screen finishes
        // itself.
        awaitThat("home") { shadowOf(activity).nextStartedActivity?.component?.className == HomeActivity::class.java.name }
        assertTrue(activity.isFinishing)
        // A running sync shows that the server now takes the token the password sign-in brought.
        awaitThat("syncing again") { session.syncService().getSyncState() is io.valleria.chat.api.session.sync.SyncState.Running }
        // The same session, on the same device, with a token that the homeserver takes.
        assertSame(session, harness.app.activeSessionHolder.getSafeActiveSession())
        // The user's devices on the server are exactly the original one, so signing in again
        // reused the device id instead of registering a second device.
        assertEquals(setOf(session.deviceId), harness.server.state.users.getValue(session.myUserId).devices.keys)
        session.syncService().stopSync()
        // After the background sync stops, one blocking sync must still go through with the new
        // token. An exception from it fails the test through runBlocking.
        runBlocking { session.syncService().syncOnce(0) }
    }

    @Test
    fun aColdStartAfterASoftLogoutAsksToSignInAgainOrClearsTheData() {
        // The first restart only brings the app to SOFT_LOGOUT. The user never signs in there, and
        // the lines after it stand in for the process ending.
        val session = harness.signIn("erin")
        restart(refusedAtNextSync(session, soft = true), MainActivity.Destination.SOFT_LOGOUT)
        // The process ends before the user signs in again: the stored session keeps its refused token.
        harness.app.activeSessionHolder.clearActiveSession()
        // Started activities are kept for the whole app: the restart's own sign-in screen is dropped.
        shadowOf(harness.app).clearNextStartedActivities()
        // This MainActivity stands for the cold start. No session is held in memory, yet the route
        // must still be SOFT_LOGOUT from the stored session with its refused token.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(MainActivity.Destination.SOFT_LOGOUT, main.destination)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SoftLogoutActivity::class.java.name, next.component?.className)

        // Clear all data, confirmed: the app starts afresh on the sign-in screen, the session gone.
        val activity = Robolectric.buildActivity(SoftLogoutActivity::class.java, next).setup().get()
        // This is a lambda rather than a value, so each call looks up the last fragment again. It
        // yields null until a SoftLogoutFragment with its views is on top.
        val list = { (activity.supportFragmentManager.fragments.lastOrNull() as? SoftLogoutFragment)?.views?.recyclerView }
        // The button is found by its text among the buttons the list shows, so it must be awaited
        // until the list has bound that row.
        awaitThat("the clear data button") { list()?.shown<Button>()?.any { it.text.toString() == "Clear all data" } == true }
        // Tapping it opens a confirmation dialog, and the next statement accepts that dialog with
        // its positive button.
        list()!!.tap("Clear all data")
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        restart(activity, MainActivity.Destination.SIGN_IN)
        // After the confirmed clear, no session is held at all, unlike the cold start above, where
        // the refused one was kept.
        assertFalse(harness.app.activeSessionHolder.hasActiveSession())
    }

    /** The soft logout's Sign in button: the homeserver's own sign-in page. */
    private fun SoftLogoutActivity.openPage(): WebView {
        // The button is awaited rather than looked up at once. Each call clicks it again, so after
        // a refusal the page can be opened a second time.
        awaitThat("the web sign-in button") { findViewById<Button>(R.id.login_center_button) != null }
        requireViewById<Button>(R.id.login_center_button).performClick()
        // The WebView is the LoginWebFragment's root view. Waiting for that view first keeps the
        // cast below from meeting a fragment that has none yet.
        awaitThat("the homeserver's page") { (supportFragmentManager.fragments.lastOrNull() as? LoginWebFragment)?.view != null }
        return (supportFragmentManager.fragments.last().view as WebView)
    }

    @Test
    fun softLogoutSignsInAgainOnTheHomeserversOwnPage() {
        // carol is the account that gets refused. dave signs in only so that a real second account
        // exists, and setActiveSession puts carol's session back as the one the app runs with.
        val session = harness.signIn("carol")
        harness.signIn("dave")
        harness.app.activeSessionHolder.setActiveSession(session)
        // Offering only token login is what this test sets so that the sign-in happens on the
        // homeserver's page rather than in the password form.
        synchronized(harness.server.state.lock) { harness.server.state.loginTypes = listOf("m.login.token") }
        val main = restart(refusedAtNextSync(session, soft = true), MainActivity.Destination.SOFT_LOGOUT)
        val activity = Robolectric.buildActivity(SoftLogoutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        // Another account signed in on the page is turned away with the code's own word.
        activity.openPage().signInOnPage(harness.server.baseUrl, "dave", SettingsHarness.PASSWORD)
        // The expected refusal text is the app's own string resource, formatted with dave's full
        // user id as the server state gives it.
        val refusal = activity.getString(R.string.soft_logout_sso_mismatch, harness.server.state.userId("dave"))
        awaitThat("the refusal") {
            (activity.supportFragmentManager.fragments.last() as? SoftLogoutFragment)?.views?.recyclerView?.shown<TextView>()?.any { it.text.toString() == refusal } == true
        }
        // Signing in as the wrong account leaves carol's refused session active and untouched.
        assertSame(session, harness.app.activeSessionHolder.getSafeActiveSession())

        activity.openPage().signInOnPage(harness.server.baseUrl, "carol", SettingsHarness.PASSWORD)
        awaitThat("home") { shadowOf(activity).nextStartedActivity?.component?.className == HomeActivity::class.java.name }
        // This is not assertSame, as in the password test, because the page can produce a new
        // session object. Only the user id is compared, and the device is checked against the
        // server's sessions below.
        val active = harness.app.activeSessionHolder.getActiveSession()
        assertEquals(session.myUserId, active.myUserId)
        // The app goes on with the session that the page signed in, one the homeserver takes.
        assertTrue(synchronized(harness.server.state.lock) { harness.server.state.sessions.values.any { it.user.userId == active.myUserId && it.deviceId == active.deviceId } })
    }

    @Test
    fun theHomeserversOwnPageOpensAtTheClientAddressThatItsDiscoveryNames() {
        harness.signIn("frank")
        // The homeserver given by another name than its client API's, which its discovery data names.
        val base = Uri.parse(harness.server.baseUrl)
        // Only the authority changes, to localhost on baseUrl's port. The session's homeserver URI
        // therefore reads differently from baseUrl while it still reaches the same server.
        val named = HomeServerConnectionConfig(homeServerUri = base.buildUpon().encodedAuthority("localhost:${base.port}").build())
        val auth = harness.app.matrixClientHolder.authenticationService()
        // The login flow is fetched for the renamed config before the wizard is asked for. The
        // session is then opened and made active by hand, in place of harness.signIn.
        val session = runBlocking { auth.getLoginFlow(named); auth.getLoginWizard().login("frank", SettingsHarness.PASSWORD, "Laptop") }
        session.open()
        harness.app.activeSessionHolder.setActiveSession(session)
        synchronized(harness.server.state.lock) { harness.server.state.loginTypes = listOf("m.login.token") }
        val main = restart(refusedAtNextSync(session, soft = true), MainActivity.Destination.SOFT_LOGOUT)
        val activity = Robolectric.buildActivity(SoftLogoutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The page must load from baseUrl, the address the discovery data gives, followed by the
        // static client login path. It must not use the localhost name the session was made with.
        assertEquals(harness.server.baseUrl + "_matrix/static/client/login/", shadowOf(activity.openPage()).lastLoadedUrl)
    }

    @Test
    fun hardLogoutClearsTheSessionAndShowsTheSignedOutScreen() {
        val session = harness.signIn("bob")
        // A refusal without soft logout must drop the session before the restart settles on
        // SIGNED_OUT.
        val main = restart(refusedAtNextSync(session, soft = false), MainActivity.Destination.SIGNED_OUT)
        assertFalse(harness.app.activeSessionHolder.hasActiveSession())
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SignedOutActivity::class.java.name, next.component?.className)

        val signedOut = Robolectric.buildActivity(SignedOutActivity::class.java, next).setup().get()
        // The signed-out screen's submit leads back through MainActivity. With no session left,
        // the route there is SIGN_IN, which starts onboarding.
        signedOut.views.signedOutSubmit.performClick()
        val start = restart(signedOut, MainActivity.Destination.SIGN_IN)
        assertEquals(OnboardingActivity::class.java.name, shadowOf(start).nextStartedActivity?.component?.className)
    }
}

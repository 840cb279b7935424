/*
 * Checks the main sessions page of settings under Robolectric against a homeserver whose state the
 * tests edit directly. setUp signs bob in and adds Old phone and Tablet sessions to the server
 * state; each test then adjusts that state (last-seen times, cross-signing), opens the page
 * through two preference clicks and reads its shown texts. Because new list rows are laid out on a
 * frame the paused clock doesn't reach, texts forces a measure and layout before reading. Signing
 * out of all other sessions goes through a confirm dialog and the password screen, and the
 * server's device set is compared before and after.
 */
package io.valleria.app.features.settings.devices

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import io.valleria.app.features.auth.ReAuthScreen
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.shownDialogMessage
import io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment
import io.valleria.auth.api.auth.SharingStrategy
import io.valleria.auth.api.auth.StageResult
import io.valleria.auth.api.auth.UserPasswordAuth
import io.valleria.common.auth.model.RegistrationFlowResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import session3.CrossSigningParams
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Settings > Security & privacy > Sessions: the session manager's main page (devices v2). */
@RunWith(RobolectricTestRunner::class)
class DevicesSettingsTest {
    private lateinit var harness: SettingsHarness
    private lateinit var bobId: String
    private lateinit var settings: VectorSettingsActivity

    @Before
    fun setUp() {
        harness = SettingsHarness()
        // Only the user id is kept; tests use it to find bob's record in the server state.
        bobId = harness.signIn("bob").myUserId
        // Bob's account is signed in on an old phone and a tablet too.
        synchronized(harness.server.state.lock) {
            // Each session is created under the state lock, with a device id and the display name
            // the list shows.
            harness.server.state.createSession(harness.server.state.user(bobId), "OLDPHONE", "Old phone", false)
            harness.server.state.createSession(harness.server.state.user(bobId), "TABLET", "Tablet", false)
        }
    }

    @After
    fun tearDown() = harness.close()

    /** Settings, Security & privacy, Sessions: the page's views. */
    private fun openSessions(): View {
        settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        fun page() = settings.supportFragmentManager.findFragmentById(settings.views.container.id)
        (page() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_SECURITY_PRIVACY_PREFERENCE_KEY")!!.performClick()
        // Runs the pending fragment transaction so the next page() returns the Security & privacy
        // page.
        shadowOf(Looper.getMainLooper()).idle()
        (page() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_SHOW_DEVICES_LIST_PREFERENCE_KEY")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the fragment shown is not the devices page.
        return (page() as VectorSettingsDevicesFragment).views.root
    }

    /** The texts shown, once laid out (a list's new rows are laid out on a frame that the paused clock doesn't reach). */
    private fun View.texts(): List<String> {
        // Measures at a fixed width and unbounded height, so a list has room for every row rather
        // than only those that fit a screen.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Laying out at the measured size positions the children, so the texts read next belong to
        // rows that are actually bound.
        layout(left, top, left + measuredWidth, top + measuredHeight)
        return allViews().filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }
    }

    /** The texts of the section whose view (a session row or this session's info) shows [label]. */
    private fun View.rowTexts(label: String, levels: Int = 1): List<String> = allViews().firstOrNull { it is TextView && it.isShown && it.text.toString() == label }?.let {
        var row: View = it
        // levels counts parents above the label; the default 1 stops at its direct parent.
        repeat(levels) { row = row.parent as View }
        row.texts()
    }.orEmpty()

    @Test
    fun aSessionNotSeenForNinetyDaysIsRecommendedForSignOutAndListedAsInactive() {
        synchronized(harness.server.state.lock) {
            // 91 days, just past the 90-day limit the page names.
            harness.server.state.user(bobId).devices.getValue("OLDPHONE").lastSeenTs = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(91)
            // The tablet was seen 60 days ago: not inactive yet.
            harness.server.state.user(bobId).devices.getValue("TABLET").lastSeenTs = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(60)
        }
        val page = openSessions()
        awaitThat("the sessions listed") { page.texts().containsAll(listOf("Old phone", "Tablet")) }
        assertTrue(page.texts().contains("Inactive sessions"))
        // The count in brackets is 1: the old phone at 91 days counts, the tablet at 60 doesn't.
        assertTrue(page.texts().any { it.startsWith("Consider signing out from old sessions (90 days or more)") && it.endsWith("(1)") })
        assertTrue(page.rowTexts("Old phone").any { it.startsWith("Inactive for 90+ days") })
        assertTrue(page.rowTexts("Tablet").none { it.startsWith("Inactive") })
    }

    /** Bob's phone makes the account's cross-signing keys. */
    private fun setUpCrossSigning() {
        // The app's own session, the phone, which the page lists as the current session.
        val bob = harness.app.activeSessionHolder.getActiveSession()
        awaitThat("keys published") { bob.cryptoService().isStarted }
        val password = object : SharingStrategy {
            override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<StageResult>) =
                    promise.resume(UserPasswordAuth(user = bobId, password = SettingsHarness.PASSWORD))
        }
        // runBlocking keeps the test waiting until the bootstrap returns.
        runBlocking { bob.cryptoService().bootstrapCrossSigning(CrossSigningParams(password)) }
    }

    @Test
    fun theSessionThatSetsUpCrossSigningIsVerifiedAndANewOneIsRecommendedForVerification() {
        // Done before the page opens, so the first read already sees the keys.
        setUpCrossSigning()
        val page = openSessions()
        // The session that made the cross-signing keys is listed as verified.
        awaitThat("this session listed verified") { "Verified session" in page.rowTexts("Phone") }
        // No section of recommendations shows while no keyed session is unverified and none is
        // inactive.
        assertTrue("Security recommendations" !in page.texts())

        // Signed in on a laptop, whose page it now is: the laptop, and the phone it hasn't verified, are unverified.
        val laptop = runBlocking { harness.signInLaptop("bob") }
        // Waits until the laptop's crypto service has started, before the second page is opened.
        awaitThat("laptop keys published") { laptop.cryptoService().isStarted }
        // A new settings activity, now showing the laptop as the current session; the settings
        // field is replaced.
        val onLaptop = openSessions()
        awaitThat("this session listed unverified") { "Unverified session" in onLaptop.rowTexts("Laptop") }
        awaitThat("the phone listed unverified") { onLaptop.rowTexts("Phone").any { it.startsWith("Unverified") } }
        // The count is 1: only the phone; the keyless old phone and tablet are not counted.
        assertTrue(onLaptop.texts().contains("Verify or sign out from unverified sessions. (1)"))
        // Sessions without encryption keys are not judged.
        assertTrue(onLaptop.rowTexts("Old phone").none { it.startsWith("Unverified") || it.startsWith("Verified") })
    }

    @Test
    fun signingOutOfAllOtherSessionsAsksThePasswordAndKeepsThisOne() {
        val page = openSessions()
        // Labels the page must show before the button is used.
        val shown = listOf("Current session", "Phone", "Other sessions", "Old phone", "Tablet", "Sign out of all other sessions")
        try {
            awaitThat("the page") { page.texts().containsAll(shown) }
        } catch (e: AssertionError) {
            // On a time-out the error lists which labels are absent and what the page does show.
            throw AssertionError("missing ${shown - page.texts().toSet()} of ${page.texts()}", e)
        }
        // The first Button whose text matches; the dialog that opens is confirmed with its
        // positive button.
        page.allViews().filterIsInstance<Button>().first { it.text.toString() == "Sign out of all other sessions" }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The homeserver wants the password first; a wrong one is refused and asked for again.
        ReAuthScreen(settings).submit("wrong password")
        // A new ReAuthScreen over the same activity, for the screen that asks for the password
        // again.
        val again = ReAuthScreen(settings)
        // toSet copies the device ids inside the lock, so comparisons later don't read the live
        // map outside it.
        fun serverDevices() = synchronized(harness.server.state.lock) { harness.server.state.user(bobId).devices.keys.toSet() }
        try {
            awaitThat("the password asked for again") { again.error() == "Invalid password" }
        } catch (e: AssertionError) {
            // On a time-out the error reports the screen's error, any dialog, the server's devices
            // and the next started activity's extras.
            throw AssertionError("error ${again.error()}, dialog ${shownDialogMessage()}, server ${serverDevices()}, " +
                "another screen ${shadowOf(settings).peekNextStartedActivityForResult()?.intent?.extras?.keySet()}", e)
        }
        // After the wrong password the server still holds all three devices: phone, old phone and
        // tablet.
        assertEquals(3, serverDevices().size)
        again.submit(SettingsHarness.PASSWORD)
        val myDevice = harness.app.activeSessionHolder.getActiveSession().deviceId
        // Only the app's own device is left on the server.
        awaitThat("the others signed out on the server") { serverDevices() == setOf(myDevice) }
        // The page drops both rows and the button once it reloads the list.
        awaitThat("only this session listed") { "Old phone" !in page.texts() && "Tablet" !in page.texts() && "Sign out of all other sessions" !in page.texts() }
        assertTrue(page.texts().contains("Current session"))
    }
}

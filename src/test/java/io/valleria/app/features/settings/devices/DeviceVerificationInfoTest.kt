/*
 * Drives the settings activity under Robolectric against a homeserver whose state the tests edit
 * directly, opening Security & privacy, then Sessions, then one session's overview built from the
 * intent the sessions page starts. Each test signs bob in, may bootstrap cross-signing so that
 * keyed devices get a trust state, and reads the overview's sessionInfo texts: the name, the trust
 * label, whether Verify session shows, and the bottom sheet that tapping it opens. Server records
 * are edited only while holding the server state lock. openSessions must run before overview,
 * because overview reads the settings and sessions fields that openSessions sets.
 */
package io.valleria.app.features.settings.devices

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import io.valleria.app.R
import io.valleria.app.features.crypto.verification.user.UserVerificationArgs
import io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment
import io.valleria.app.features.settings.devices.v2.overview.SessionOverviewActivity
import io.valleria.auth.api.auth.SharingStrategy
import io.valleria.auth.api.auth.StageResult
import io.valleria.auth.api.auth.UserPasswordAuth
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.crypto.verification.VerificationState
import io.valleria.common.auth.model.RegistrationFlowResponse
import io.valleria.common.network.config.HomeServerConnectionConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session3.CrossSigningParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** A session's overview in the session manager (devices v2): its trust, and Verify on this or another session. */
@RunWith(RobolectricTestRunner::class)
class DeviceVerificationInfoTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own harness, which
     * tearDown closes.
     */
    private val harness = SettingsHarness()
    private lateinit var settings: VectorSettingsActivity
    /**
     * Root view of the sessions page; set by openSessions and read by overview, which throws
     * UninitializedPropertyAccessException if it runs first.
     */
    private lateinit var sessions: View

    @After
    fun tearDown() = harness.close()

    /** Settings, Security & privacy, Sessions. */
    private fun openSessions() {
        // setup() takes the activity through create, start and resume, so its root preference page
        // is attached to the container before the first click.
        settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        // Looked up again on every use, because each preference click replaces the fragment held
        // in the container.
        fun page() = settings.supportFragmentManager.findFragmentById(settings.views.container.id)
        (page() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_SECURITY_PRIVACY_PREFERENCE_KEY")!!.performClick()
        // Idling the main looper runs the pending fragment transaction; without it the next page()
        // would still return the previous page.
        shadowOf(Looper.getMainLooper()).idle()
        (page() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_SHOW_DEVICES_LIST_PREFERENCE_KEY")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws ClassCastException if the fragment shown is not the devices page.
        sessions = (page() as VectorSettingsDevicesFragment).views.root
    }

    /**
     * isShown is false when the view or any ancestor is hidden, so texts in hidden sections never
     * match a label.
     */
    private fun View.texts() = allViews().filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

    private fun tap(root: View, text: String) {
        // Throws NoSuchElementException when no shown TextView has exactly this text, which is why
        // callers wait for the label first.
        var view: View = root.allViews().first { it is TextView && it.text.toString() == text && it.isShown }
        // Climbs from the label to the nearest ancestor with a click listener, such as the row
        // that holds it, and clicks that.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Taps [label] on the sessions page (a session's row, or this session's View details); the overview that opens. */
    private fun overview(label: String): SessionOverviewActivity {
        awaitThat("$label shown") { label in sessions.texts() }
        tap(sessions, label)
        // The tap only records the intent in the settings activity's shadow; the overview is built
        // from it by hand. nextStartedActivity also removes it from the queue, so each call reads
        // the next recorded start.
        return Robolectric.buildActivity(SessionOverviewActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
    }

    /**
     * Texts of the overview's sessionInfo section in the order allViews returns them; the tests
     * read the first two as name and trust label, and the third as the last activity line.
     */
    private fun SessionOverviewActivity.info() = findViewById<View>(R.id.sessionInfo)!!.texts()

    /** The account's cross-signing keys, made by [session]. */
    private fun setUpCrossSigning(session: Session) = runBlocking {
        // Bootstrapping needs the session's crypto service started, so the wait comes first.
        awaitThat("keys published") { session.cryptoService().isStarted }
        // Answers each auth stage the bootstrap asks for with this session's user id and the
        // harness password.
        val password = object : SharingStrategy {
            override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<StageResult>) =
                    promise.resume(UserPasswordAuth(user = session.myUserId, password = SettingsHarness.PASSWORD))
        }
        session.cryptoService().bootstrapCrossSigning(CrossSigningParams(password))
    }

    @Test
    fun theOverviewShowsAVerifiedAndAnUnverifiedSessionAndOffersVerifyOnlyForTheLatter() = runBlocking {
        // The phone is the app's own session; the laptop and tablet below are further logins on
        // the same account.
        val phone = harness.signIn("bob")
        setUpCrossSigning(phone)
        val auth = harness.app.matrixClientHolder.authenticationService()
        // The login wizard used below works on the login flow fetched here for the harness server.
        auth.getLoginFlow(HomeServerConnectionConfig(homeServerUri = Uri.parse(harness.server.baseUrl)))
        // Each login passes its name as the device's display name, which the sessions list then
        // shows.
        val (laptop, tablet) = listOf("Laptop", "Tablet").map { name ->
            auth.getLoginWizard().login("bob", SettingsHarness.PASSWORD, name).also {
                it.open()
                // One sync per new session before the checks below.
                it.syncService().syncOnce()
            }
        }
        // The phone syncs once more after both logins exist and before it marks the laptop
        // verified.
        phone.syncService().syncOnce()
        awaitThat("keys published") { listOf(phone, laptop, tablet).all { it.cryptoService().isStarted } }
        // The phone verified the laptop before, not the tablet; the laptop was last seen at [seen].
        phone.cryptoService().markAsVerified(phone.myUserId, laptop.deviceId)
        // The laptop's last-seen time is set on the server record under the state lock, so its
        // overview's third line begins with Last activity.
        synchronized(harness.server.state.lock) { harness.server.state.user(phone.myUserId).devices.getValue(laptop.deviceId).lastSeenTs = 1_700_000_000_000L }
        // Opened only after every state change, so the page reads the final trust and times.
        openSessions()

        val laptopOverview = overview("Laptop")
        // take(2) checks order too: the name first, the trust label second.
        awaitThat("the laptop's trust") { laptopOverview.info().take(2) == listOf("Laptop", "Verified session") }
        assertTrue(laptopOverview.info()[2].startsWith("Last activity "))
        // A session the current one already trusts gets no Verify action.
        assertTrue("Verify session" !in laptopOverview.info())

        val tabletOverview = overview("Tablet")
        // containsAll, since only presence matters for the unverified tablet's three texts.
        awaitThat("the tablet's trust") { tabletOverview.info().containsAll(listOf("Tablet", "Unverified session", "Verify session")) }
        // The tap searches only sessionInfo, so a matching text elsewhere on the overview can't be
        // clicked.
        tap(tabletOverview.findViewById<View>(R.id.sessionInfo)!!, "Verify session")
        // The verification sheet opens on the tablet.
        awaitThat("the verification sheet") { tabletOverview.supportFragmentManager.fragments.any { it is UserVerificationBottomSheet && it.view != null } }
        // single() fails if more than one verification sheet is attached.
        val sheet = tabletOverview.supportFragmentManager.fragments.filterIsInstance<UserVerificationBottomSheet>().single()
        // The sheet's Mavericks argument names the tablet's device, tying the sheet to the
        // overview whose Verify was tapped.
        assertEquals(tablet.deviceId, sheet.requireArguments().getParcelable<UserVerificationArgs>(com.airbnb.mvrx.Mavericks.KEY_ARG)!!.otherDeviceId)
    }

    @Test
    fun anUnverifiedSessionVerifiesItselfFromItsOverviewButNotTheAccountsOtherSessions() = runBlocking {
        val phone = harness.signIn("bob")
        setUpCrossSigning(phone)
        // Signed in on a laptop after the phone set up cross-signing: the laptop is the app's session and unverified.
        val laptop = harness.signInLaptop("bob")
        // A phone sync after the laptop login, before the page is read.
        phone.syncService().syncOnce()
        awaitThat("laptop keys published") { laptop.cryptoService().isStarted }
        openSessions()

        // The phone's overview shows it unverified but offers no Verify: an unverified session can't vouch for another.
        val phoneOverview = overview("Phone")
        // The phone's trust is read here as judged from the laptop, which is not cross-signing
        // verified.
        awaitThat("the phone's trust") { phoneOverview.info().take(2) == listOf("Phone", "Unverified session") }
        assertTrue("Verify session" !in phoneOverview.info())

        // This session's View details, then Verify session: the sheet that verifies it from another session, whose request reaches the phone.
        val own = overview(harness.app.getString(R.string.device_manager_view_details))
        awaitThat("this session's Verify") { own.info().containsAll(listOf("Laptop", "Unverified session", "Verify session")) }
        tap(own.findViewById<View>(R.id.sessionInfo)!!, "Verify session")
        awaitThat("the verification sheet") { own.supportFragmentManager.fragments.any { it is UserVerificationBottomSheet && it.view != null } }
        val sheet = own.supportFragmentManager.fragments.filterIsInstance<UserVerificationBottomSheet>().single()
        val start = harness.app.getString(R.string.verification_self_request_start)
        // The start action may appear after the sheet's view, so the test waits for its text
        // before tapping.
        awaitThat("the request action") { start in sheet.requireView().texts() }
        tap(sheet.requireView(), start)
        // Sent means the laptop holds an outgoing request still in REQUEST state, not yet
        // answered.
        awaitThat("the request sent") { laptop.cryptoService().verificationService().getPendingRequests(laptop.myUserId).any { !it.isIncoming && it.state == VerificationState.REQUEST } }
        // The phone sees the incoming request only after this sync.
        phone.syncService().syncOnce()
        // single() also checks that no other request is pending on the phone.
        val request = phone.cryptoService().verificationService().getPendingRequests(phone.myUserId).single()
        assertTrue(request.isIncoming && request.otherDeviceId == laptop.deviceId)
    }

    @Test
    fun aSessionSignedOutAfterTheListShowedItIsGoneAndItsOverviewCloses() {
        val bobId = harness.signIn("bob").myUserId
        val state = harness.server.state
        // A second session created directly in server state, guarded by the same lock the server
        // uses.
        synchronized(state.lock) { state.createSession(state.user(bobId), "OLDPHONE", "Old phone", false) }
        openSessions()
        // Waiting here makes sure the list has read and shown the row before the server ends that
        // session.
        awaitThat("the old phone listed") { "Old phone" in sessions.texts() }
        // It is signed out elsewhere while the list still shows it.
        synchronized(state.lock) { state.endSessions(state.user(bobId), "OLDPHONE") }
        // The row is tapped after the server ended the session, so the overview opens for a device
        // the server no longer has.
        val overview = overview("Old phone")
        awaitThat("the answer") { ShadowToast.getTextOfLatestToast() == "This session no longer exists" }
        // isFinishing shows the overview closed itself after the toast.
        assertTrue(overview.isFinishing)
    }
}

/*
 * Verifies two other sessions of one account from the first session's settings, once by comparing
 * emojis and once by scanning a QR code. The test gives the device a rear camera and signs in a
 * phone that bootstraps cross-signing. It then signs in Laptop and Tablet sessions through the
 * login wizard. verify() walks from Settings to Sessions, taps a session, opens its overview, taps
 * Verify session and starts a request from the sheet. The laptop and tablet answer through their
 * crypto APIs with syncs alternated by hand, and each overview must then show its session as
 * verified.
 */
package io.valleria.app.features.crypto.verification

import android.app.Activity
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import io.valleria.app.R
import io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet
import io.valleria.app.features.roomdirectory.allViews
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.VectorSettingsActivity
import io.valleria.app.features.settings.awaitThat
import io.valleria.app.features.settings.devices.v2.VectorSettingsDevicesFragment
import io.valleria.app.features.settings.devices.v2.overview.SessionOverviewActivity
import io.valleria.app.features.usercode.UserCodeActivity
import io.valleria.auth.api.auth.SharingStrategy
import io.valleria.auth.api.auth.StageResult
import io.valleria.auth.api.auth.UserPasswordAuth
import io.valleria.common.auth.model.RegistrationFlowResponse
import io.valleria.chat.api.session.crypto.verification.VerificationMethod
import io.valleria.chat.api.session.crypto.verification.VerificationState
import io.valleria.common.network.config.HomeServerConnectionConfig
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import session3.CrossSigningParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

@RunWith(RobolectricTestRunner::class)
class OutgoingVerificationTest {
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    @Test
    fun verifyOnAnotherSessionsOverviewShowsItVerified() = runBlocking {
        val app = harness.app
        // The phone has a rear camera, so its sheet can read another session's code.
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        // Marks the camera as rear-facing before it is registered with the camera manager under id
        // "0".
        Shadow.extract<ShadowCameraCharacteristics>(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", back)
        val phone = harness.signIn("alice")
        // The phone makes the account's cross-signing keys: verified by them, it judges and verifies the account's other sessions.
        awaitThat("the phone's keys published") { phone.cryptoService().isStarted }
        val password = object : SharingStrategy {
            override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<StageResult>) =
                    promise.resume(UserPasswordAuth(user = phone.myUserId, password = SettingsHarness.PASSWORD))
        }
        // Bootstraps cross-signing, answering auth stages with the account password through the
        // strategy above.
        phone.cryptoService().bootstrapCrossSigning(CrossSigningParams(password))
        val auth = app.matrixClientHolder.authenticationService()
        auth.getLoginFlow(HomeServerConnectionConfig(homeServerUri = Uri.parse(harness.server.baseUrl)))
        // Signs in two more sessions, opening and syncing each once before the next.
        val (laptop, tablet) = listOf("Laptop", "Tablet").map { name ->
            auth.getLoginWizard().login("alice", SettingsHarness.PASSWORD, name).also {
                it.open()
                it.syncService().syncOnce()
            }
        }
        // The phone syncs so it learns of the new devices before their keys are checked.
        phone.syncService().syncOnce()
        awaitThat("keys published") { listOf(phone, laptop, tablet).all { it.cryptoService().isStarted } }
        // Three device keys for the account: phone, laptop and tablet.
        assertEquals(3, (phone.cryptoService().downloadKeys(phone.myUserId, null, mutableSetOf<Any?>(phone.myUserId)) as List<*>).size)

        // Settings > Security & privacy > Sessions, a session's row, its overview's Verify session: the sheet on that session, whose request reaches it.
        val settings = Robolectric.buildActivity(VectorSettingsActivity::class.java).setup().get()
        // Looked up again on each call, since each preference click replaces the fragment in the
        // container.
        fun page() = settings.supportFragmentManager.findFragmentById(settings.views.container.id)
        (page() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_SECURITY_PRIVACY_PREFERENCE_KEY")!!.performClick()
        // Idling the main looper lets the click's fragment change take effect before the next
        // lookup.
        shadowOf(Looper.getMainLooper()).idle()
        (page() as PreferenceFragmentCompat).findPreference<Preference>("SETTINGS_SHOW_DEVICES_LIST_PREFERENCE_KEY")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sessions = (page() as VectorSettingsDevicesFragment).views.root
        // Clicks the first shown TextView whose text matches exactly, or its nearest ancestor that
        // has a click listener. The cast to View throws if no such ancestor exists below the view
        // root.
        fun tap(root: View, text: String) {
            var view: View = root.allViews().first { it is TextView && it.text.toString() == text && it.isShown }
            while (!view.hasOnClickListeners()) view = view.parent as View
            view.performClick()
        }
        val verifySession = app.getString(R.string.device_manager_verify_session)
        // Returns the session's overview and its sheet once the phone holds an outgoing request in
        // REQUEST state.
        fun verify(name: String): Pair<SessionOverviewActivity, UserVerificationBottomSheet> {
            awaitThat("$name listed") { sessions.allViews().any { it is TextView && it.text.toString() == name && it.isShown } }
            tap(sessions, name)
            // nextStartedActivity removes the intent started by tapping the row, and the overview
            // is built from that intent.
            val overview = Robolectric.buildActivity(SessionOverviewActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
            val info = overview.findViewById<View>(R.id.sessionInfo)!!
            awaitThat("$name's Verify session") { info.allViews().any { it is TextView && it.text.toString() == verifySession && it.isShown } }
            tap(info, verifySession)
            awaitThat("the sheet") { overview.supportFragmentManager.fragments.any { it is UserVerificationBottomSheet && it.view != null } }
            val sheet = overview.supportFragmentManager.fragments.filterIsInstance<UserVerificationBottomSheet>().single()
            val start = app.getString(R.string.verification_self_request_start)
            awaitThat("the request action") { sheet.view!!.allViews().any { it is TextView && it.text.toString() == start } }
            tap(sheet.view!!, start)
            awaitThat("the request sent") { phone.cryptoService().verificationService().getPendingRequests(phone.myUserId).any { !it.isIncoming && it.state == VerificationState.REQUEST } }
            return overview to sheet
        }
        val verified = app.getString(R.string.device_manager_verification_status_verified)
        // Verified means the status shows the verified string and the verify button is no longer
        // shown.
        fun SessionOverviewActivity.shownVerified() = (findViewById<View>(R.id.sessionInfoVerificationStatus) as TextView).text.toString() == verified &&
            !findViewById<View>(R.id.sessionInfoVerifyButton)!!.isShown
        val (laptopOverview, sheet) = verify("Laptop")
        // It went to the session chosen, not to the account's other one.
        val tabletInbox = synchronized(harness.server.state.lock) { harness.server.state.users.getValue(phone.myUserId).devices.getValue(tablet.deviceId).inbox.toList() }
        assertTrue(tabletInbox.none { it.second["type"] == "m.key.verification.request" })
        laptop.syncService().syncOnce()
        // single() fails unless exactly one request from the account is pending on the laptop.
        val request = laptop.cryptoService().verificationService().getPendingRequests(phone.myUserId).single()
        assertTrue(request.isIncoming && request.otherDeviceId == phone.deviceId && request.state == VerificationState.REQUEST)

        // The laptop accepts and compares emojis; once both sides confirm, its overview shows it verified.
        with(laptop.cryptoService().verificationService()) {
            // Only SAS is offered, so the exchange must use emojis.
            acceptVerificationRequest(listOf(VerificationMethod.SAS), phone.myUserId, request.transactionId)
            phone.syncService().syncOnce()
            startSas(phone.myUserId, request.transactionId)
            // Three rounds of syncs, phone then laptop, pass the exchange's messages back and
            // forth.
            repeat(3) { phone.syncService().syncOnce(); laptop.syncService().syncOnce() }
            // The laptop confirms its own side; the phone's side is confirmed through the sheet
            // below.
            confirmSas(phone.myUserId, request.transactionId)
        }
        // The two sessions of one account share their store here, so their sync token: each syncs before the other sends.
        // The phone's sheet shows the emojis; the user says they match.
        phone.syncService().syncOnce()
        val match = app.getString(R.string.verification_sas_match)
        awaitThat("the emojis to compare") { sheet.view!!.allViews().any { it is TextView && it.text.toString() == match } }
        tap(sheet.view!!, match)
        // The match button disappearing shows the sheet has sent the confirmation.
        awaitThat("the match sent") { sheet.view!!.allViews().none { it is TextView && it.text.toString() == match } }
        laptop.syncService().syncOnce()
        // After its sync, the laptop trusts the phone's device.
        assertTrue((laptop.cryptoService() as DefaultCryptoService).isVerified(phone.myUserId, phone.deviceId))
        awaitThat("the laptop shown verified") { laptopOverview.shownVerified() }

        // The tablet shows its QR code; the phone's camera reads it from the sheet, which confirms both sessions.
        sheet.dismissNow()
        val (tabletOverview, tabletSheet) = verify("Tablet")
        tablet.syncService().syncOnce()
        val asked = tablet.cryptoService().verificationService().getPendingRequests(phone.myUserId).single()
        // The tablet also offers showing a QR code and reciprocation, so the phone's sheet can
        // offer scanning.
        tablet.cryptoService().verificationService().acceptVerificationRequest(
            listOf(VerificationMethod.SAS, VerificationMethod.QR_CODE_SHOW, VerificationMethod.RECIPROCATE), phone.myUserId, asked.transactionId)
        // The phone syncs to see which methods the tablet accepted.
        phone.syncService().syncOnce()
        val scan = app.getString(R.string.verification_scan_their_code)
        awaitThat("the scan action") { tabletSheet.view!!.allViews().any { it is TextView && it.text.toString() == scan } }
        tap(tabletSheet.view!!, scan)
        // Tapping scan started UserCodeActivity for a result from the tablet's overview.
        val reader = shadowOf(tabletOverview).nextStartedActivityForResult
        assertEquals(UserCodeActivity::class.java.name, reader.intent.component?.className)
        val code = tablet.cryptoService().verificationService().getRequest(phone.myUserId, asked.transactionId)!!.qrCodeText!!
        // Returns RESULT_OK with the tablet's QR text under RESULT_TEXT, the result the reader
        // gives after reading the code.
        shadowOf(tabletOverview).receiveResult(reader.intent, Activity.RESULT_OK, Intent().putExtra("RESULT_TEXT", code))
        // The expected conclusion, formatted with the "other session" string; contains() allows
        // other text around it.
        val done = app.getString(R.string.verification_conclusion_ok, app.getString(R.string.verification_other_session))
        awaitThat("the conclusion") {
            // Each check syncs both sessions so the QR exchange's messages keep moving.
            runBlocking { tablet.syncService().syncOnce(); phone.syncService().syncOnce() }
            tabletSheet.view!!.allViews().any { it is TextView && it.text.toString().contains(done) }
        }
        // Once the exchange ends, the tablet trusts the phone as well.
        assertTrue((tablet.cryptoService() as DefaultCryptoService).isVerified(phone.myUserId, phone.deviceId))
        awaitThat("the tablet shown verified") { tabletOverview.shownVerified() }
    }
}

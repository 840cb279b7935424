/*
 * Drives the user-verification bottom sheet end to end under Robolectric, with two sessions signed
 * in through SettingsHarness: bob requests verification of alice, the app's session. readyWithBob
 * carries the request from the popup alert through HomeActivity to the opened sheet and its accept
 * tap, then waits until bob's copy of the request is READY. requestFromBob builds on that by
 * starting SAS and waiting for the emoji screen. Each test then acts on the sheet through tap and
 * shows, which search the sheet's view tree by text. Bob's side is driven directly through his
 * verification service, and both sessions are synced after each step so the other side picks up
 * what was sent.
 */
package io.valleria.app.features.crypto.verification

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import io.valleria.app.features.usercode.UserCodeActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R
import io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.crypto.verification.VerificationMethod
import io.valleria.chat.api.session.crypto.verification.VerificationState
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UserVerificationTest {
    /**
     * A new instance, and so a new harness, is made for each test; tearDown closes it, and app is
     * read from it at construction.
     */
    private val harness = SettingsHarness()
    private val app = harness.app
    /**
     * Bob offers all three methods, so the sheet can offer both the emoji path and the scan action
     * that the tests use.
     */
    private val methods = listOf(VerificationMethod.SAS, VerificationMethod.QR_CODE_SHOW, VerificationMethod.QR_CODE_SCAN)

    @After
    fun tearDown() = harness.close()

    /**
     * Runs one blocking sync pass per session in the order given; the tests call it after a step
     * so the other side receives what the first side sent.
     */
    private fun sync(vararg sessions: Session) = runBlocking { sessions.forEach { it.syncService().syncOnce() } }

    /**
     * Collects the text of every TextView under view, depth first in child order, so a group
     * holding a label then a value yields [label, value]; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns view itself if it is a RecyclerView, otherwise the first RecyclerView found depth
     * first among its children, or null when there is none.
     */
    private fun recyclerIn(view: View): RecyclerView? = view as? RecyclerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { recyclerIn(group.getChildAt(it)) } }

    /**
     * Throws if the sheet has no view yet or its view holds no RecyclerView, so callers must first
     * wait for the sheet to show.
     */
    private fun UserVerificationBottomSheet.recycler() = recyclerIn(view!!)!!

    /**
     * Substring match against each text, so a formatted string matches when some text contains it
     * whole.
     */
    private fun UserVerificationBottomSheet.shows(text: String) = texts(view!!).any { it.contains(text) }

    private fun UserVerificationBottomSheet.tap(text: String) {
        // Only laid-out children of the list are searched, and first throws NoSuchElementException
        // when no row has a text exactly equal to text.
        val recycler = recycler()
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { item -> texts(item).contains(text) }.performClick()
    }

    /** Bob asks alice (the app's session) to verify; alice's app opens the sheet for the request and accepts it. */
    private fun readyWithBob(): Triple<Session, Session, Pair<UserVerificationBottomSheet, String>> {
        val bob = harness.signIn("bob")
        val alice = harness.signIn("alice")
        sync(bob, alice)
        // Both crypto services must have started before bob sends the request.
        awaitThat("keys published") { alice.cryptoService().isStarted && bob.cryptoService().isStarted }
        // The request targets alice's own device, and its transactionId is the id both sides later
        // use to look the request up.
        val id = runBlocking { bob.cryptoService().verificationService().requestVerification(methods, alice.myUserId, alice.deviceId).transactionId }
        // Only alice syncs here, which brings in the request that raises the popup alert checked
        // next.
        sync(alice)
        // The app tells alice of the request (the incoming request handler of her active session).
        assertEquals(app.getString(R.string.verification_request_incoming, bob.myUserId), app.popupAlertManager.currentAlert()?.title)
        // HomeActivity is built only after the alert exists; the alert dialog is then looked for
        // over it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup().get()
        // The alert shows over the screen in front; View opens the sheet on the request.
        awaitThat("the alert") { alertShown() != null }
        // Taps the positive button of the last AlertDialog that is still showing.
        alertShown()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls until a verification sheet fragment has a view, because tap and shows read that
        // view.
        awaitThat("the sheet") { home.supportFragmentManager.fragments.any { it is UserVerificationBottomSheet && it.view != null } }
        // single() fails if the tap opened more than one sheet.
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<UserVerificationBottomSheet>().single()
        awaitThat("the request") { sheet.shows(app.getString(R.string.verification_request_incoming, bob.myUserId)) }
        // Accepting happens on alice's side; bob only sees READY after he syncs, so every poll
        // syncs bob first.
        sheet.tap(app.getString(R.string.verification_accept))
        awaitThat("ready on bob's side") {
            sync(bob)
            bob.cryptoService().verificationService().getRequest(alice.myUserId, id)?.state == VerificationState.READY
        }
        // Accepting must also have cleared the popup alert.
        assertEquals(null, app.popupAlertManager.currentAlert())
        // Returned as (alice, bob, sheet to transaction id), and callers destructure in that
        // order.
        return Triple(alice, bob, sheet to id)
    }

    /** Then bob starts comparing emojis. */
    private fun requestFromBob() = readyWithBob().also { (alice, bob, opened) ->
        val (sheet, id) = opened
        // startSas returns true when bob's side starts the SAS exchange on the ready request.
        assertTrue(runBlocking { bob.cryptoService().verificationService().startSas(alice.myUserId, id) })
        // Three rounds of syncing both sides let the SAS messages pass back and forth before the
        // wait for the match button.
        repeat(3) { sync(alice, bob) }
        awaitThat("the emojis") { sheet.shows(app.getString(R.string.verification_sas_match)) }
    }

    /**
     * The most recently shown AlertDialog that is still showing, or null.
     */
    private fun alertShown() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }

    /**
     * Casts to DefaultCryptoService to reach isVerified for the other session's user and device;
     * any other crypto service type throws ClassCastException.
     */
    private fun Session.verified(other: Session) = (cryptoService() as DefaultCryptoService).isVerified(other.myUserId, other.deviceId)

    @Test
    fun matchingEmojisVerifyTheOtherUsersDevice() {
        val (alice, bob, opened) = requestFromBob()
        val (sheet, id) = opened
        val bobSees = bob.cryptoService().verificationService().getRequest(alice.myUserId, id)!!
        // Each emoji with its name, in Bob's order, as the two users compare them.
        val pairs = bobSees.emojis!!.flatMap { listOf(it.emoji, it.name) }
        // indexOfSubList returns -1 when the run is absent, and the failure message prints every
        // sheet text.
        assertTrue(texts(sheet.view!!).toString(), java.util.Collections.indexOfSubList(texts(sheet.view!!), pairs) >= 0)
        // Decimals are joined by single spaces, e.g. [1234, 5678, 9012] becomes "1234 5678 9012".
        assertTrue(sheet.shows(bobSees.decimals!!.joinToString(" ")))

        sheet.tap(app.getString(R.string.verification_sas_match))
        // Once alice confirms, the sheet waits for bob until he confirms too.
        awaitThat("waiting for bob") { sheet.shows(app.getString(R.string.verification_waiting_other, bob.myUserId)) }
        runBlocking { bob.cryptoService().verificationService().confirmSas(alice.myUserId, id) }
        // Two rounds of syncing both sides carry bob's confirmation to alice and her side's answer
        // back.
        repeat(2) { sync(alice, bob) }
        awaitThat("the conclusion") { sheet.shows(app.getString(R.string.verification_conclusion_ok, bob.myUserId)) }
        // The shield is checked by its content description, compared with the literal Trusted.
        assertEquals("the shield", "Trusted", sheet.view!!.findViewById<View>(R.id.itemVerificationBigImage)!!.contentDescription)
        // Verification must hold in both directions.
        assertTrue(alice.verified(bob) && bob.verified(alice))
    }

    @Test
    fun theOtherDevicesQrCodeScannedFromTheSheetVerifiesIt() {
        // Registers one back-facing camera with the shadow CameraManager before readyWithBob opens
        // the sheet.
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", back)
        val (alice, bob, opened) = readyWithBob()
        val (sheet, id) = opened
        awaitThat("the scan action") { sheet.shows(app.getString(R.string.verification_scan_their_code)) }
        sheet.tap(app.getString(R.string.verification_scan_their_code))
        // Tapping the scan action must start UserCodeActivity for a result.
        val scan = shadowOf(sheet.requireActivity()).nextStartedActivityForResult
        assertEquals(UserCodeActivity::class.java.name, scan.intent.component?.className)
        // The text of bob's QR code is fed back as the scan result under RESULT_TEXT.
        val shown = bob.cryptoService().verificationService().getRequest(alice.myUserId, id)!!.qrCodeText!!
        shadowOf(sheet.requireActivity()).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("RESULT_TEXT", shown))
        // Each poll syncs bob and then alice before it checks the sheet.
        awaitThat("the conclusion") {
            sync(bob, alice)
            sheet.shows(app.getString(R.string.verification_conclusion_ok, bob.myUserId))
        }
        assertTrue(alice.verified(bob) && bob.verified(alice))
    }

    @Test
    fun emojisThatDoNotMatchCancelTheVerification() {
        val (alice, bob, opened) = requestFromBob()
        val (sheet, id) = opened
        sheet.tap(app.getString(R.string.verification_sas_do_not_match))
        // Tapping the mismatch button shows the mismatch conclusion on alice's sheet.
        awaitThat("the mismatch") { sheet.shows(app.getString(R.string.verification_conclusion_mismatch, bob.myUserId)) }
        // Bob syncs once before his request is read, and it must then show that the other side
        // cancelled.
        sync(bob)
        assertEquals(VerificationState.CANCELED_BY_OTHER, bob.cryptoService().verificationService().getRequest(alice.myUserId, id)!!.state)
        // Neither side may mark the other as verified.
        assertFalse(alice.verified(bob) || bob.verified(alice))
    }
}

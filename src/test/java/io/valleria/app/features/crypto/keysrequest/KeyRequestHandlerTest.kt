/*
 * Checks how the signed-in session answers a room-key request from a second session of the same
 * account, using alerts on the home screen. Each test signs in the first session through the
 * harness. laptop() then launches the home screen and signs in a second session named Laptop.
 * ask() has the laptop request a key, syncs the phone so the alert appears, opens the alert's
 * choice dialog and presses one button. read() syncs the asking session and tries to decrypt, and
 * its Result shows whether the key has arrived.
 */
package io.valleria.app.features.crypto.keysrequest

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.widget.TextView
import io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.settings.SettingsHarness
import io.valleria.app.features.settings.awaitThat
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.crypto.MXCryptoError
import io.valleria.chat.api.session.crypto.model.OlmDecryptionResult
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.common.network.config.HomeServerConnectionConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class KeyRequestHandlerTest {
    private val harness = SettingsHarness()

    @After
    fun tearDown() = harness.close()

    /**
     * Returns the most recent AlertDialog that is still showing, or null when none is; the
     * cancellation test relies on that null to see the alert withdrawn.
     */
    private fun shown() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }

    /**
     * A visible neutral button is what tells the share, verify or ignore dialog apart from the
     * first alert.
     */
    private fun AlertDialog.offersVerify() = getButton(DialogInterface.BUTTON_NEUTRAL).visibility == View.VISIBLE

    /** Ida signs in on her laptop, after her phone (the app's session, the home in front). */
    private lateinit var home: HomeActivity

    /**
     * Builds the home screen before the laptop signs in and stores it in home, so home is set only
     * after this runs. The device name Laptop passed to login is the text the alert's message must
     * start with.
     */
    private fun laptop(): Session = runBlocking {
        home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(harness.app)).setup().get()
        val auth = harness.app.matrixClientHolder.authenticationService()
        auth.getLoginFlow(HomeServerConnectionConfig(homeServerUri = Uri.parse(harness.server.baseUrl)))
        auth.getLoginWizard().login("ida", SettingsHarness.PASSWORD, "Laptop").also { it.open(); it.syncService().syncOnce() }
    }

    /**
     * Throws unless the room's timeline holds exactly one encrypted event.
     */
    private fun Session.message(roomId: String) = roomService.get(roomId)!!.liveState.getTimelineEvents().single { it.root.isEncrypted }.root

    /** The body of the encrypted message of [roomId], as this session reads it after a sync. */
    private fun Session.read(roomId: String) = runBlocking {
        // Syncing first pulls in any key sent since the last read, so each check of an awaitThat
        // condition built on read() sees newer to-device messages.
        syncService().syncOnce()
        // runCatching turns a failed decryption into a failed Result. Callers expect
        // MXCryptoError.Base while the key is missing, and the body text once it has arrived.
        runCatching { ((cryptoService().decryptEvent(message(roomId), roomId) as OlmDecryptionResult).payload!!["content"] as Map<*, *>)["body"] }
    }

    /** The laptop asks the phone (the app's session) for the key of [event]; the alert tells of the laptop, its View offers the choice, and [button] answers. */
    private fun ask(phone: Session, laptop: Session, event: Event, button: Int) {
        runBlocking {
            laptop.cryptoService().requestRoomKey(event)
            phone.syncService().syncOnce()
        }
        // takeUnless skips the choice dialog, so only the first alert, whose message names the
        // laptop and its device id, meets this condition.
        awaitThat("the alert") { shown()?.takeUnless { it.offersVerify() }?.findViewById<TextView>(android.R.id.message)?.text?.startsWith("Laptop (${laptop.deviceId})\nLast seen ") == true }
        // Pressing the alert's positive button brings up the choice dialog that the next condition
        // waits for.
        shown()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitThat("share, verify or ignore") { shown()?.offersVerify() == true }
        shown()!!.getButton(button).performClick()
    }

    @Test
    fun theUsersOtherDeviceGetsTheKeyItAskedForOnlyWhenTheUserSharesIt() {
        val phone = harness.signInWithAnEncryptedMessage("ida")
        // Taken before Notes is created, while the server holds only the room of the sign-in's
        // message, so single() finds exactly one room.
        val diary = harness.server.state.rooms.keys.single()
        val notes = runBlocking {
            phone.roomService.createRoom(CreateRoomParams(name = "Notes")).also {
                phone.syncService().syncOnce()
                phone.cryptoService().sendEncryptedEvent(it, Event(type = "m.room.message", content = mapOf("body" to "a note")), null)
            }
        }
        val laptop = laptop()
        // Before any request the laptop cannot read Notes, so a later success can only come from
        // the share.
        assertTrue(laptop.read(notes).exceptionOrNull() is MXCryptoError.Base)

        // The diary request is answered with the negative button and the Notes request with the
        // positive one; only the Notes key is expected to reach the laptop.
        ask(phone, laptop, laptop.message(diary), DialogInterface.BUTTON_NEGATIVE)
        ask(phone, laptop, laptop.message(notes), DialogInterface.BUTTON_POSITIVE)
        awaitThat("the shared key") { laptop.read(notes).getOrNull() == "a note" }
        assertTrue("the ignored request got nothing", laptop.read(diary).exceptionOrNull() is MXCryptoError.Base)
    }

    @Test
    fun aRequestCancelledBeforeItIsAnsweredTakesItsAlertAway() {
        val phone = harness.signInWithAnEncryptedMessage("ida")
        val laptop = laptop()
        runBlocking {
            // Requests the key directly rather than through ask(), so the alert is left
            // unanswered.
            laptop.cryptoService().requestRoomKey(laptop.message(harness.server.state.rooms.keys.single()))
            phone.syncService().syncOnce()
        }
        awaitThat("the alert") { shown() != null }
        // The home's sync and this one may both bring the request: the same request, told twice.
        val requestId = (phone.cryptoService().observeKeyRequests().value as List<*>).map { (it as Event).content!!["request_id"] }.distinct().single()
        runBlocking {
            // Sends the laptop's cancellation to the phone's own device, naming the same request
            // id and the requesting device; the phone's sync delivers it.
            laptop.cryptoService().sendToDevice(mutableMapOf(phone.myUserId to mapOf(phone.deviceId to mapOf("action" to "request_cancellation",
                    "request_id" to requestId, "requesting_device_id" to laptop.deviceId))), "m.room_key_request", null)
            phone.syncService().syncOnce()
        }
        // Both the dialog and the popup alert manager's current alert must be gone.
        awaitThat("the alert withdrawn") { shown() == null && harness.app.popupAlertManager.currentAlert() == null }
    }

    @Test
    fun theKeysGoOnceTheDeviceIsVerifiedWhenTheUserVerifiesItFirst() {
        val phone = harness.signInWithAnEncryptedMessage("ida")
        val laptop = laptop()
        val diary = harness.server.state.rooms.keys.single()
        ask(phone, laptop, laptop.message(diary), DialogInterface.BUTTON_NEUTRAL)
        // The neutral button opens the verification sheet on the home screen instead of sharing
        // the key.
        awaitThat("the verification sheet") { home.supportFragmentManager.fragments.any { it is UserVerificationBottomSheet } }
        // Choosing verify on its own sends no key.
        assertTrue(laptop.read(diary).exceptionOrNull() is MXCryptoError.Base)
        // The laptop verified (as the sheet's end, or the device list's manual verification, marks it).
        runBlocking { phone.cryptoService().markAsVerified(phone.myUserId, laptop.deviceId) }
        awaitThat("the key once verified") { laptop.read(diary).getOrNull() == "dear diary" }
    }
}

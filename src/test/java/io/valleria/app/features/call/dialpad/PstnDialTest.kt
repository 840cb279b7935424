/*
 * The harness server is given a pstn third-party protocol and one third-party user that maps a
 * number to a registered session acting as the bridge. Alice is the app's active session. dial()
 * opens the phone dial screen, taps a grid key for each digit, checks the number field and taps
 * Call. A number the server knows must start a call screen for a direct room with the bridge user
 * and put an invite on the server. An unknown number must show a message dialog and start no call.
 */
package io.valleria.app.features.call.dialpad

import android.app.Dialog
import android.widget.Button
import android.widget.EditText
import android.widget.GridLayout
import android.widget.TextView
import com.airbnb.mvrx.Mavericks
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.call.CallArgs
import io.valleria.app.features.call.VectorCallActivity
import io.valleria.auth.api.session.Session
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The phone dial screen: the homeserver's phone bridge (its pstn protocol and user lookup) names the user a number is called through. */
@RunWith(RobolectricTestRunner::class)
class PstnDialTest {
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private lateinit var alice: Session
    private lateinit var bridgeUser: Session

    @After
    fun tearDown() = sdk.close()

    /**
     * The server's third-party data is set under its lock before alice's first sync.
     */
    private fun setUp() = runBlocking {
        alice = sdk.register("alice")
        bridgeUser = sdk.register("phone")
        synchronized(sdk.server.state.lock) {
            // The protocol declares m.id.phone as its user field, which is the field the
            // third-party user below is listed under.
            sdk.server.state.thirdPartyProtocols = mapOf("m.protocol.pstn" to mapOf("user_fields" to listOf("m.id.phone"), "instances" to emptyList<Any>()))
            // 5550100 is the only number known; the second test dials 5550199, which differs in
            // the last two digits, so no user is found for it.
            sdk.server.state.thirdPartyUsers += mapOf("protocol" to "m.protocol.pstn", "userid" to bridgeUser.myUserId, "fields" to mapOf("m.id.phone" to "5550100"))
        }
        app.activeSessionHolder.setActiveSession(alice)
        alice.syncService().syncOnce()
    }

    private fun dial(number: String): PstnDialActivity {
        val screen = Robolectric.buildActivity(PstnDialActivity::class.java, PstnDialActivity.newIntent(app)).setup().get()
        val keys = screen.window.decorView.findViewById<GridLayout>(R.id.pstnDialKeys)!!
        val buttons = (0 until keys.childCount).map { keys.getChildAt(it) as Button }
        // Each digit must match exactly one key's label; single fails otherwise.
        number.forEach { digit -> buttons.single { it.text.toString() == digit.toString() }.performClick() }
        // The field must show exactly the digits pressed, nothing more.
        assertEquals(number, screen.window.decorView.findViewById<EditText>(R.id.pstnDialNumber)!!.text.toString())
        screen.window.decorView.findViewById<Button>(R.id.pstnDialCall)!!.performClick()
        return screen
    }

    @Test
    fun aNumberTheBridgeKnowsIsCalledInADirectRoomWithItsUser() {
        setUp()
        val screen = dial("5550100")
        var started: android.content.Intent? = null
        awaitThat("the call screen started") { shadowOf(screen).nextStartedActivity?.also { started = it } != null }
        assertEquals(VectorCallActivity::class.java.name, started!!.component?.className)
        // The app must hold exactly one call, and its room and id are what the started intent's
        // arguments must name.
        val call = app.callManager.getCalls().single().mxCall
        // Outgoing and voice only, with the bridge user as the opponent, not a user derived from
        // the number.
        assertEquals(CallArgs(call.roomId, call.callId, bridgeUser.myUserId, isIncomingCall = false, isVideoCall = false),
            started!!.getParcelableExtra(Mavericks.KEY_ARG, CallArgs::class.java))
        // A sync is needed before alice's room summary for the call's room can be read.
        runBlocking { alice.syncService().syncOnce() }
        assertTrue(alice.roomService.getRoomSummary(call.roomId)!!.isDirect)
        awaitThat("the invite") {
            synchronized(sdk.server.state.lock) { sdk.server.state.rooms.getValue(call.roomId).timeline.any { it.type == "m.call.invite" && it.content["call_id"] == call.callId } }
        }
        // Once it hands over to the call screen, the dial screen must be finishing.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aNumberTheBridgeDoesNotKnowIsNotCalled() {
        setUp()
        val screen = dial("5550199")
        // Waits until the latest dialog's message equals the app's not-found string.
        awaitThat("the message") { (ShadowDialog.getLatestDialog() as Dialog?)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == app.getString(R.string.pstn_dial_not_found) }
        assertTrue(app.callManager.getCalls().isEmpty())
        // No call was made, and the dial screen stays open.
        assertFalse(screen.isFinishing)
    }
}

/*
 * Bob places a voice call from the room screen under the app's active session, and alice answers
 * through her bare SDK session. The tests then reach the dial pad through the call screen's More
 * sheet. Pressed keys are checked against the tones that the call's audio sender reports and
 * against the digits shown. The server's timeline is read to show that tones produce no room
 * event. The helpers share lateinit fields, so bobCallsAlice must run first, then aliceAnswers
 * before any tone can go out.
 */
package io.valleria.app.features.call.dialpad

import android.widget.Button
import android.widget.GridLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.binding.CallScreenBinding
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.call.CallControlsBottomSheet
import io.valleria.app.features.call.VectorCallActivity
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.call.CallCandidate
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The call screen's dial pad (More > Dial pad): the keys pressed go out as DTMF tones on the call's audio. */
@RunWith(RobolectricTestRunner::class)
class CallDialPadTest {
    private val sdk = SdkHarness()
    /**
     * Read anew on each access and cast to the app's class to reach its session holder and call
     * manager.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private lateinit var alice: Session
    private lateinit var bob: Session
    private lateinit var roomId: String
    private lateinit var screen: VectorCallActivity

    @After
    fun tearDown() = sdk.close()

    /**
     * One blocking sync round for the given session.
     */
    private fun sync(session: Session) = runBlocking { session.syncService().syncOnce() }

    /**
     * Filters the call room's server timeline under the server's lock, and copies the matches with
     * toList so they are read outside the lock.
     */
    private fun serverEvents(type: String) = synchronized(sdk.server.state.lock) {
        sdk.server.state.rooms.getValue(roomId).timeline.filter { it.type == type }.toList()
    }

    /**
     * The call screen's toolbar title serves as its visible call state, e.g. "Connected" or "You
     * held the call".
     */
    private fun title() = (screen.views as CallScreenBinding).toolbar.title.toString()

    /** Bob calls alice from their room's bar; the call rings on her side. */
    private fun bobCallsAlice() = runBlocking {
        alice = sdk.register("alice")
        bob = sdk.register("bob")
        roomId = alice.roomService.createRoom(CreateRoomParams(name = "Lobby", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        bob.roomService.joinRoom(roomId)
        // Bob drives the app UI; alice is never the active session.
        app.activeSessionHolder.setActiveSession(bob)
        sync(bob)
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        awaitThat("the call button") { room.findViewById<android.view.View>(R.id.roomToolbarVoiceCallButton)!!.isShown }
        room.findViewById<android.view.View>(R.id.roomToolbarVoiceCallButton)!!.performClick()
        var started: android.content.Intent? = null
        // nextStartedActivity hands each intent over once, so also keeps it inside the same poll
        // that sees it.
        awaitThat("the call screen started") { shadowOf(room).nextStartedActivity?.also { started = it } != null }
        screen = Robolectric.buildActivity(VectorCallActivity::class.java, started).setup().get()
        // Alice syncs only after the invite is on the server, so her sync carries it.
        awaitThat("the invite") { serverEvents("m.call.invite").isNotEmpty() }
    }

    private fun aliceAnswers() {
        sync(alice)
        // The app holds exactly one call (single throws otherwise), and its id finds alice's copy
        // of it after her sync.
        alice.callSignalingService().getCallWithId(app.callManager.getCalls().single().callId)!!.apply {
            accept("v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")
            // One host candidate follows the answer; waiting for the candidates event therefore
            // also covers the answer sent before it.
            sendLocalCandidates(listOf(CallCandidate("0", 0, "candidate:0 1 udp 2122260223 127.0.0.1 40000 typ host")))
        }
        awaitThat("alice's answer") { serverEvents("m.call.candidates").isNotEmpty() }
        // Bob syncs to receive alice's answer and candidate, after which his screen shows
        // Connected.
        sync(bob)
        awaitThat("the call connected") { title() == "Connected" }
    }

    /**
     * Polls until a fragment with that tag is of type F and its view is shown; reified lets the
     * as? cast check F at run time.
     */
    private inline fun <reified F : Fragment> sheet(tag: String): F {
        var sheet: F? = null
        awaitThat(tag) { (screen.supportFragmentManager.findFragmentByTag(tag) as? F)?.also { sheet = it }?.view?.isShown == true }
        return sheet!!
    }

    /** The call screen's More, any sheet left open before closed. */
    private fun more(): CallControlsBottomSheet {
        // Runs pending main-thread work first, so a sheet just dismissed is gone before More is
        // tapped again and looked up by the same tag.
        ShadowLooper.idleMainLooper()
        screen.findViewById<Button>(R.id.callControlsMore)!!.performClick()
        return sheet("CallControlsBottomSheet")
    }

    private fun CallControlsBottomSheet.row(id: Int) = requireView().findViewById<TextView>(id)!!

    /**
     * performClick's Boolean is dropped; let only chains into waiting for the dial pad sheet.
     */
    private fun dialPad() = more().row(R.id.callControlsDialPad).performClick().let { sheet<CallDialPadBottomSheet>("CallDialPadBottomSheet") }

    /**
     * Presses each character in order; single fails when no key or more than one key carries that
     * label.
     */
    private fun CallDialPadBottomSheet.press(keys: String) = keys.forEach { key ->
        val grid = requireView().findViewById<GridLayout>(R.id.callDialPadKeys)!!
        (0 until grid.childCount).map { grid.getChildAt(it) as Button }.single { it.text.toString() == key.toString() }.performClick()
    }

    private fun CallDialPadBottomSheet.typed() = requireView().findViewById<TextView>(R.id.callDialPadDigits)!!.text.toString()

    /**
     * Read anew on each use; the assertions treat it as the running string of every tone sent so
     * far on the one call.
     */
    private val tones get() = app.callManager.getCalls().single().audioSender!!.dtmf().tones()

    @Test
    fun theDialPadSendsTheKeysPressedAsTonesInOrder() {
        bobCallsAlice()
        aliceAnswers()
        val dialPad = dialPad()
        dialPad.press("1")
        assertEquals("1", tones)
        // Pressing "*9#" after "1" must append to it, giving "1*9#", so order and symbols are both
        // kept.
        dialPad.press("*9#")
        assertEquals("1*9#", tones)
        assertEquals("1*9#", dialPad.typed())
        // Both counts must be zero: tones go out on the audio, not as a call event or a message.
        assertEquals("Matrix sends no event for tones", 0, serverEvents("m.call.dtmf").size + serverEvents("m.room.message").size)
    }

    /** No dial pad while the call rings; while it is held, the keys send no tone. */
    @Test
    fun noToneGoesOutBeforeTheAnswerOrWhileTheCallIsHeld() {
        bobCallsAlice()
        more().apply {
            // The row exists in the sheet but is hidden while the call rings.
            assertFalse("no dial pad while it rings", row(R.id.callControlsDialPad).isShown)
            dismiss()
        }
        aliceAnswers()
        more().apply {
            row(R.id.callControlsToggleHold).performClick()
            awaitThat("held") { title() == "You held the call" }
            dismiss()
        }
        dialPad().apply {
            press("5")
            // The key still shows as typed while the call is held, even though no tone goes out.
            assertEquals("5", typed())
            dismiss()
        }
        // An empty string shows the "5" pressed while held produced no tone.
        assertEquals("", tones)
        more().apply {
            row(R.id.callControlsToggleHold).performClick()
            awaitThat("resumed") { title() == "Connected" }
            dismiss()
        }
        dialPad().press("5")
        // Only "5", not "55", so the press made while held was not queued and sent on resume.
        assertEquals("5", tones)
    }
}

/*
 * Tests screen sharing in a video call from bob's side, through the app's UI, while alice answers
 * through her own SDK session. answeredVideoCall registers both users, puts them in a room, starts
 * the call from the room toolbar, has alice accept and send a candidate, and opens the call
 * screen's More sheet. askAndAnswer taps Share screen, checks that the system capture intent was
 * requested, and returns the given result to the call screen. On a granted capture, the test runs
 * ScreenCaptureAndroidService itself and checks that the call sends a screencast track until
 * sharing stops. A refused capture starts nothing.
 */
package io.valleria.app.features.call

import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.widget.TextView
import app.binding.CallScreenBinding
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.call.webrtc.ScreenCaptureAndroidService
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.webrtc.VideoTrack

/** A video call's screen share, from the call screen's More (bob's side; alice answers through her SDK session). */
@RunWith(RobolectricTestRunner::class)
class ScreenShareTest {
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * Both sessions are set inside answeredVideoCall, which each test calls first.
     */
    private lateinit var alice: Session
    private lateinit var bob: Session

    @After
    fun tearDown() = sdk.close()

    /** Bob calls alice with video from the room's bar, she answers: the call screen, connected, with its More sheet open. */
    private fun answeredVideoCall(): Pair<VectorCallActivity, CallControlsBottomSheet> {
        // alice creates a public room, and bob joins and syncs once, so his store holds the room
        // before his room screen opens.
        val roomId = runBlocking {
            alice = sdk.register("alice")
            bob = sdk.register("bob")
            alice.roomService.createRoom(CreateRoomParams(name = "Lobby", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT)).also {
                bob.roomService.joinRoom(it)
                bob.syncService().syncOnce()
            }
        }
        // From here the app's UI acts as bob.
        app.activeSessionHolder.setActiveSession(bob)
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        awaitThat("the video call button") { room.findViewById<android.view.View>(R.id.roomToolbarVideoCallButton)!!.isShown }
        room.findViewById<android.view.View>(R.id.roomToolbarVideoCallButton)!!.performClick()
        var started: Intent? = null
        // nextStartedActivity takes the intent off the queue, so it is kept from inside the wait.
        awaitThat("the call screen started") { shadowOf(room).nextStartedActivity?.also { started = it } != null }
        val screen = Robolectric.buildActivity(VectorCallActivity::class.java, started).setup().get()
        // Bob's side holds exactly one call, the one just placed.
        val callId = app.callManager.getCalls().single().callId
        // alice syncs on each poll until the call reaches her.
        awaitThat("alice rung") { runBlocking { alice.syncService().syncOnce() }; alice.callSignalingService().getCallWithId(callId) != null }
        alice.callSignalingService().getCallWithId(callId)!!.apply {
            // alice accepts with an answer SDP and sends one local candidate, so bob's side can
            // connect.
            accept("v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\n")
            sendLocalCandidates(listOf(CallCandidate("0", 0, "candidate:0 1 udp 2122260223 127.0.0.1 40000 typ host")))
        }
        // bob syncs on each poll to receive alice's answer, and the toolbar title Connected marks
        // the connected call.
        awaitThat("the call connected") { runBlocking { bob.syncService().syncOnce() }; (screen.views as CallScreenBinding).toolbar.title == "Connected" }
        screen.findViewById<android.view.View>(R.id.callControlsMore)!!.performClick()
        var sheet: CallControlsBottomSheet? = null
        // The sheet's view is created asynchronously after More is tapped.
        awaitThat("the sheet") { (screen.supportFragmentManager.findFragmentByTag("CallControlsBottomSheet") as? CallControlsBottomSheet)?.also { sheet = it }?.view != null }
        return screen to sheet!!
    }

    /**
     * Notifications currently posted through the app's NotificationManager, as the shadow records
     * them.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** Share screen asks the system for the capture; the user's answer comes back to the call screen. */
    private fun askAndAnswer(screen: VectorCallActivity, shareRow: TextView, resultCode: Int, grant: Intent) {
        shareRow.performClick()
        ShadowLooper.idleMainLooper()
        val asked = shadowOf(screen).nextStartedActivityForResult
        // filterEquals compares action, data, type, component and categories, not extras, against
        // a freshly created capture intent.
        assertTrue("the screen-capture intent", asked.intent.filterEquals(app.getSystemService(MediaProjectionManager::class.java)!!.createScreenCaptureIntent()))
        // Hands the result to the call screen as if the system's dialog had answered.
        shadowOf(screen).receiveResult(asked.intent, resultCode, grant)
    }

    @Test
    fun videoCallSharesTheScreenInPlaceOfTheCameraStopsAndSharesAgain() {
        val (screen, sheet) = answeredVideoCall()
        val call = app.callManager.getCalls().single()
        // The camera's track, kept to check that it is swapped out and then back.
        val camera = call.videoSender!!.track()
        val shareRow = sheet.requireView().findViewById<TextView>(R.id.callControlsToggleScreenSharing)!!
        // Two rounds show that a stopped share can be started again.
        for (round in 1..2) {
            assertTrue(shareRow.isShown)
            assertEquals("Share screen", shareRow.text.toString())
            // The host runs the service that the screen starts and hands its binder to the screen's binding.
            val service = Robolectric.buildService(ScreenCaptureAndroidService::class.java).create()
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ScreenCaptureAndroidService::class.java), service.get().onBind(null))
            // An extra with the round number makes each grant a distinct intent, so assertSame
            // proves the capturer received this one.
            val grant = Intent().putExtra("grant", round)
            askAndAnswer(screen, shareRow, Activity.RESULT_OK, grant)
            // Takes the start the app requested from the shadow and delivers it to the built
            // service, with the round as start id.
            val started = shadowOf(app).nextStartedService
            assertEquals(ScreenCaptureAndroidService::class.java.name, started.component?.className)
            service.withIntent(started).startCommand(0, round)
            // The service must go to the foreground with this notification title.
            assertEquals("Sharing your screen", shadowOf(service.get()).lastForegroundNotification.extras.getString("android.title"))
            awaitThat("the screen shared") { shareRow.text.toString() == "Stop sharing" }
            val capturer = call.screenCapturer!!
            assertSame(grant, capturer.mediaProjectionPermissionResultData)
            assertTrue(capturer.isCapturing)
            val sent = call.videoSender!!.track()
            assertTrue("the screencast track goes out", sent is VideoTrack && sent !== camera)

            shareRow.performClick()
            // Stopping must both restore the row's text and have the service stop itself.
            awaitThat("the share stopped") { shareRow.text.toString() == "Share screen" && shadowOf(service.get()).isStoppedBySelf }
            assertFalse(capturer.isCapturing)
            assertTrue("its notification gone", notifications.isEmpty())
            assertSame("the camera's track back", camera, call.videoSender!!.track())
            // Clears the recorded starts, so the next round's nextStartedService sees only its
            // own.
            shadowOf(app).clearStartedServices()
        }
    }

    @Test
    fun refusedCaptureStartsNoServiceAndTheRowStillOffersTheShare() {
        val (screen, sheet) = answeredVideoCall()
        val call = app.callManager.getCalls().single()
        val camera = call.videoSender!!.track()
        val shareRow = sheet.requireView().findViewById<TextView>(R.id.callControlsToggleScreenSharing)!!
        askAndAnswer(screen, shareRow, Activity.RESULT_CANCELED, Intent())
        // After RESULT_CANCELED, the app starts no service.
        assertNull("no service", shadowOf(app).nextStartedService)
        // Drained before the call is checked, so any posted handling of the refusal has run.
        ShadowLooper.idleMainLooper()
        assertNull(call.screenCapturer)
        assertSame(camera, call.videoSender!!.track())
        assertEquals("Share screen", shareRow.text.toString())
    }
}

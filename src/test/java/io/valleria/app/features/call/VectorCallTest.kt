/*
 * Plays out 1:1 calls end to end under Robolectric. Each test first calls setUp, which registers
 * alice and bob on the harness's server, puts both in one public room and makes bob the app's
 * active session. Alice's side is then driven through her SDK call signalling, and bob's side
 * through the app's activities, ringing service and call manager. Neither side sees the other's
 * events until it syncs once, so the tests sync explicitly. They check progress by reading events
 * from the server's room timeline and by polling screen state with awaitThat, and they advance the
 * main looper clock by hand to make invites lapse.
 */
package io.valleria.app.features.call

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.widget.Button
import app.binding.CallScreenBinding
import calls.CallState
import io.valleria.MainApplication
import io.valleria.app.core.services.CallAndroidService
import io.valleria.app.features.home.HomeActivity
import io.valleria.app.features.home.NewHomeDetailFragment
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.TimelineFragment
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import io.valleria.app.R
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.call.CallCandidate
import io.valleria.chat.api.session.call.MxPeerConnectionState
import io.valleria.chat.api.session.room.model.call.EndCallReason
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * 1:1 calls of the app (bob's side, through the call manager of the component and the call
 * screen) with alice's side signalled by her SDK session, both through the homeserver stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class VectorCallTest {
    /**
     * One harness for each test instance; it owns the server whose state the helpers read, and
     * tearDown closes it after every test.
     */
    private val sdk = SdkHarness()
    /**
     * Read on each use, so it always returns the application Robolectric set up for the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private lateinit var alice: Session
    private lateinit var bob: Session
    private lateinit var roomId: String

    @After
    fun tearDown() = sdk.close()

    private fun setUp() = runBlocking {
        alice = sdk.register("alice")
        bob = sdk.register("bob")
        roomId = alice.roomService.createRoom(CreateRoomParams(name = "Lobby", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        bob.roomService.joinRoom(roomId)
        app.activeSessionHolder.setActiveSession(bob)
    }

    /**
     * Blocks until one sync of the given session returns; tests call it at the exact point where
     * one side must receive the other's events.
     */
    private fun sync(session: Session) = runBlocking { session.syncService().syncOnce() }

    /**
     * Takes a snapshot of the room's stored timeline while holding the server state's lock, so the
     * list stays fixed while the server keeps writing; getValue throws if the room is unknown, so
     * setUp must have run.
     */
    private fun serverEvents(type: String) = synchronized(sdk.server.state.lock) {
        sdk.server.state.rooms.getValue(roomId).timeline.filter { it.type == type }.toList()
    }

    /**
     * Builds the call screen straight from CallArgs, without an alert or room button; setup()
     * takes it through create, start and resume.
     */
    private fun open(callId: String, otherUserId: String, incoming: Boolean, video: Boolean) =
        Robolectric.buildActivity(VectorCallActivity::class.java,
            VectorCallActivity.newIntent(app, CallArgs(roomId, callId, otherUserId, incoming, video))).setup().get()

    /**
     * The toolbar title carries the call-state text the tests wait on, such as Calling…, Incoming
     * voice call, Connected or You held the call.
     */
    private fun VectorCallActivity.title() = (views as CallScreenBinding).toolbar.title.toString()

    /**
     * The !! turns a missing view id into an immediate failure here.
     */
    private fun android.app.Activity.view(id: Int) = findViewById<android.view.View>(id)!!

    private fun VectorCallActivity.button(id: Int) = findViewById<android.view.View>(id) as Button

    /** Alice invites bob with an offer, as her client would. */
    private fun aliceCalls(video: Boolean) = alice.callSignalingService().createOutgoingCall(roomId, bob.myUserId, video).also {
        // The offer SDP has an audio media line, plus a video line only when video is true; later
        // assertions look for that video line. The call is returned only once its invite is on the
        // server, so a sync of bob right after is sure to deliver it.
        it.offerSdp("v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n" + if (video) "m=video 9 UDP/TLS/RTP/SAVPF 96\r\n" else "")
        awaitThat("the invite on the server") { serverEvents("m.call.invite").any { e -> e.content["call_id"] == it.callId } }
    }

    /**
     * A single host candidate for alice to send; the tests only check that a candidates event from
     * her reaches the server.
     */
    private val aliceCandidate = listOf(CallCandidate("0", 0, "candidate:0 1 udp 2122260223 127.0.0.1 40000 typ host"))

    /** The room screen in front, as bob has it open. */
    private fun openRoom() = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()

    /** The host starts the service that the call manager asks for. */
    private fun ringingService() = shadowOf(app).nextStartedService.let { intent ->
        assertEquals(CallAndroidService::class.java.name, intent.component?.className)
        // Robolectric does not run started services by itself, so this takes the next intent the
        // app started and checks that it targets CallAndroidService. It then creates and starts
        // that service; the returned controller exposes its foreground notification and stop
        // state. This fails if the app started no service.
        Robolectric.buildService(CallAndroidService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * The most recent AlertDialog that is still showing, or null once every shown alert has been
     * dismissed.
     */
    private fun alertShown() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }

    /**
     * Every notification currently posted; it is empty once the ringing service has stopped and
     * removed its foreground notification.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun ringingCallAlertsOverTheRoomOpensTheCallScreenAndTheBarsReturnToIt() {
        // Bob has the room screen open before the call arrives, so both the alert over it and its
        // current-call bar can be checked.
        setUp()
        val room = openRoom()
        val timeline = room.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().single()
        val aliceCall = aliceCalls(video = false)
        sync(bob)
        // Bob's sync delivers the invite, and the ringing service's foreground notification title
        // names the kind of call, voice here.
        val service = ringingService()
        assertEquals("Incoming voice call", shadowOf(service.get()).lastForegroundNotification.extras.getString("android.title"))
        awaitThat("the alert over the room") { alertShown()?.isShowing == true }
        awaitThat("the room's bar while it rings") { timeline.views.currentCalls.views.label.text.toString() == "Call ringing · tap to return" }
        // Accepting the alert only starts an intent; the test then builds the call screen from
        // that intent itself.
        alertShown()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var started: android.content.Intent? = null
        awaitThat("the call screen started") { shadowOf(room).nextStartedActivity?.also { started = it } != null }
        val screen = Robolectric.buildActivity(VectorCallActivity::class.java, started).setup().get()
        awaitThat("the ringing screen") { screen.title() == "Incoming voice call" }
        // Tapping answer on the screen sends bob's m.call.answer, and answering also stops the
        // ringing service and clears its notification.
        screen.button(R.id.callControlsAccept).performClick()
        awaitThat("bob's answer") { serverEvents("m.call.answer").isNotEmpty() }
        awaitThat("the ringing stops") { shadowOf(service.get()).isStoppedBySelf && notifications.isEmpty() }

        // Once the call is answered, the bar's label changes from the ringing text to the active
        // text with an elapsed time.
        awaitThat("the room's bar") { timeline.views.currentCalls.isShown }
        assertEquals("Call active 00:00 · tap to return", timeline.views.currentCalls.views.label.text.toString())
        timeline.views.currentCalls.performClick()
        // Tapping a bar reopens the screen for the same call: the started intent carries CallArgs
        // under Mavericks' argument key, equal field by field to the incoming voice call bob
        // answered.
        val callArgs = CallArgs(roomId, aliceCall.callId, alice.myUserId, isIncomingCall = true, isVideoCall = false)
        assertEquals(callArgs, shadowOf(room).nextStartedActivity.getParcelableExtra(com.airbnb.mvrx.Mavericks.KEY_ARG, CallArgs::class.java))
        // The home's bar too.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.newIntent(app)).setup().get()
        val homeDetail = home.supportFragmentManager.fragments.filterIsInstance<NewHomeDetailFragment>().single()
        awaitThat("the home's bar") { homeDetail.views.currentCalls.isShown }
        homeDetail.views.currentCalls.performClick()
        assertEquals(callArgs, shadowOf(home).nextStartedActivity.getParcelableExtra(com.airbnb.mvrx.Mavericks.KEY_ARG, CallArgs::class.java))

        // Alice syncs so her call has bob's answer before she hangs up; bob's next sync delivers
        // the hang-up, and both bars then disappear.
        sync(alice)
        aliceCall.hangUp()
        awaitThat("the hang-up") { serverEvents("m.call.hangup").isNotEmpty() }
        sync(bob)
        awaitThat("the bars gone") { !timeline.views.currentCalls.isShown && !homeDetail.views.currentCalls.isShown }
    }

    /** The room list and notifications tell of a call by its latest step, as its tile does. */
    @Test
    fun aCallIsToldOfByItsLatestStep() {
        setUp()
        // Syncs bob, then formats the room summary's latest previewable event the way the room
        // list shows it; if no such event exists, the !! fails.
        fun preview() = sync(bob).let { bob.roomService.getRoomSummary(roomId)!!.latestPreviewableEvent!! }
            .let { DisplayableEventFormatter(StringProvider(app)).format(it, false, true).toString() }
        val aliceCall = aliceCalls(video = false)
        assertEquals("alice started a call", preview())
        // Candidates are sent, yet the preview still names the invite, so a candidates event is
        // not taken as the call's latest step.
        aliceCall.sendLocalCandidates(aliceCandidate)
        awaitThat("the candidates") { serverEvents("m.call.candidates").isNotEmpty() }
        assertEquals("alice started a call", preview())
        aliceCall.hangUp()
        awaitThat("the hang-up") { serverEvents("m.call.hangup").isNotEmpty() }
        // The hang-up takes the invite's place as the latest step.
        assertEquals("alice ended the call", preview())
    }

    @Test
    fun callThatStopsRingingBeforeAnAnswerTakesItsAlertAndNotificationAway() {
        setUp()
        openRoom()
        // A video invite, so the popup alert's title says video call.
        val aliceCall = aliceCalls(video = true)
        sync(bob)
        val service = ringingService()
        awaitThat("the alert") { alertShown() != null }
        assertEquals("Incoming video call", app.popupAlertManager.currentAlert()?.title)
        // Alice hangs up while bob's side still rings and no answer was sent. Bob's next sync must
        // remove the alert, dismiss its dialog and stop the ringing service along with its
        // notification.
        aliceCall.hangUp()
        awaitThat("the hang-up") { serverEvents("m.call.hangup").isNotEmpty() }
        sync(bob)
        // Both are checked: the popup manager's record of the alert and the dialog actually on
        // screen.
        awaitThat("the alert gone") { app.popupAlertManager.currentAlert() == null && alertShown() == null }
        awaitThat("the service stopped, its notification gone") { shadowOf(service.get()).isStoppedBySelf && notifications.isEmpty() }
    }

    /** The call ends before the host runs the ringing service: started as a foreground service, it goes foreground before it stops. */
    @Test
    fun ringingServiceThatRunsAfterTheCallEndedGoesForegroundAndStops() {
        setUp()
        val aliceCall = aliceCalls(video = false)
        sync(bob)
        aliceCall.hangUp()
        awaitThat("the hang-up") { serverEvents("m.call.hangup").isNotEmpty() }
        // The invite and the hang-up both arrive before the service is created, so by the time it
        // runs the call is already over.
        sync(bob)
        awaitThat("the call over") { !app.callManager.hasActiveCall() }
        val service = shadowOf(ringingService().get())
        // A service started as a foreground service has to call startForeground even with nothing
        // left to ring. The test therefore checks that it posted a foreground notification, then
        // left the foreground and stopped itself, with no notification remaining.
        assertTrue("foreground, then stopped", service.lastForegroundNotificationId != 0 && service.isForegroundStopped && service.isStoppedBySelf)
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun incomingCallThatNoOneAnswersStopsRingingOnceItsInviteLapses() {
        setUp()
        openRoom()
        aliceCalls(video = false)
        sync(bob)
        val service = ringingService()
        awaitThat("the alert") { alertShown() != null }
        // Moving the main looper's clock forward 60 seconds lets the unanswered invite lapse. The
        // call manager then drops the call, the alert goes away and the ringing service stops.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        awaitThat("the ringing stops") { !app.callManager.hasActiveCall() && app.popupAlertManager.currentAlert() == null }
        awaitThat("the service stopped, its notification gone") { shadowOf(service.get()).isStoppedBySelf && notifications.isEmpty() }
    }

    @Test
    fun incomingVideoCallIsAnsweredConnectsAndEndsWhenTheCallerHangsUp() {
        setUp()
        val aliceCall = aliceCalls(video = true)
        sync(bob)
        // Bob's sync alone is enough for the call manager to hold the ringing call, before any
        // screen is opened.
        assertTrue(app.callManager.hasActiveCall())
        assertEquals("Incoming video call", shadowOf(ringingService().get()).lastForegroundNotification.extras.getString("android.title"))
        val screen = open(aliceCall.callId, alice.myUserId, incoming = true, video = true)
        awaitThat("the ringing screen") { screen.title() == "Incoming video call" }
        assertEquals("alice", (screen.views as CallScreenBinding).nameLabel.text.toString())
        assertTrue(screen.button(R.id.callControlsAccept).isShown)

        screen.button(R.id.callControlsAccept).performClick()
        // Answering sends both the answer and bob's own candidates, and it clears the popup alert.
        awaitThat("bob's answer and candidates, the alert gone") { serverEvents("m.call.answer").isNotEmpty() && serverEvents("m.call.candidates").isNotEmpty() && app.popupAlertManager.currentAlert() == null }
        // Bob's answer SDP contains a video media line because alice's offer had one.
        assertTrue("the answer takes the offer's video", (serverEvents("m.call.answer").single().content["answer"] as Map<*, *>)["sdp"].toString().contains("m=video"))
        sync(alice)
        // Right after syncing bob's answer, alice's call is Connected while its peer connection is
        // still CONNECTING.
        assertEquals(CallState.Connected(MxPeerConnectionState.CONNECTING), aliceCall.state)
        // Alice's side picks bob's answer with a select_answer event whose selected party is bob's
        // device id.
        awaitThat("alice selects bob's answer") { serverEvents("m.call.select_answer").firstOrNull()?.content?.get("selected_party_id") == bob.deviceId }
        aliceCall.sendLocalCandidates(aliceCandidate)
        awaitThat("alice's candidates") { serverEvents("m.call.candidates").any { it.sender == alice.myUserId } }
        // Bob's sync delivers alice's candidates, and the test then waits for his screen to read
        // Connected.
        sync(bob)
        awaitThat("the call connected") { screen.title() == "Connected" }
        // Another 60 seconds on the looper shows that the invite's lapse does not end a call once
        // it has been answered.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertEquals("an answered call does not lapse", "Connected", screen.title())

        aliceCall.hangUp()
        awaitThat("the hang-up") { serverEvents("m.call.hangup").isNotEmpty() }
        sync(bob)
        // A hang-up from the caller closes bob's screen and leaves the call manager with no active
        // call.
        awaitThat("the screen closed") { screen.isFinishing }
        assertFalse(app.callManager.hasActiveCall())
    }

    @Test
    fun placedVoiceCallRingsConnectsOnTheAnswerAndHangsUp() {
        setUp()
        // Bob places the call from the room toolbar, and afterwards the call manager holds exactly
        // one call.
        val screen = placeCallFromRoom(R.id.roomToolbarVoiceCallButton)
        val call = app.callManager.getCalls().single()
        awaitThat("the calling screen") { screen.title() == "Calling…" }
        awaitThat("the invite") { serverEvents("m.call.invite").isNotEmpty() }
        val invite = serverEvents("m.call.invite").single().content
        assertEquals(alice.myUserId, invite["invitee"])
        assertFalse((invite["offer"] as Map<*, *>)["sdp"].toString().contains("m=video"))
        // Bob's candidates are held back while the call rings: none are on the server before alice
        // answers, and the test later waits for them to arrive after her answer.
        assertTrue("candidates wait for the answer", serverEvents("m.call.candidates").isEmpty())

        sync(alice)
        // Alice's SDK learns of the call through her sync, under the same call id that bob's call
        // manager created.
        val aliceCall = alice.callSignalingService().getCallWithId(call.callId)!!
        assertEquals(CallState.Ringing, aliceCall.state)
        aliceCall.accept("v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")
        aliceCall.sendLocalCandidates(aliceCandidate)
        awaitThat("alice's answer") { serverEvents("m.call.candidates").isNotEmpty() }
        sync(bob)
        awaitThat("the call connected") { screen.title() == "Connected" }
        awaitThat("bob's candidates after the answer") { serverEvents("m.call.candidates").any { it.sender == bob.myUserId } }
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertEquals("an answered call does not lapse", "Connected", screen.title())

        assertTrue(screen.button(R.id.callControlsHangUp).isShown)
        screen.button(R.id.callControlsHangUp).performClick()
        // The hang-up button sends reason user_hangup, which alice's call reports as USER_HANGUP
        // after her sync.
        awaitThat("the hang-up") { serverEvents("m.call.hangup").any { it.content["reason"] == "user_hangup" } }
        awaitThat("the screen closed") { screen.isFinishing }
        sync(alice)
        assertEquals(CallState.Ended(EndCallReason.USER_HANGUP), aliceCall.state)
    }

    @Test
    fun placedCallThatNoOneAnswersHangsUpOnceItsInviteLapses() {
        setUp()
        val screen = placeCallFromRoom(R.id.roomToolbarVoiceCallButton)
        awaitThat("the invite") { serverEvents("m.call.invite").isNotEmpty() }
        // The invite lapses at 60 seconds. At 59 the screen still reads Calling…, and one more
        // second makes bob's side send exactly one hang-up with reason invite_timeout and close
        // the screen.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS)
        assertEquals("Calling…", screen.title())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        awaitThat("the hang-up") { serverEvents("m.call.hangup").singleOrNull()?.content?.get("reason") == "invite_timeout" }
        awaitThat("the screen closed") { screen.isFinishing }
    }

    /** Bob taps the call button of the room's bar: the call's screen opens. */
    private fun placeCallFromRoom(buttonId: Int): VectorCallActivity {
        // Syncs bob and opens the room, then waits for the given call button to show before
        // tapping it.
        sync(bob)
        val room = openRoom()
        awaitThat("the call button") { room.view(buttonId).isShown }
        room.view(buttonId).performClick()
        var started: android.content.Intent? = null
        // Like the alert, the button only starts an intent; the test builds the call screen from
        // it.
        awaitThat("the call screen started") { shadowOf(room).nextStartedActivity?.also { started = it } != null }
        return Robolectric.buildActivity(VectorCallActivity::class.java, started).setup().get()
    }

    /** The call screen's buttons turn this side's microphone, and a video call's camera, off and on. */
    @Test
    fun muteAndCameraButtonsTurnTheMicrophoneAndCameraOffAndOn() {
        setUp()
        val voice = placeCallFromRoom(R.id.roomToolbarVoiceCallButton)
        val voiceViews = voice.views as CallScreenBinding
        awaitThat("the calling screen") { voice.title() == "Calling…" }
        // A voice call hides the camera button.
        assertFalse("a voice call has no camera", voice.button(R.id.callControlsVideo).isShown)
        voice.button(R.id.callControlsMute).performClick()
        // Mute relabels the button Unmute and shows the mute icon; tapping it again restores both.
        awaitThat("muted") { voice.button(R.id.callControlsMute).text.toString() == "Unmute" && voiceViews.muteIcon.isShown }
        voice.button(R.id.callControlsMute).performClick()
        awaitThat("unmuted") { voice.button(R.id.callControlsMute).text.toString() == "Mute" && !voiceViews.muteIcon.isShown }
        // The voice call is hung up and its screen closed before the video call is placed, so the
        // two calls never run side by side.
        voice.button(R.id.callControlsHangUp).performClick()
        awaitThat("the screen closed") { voice.isFinishing }

        val video = placeCallFromRoom(R.id.roomToolbarVideoCallButton)
        val videoViews = video.views as CallScreenBinding
        // A video call starts with the camera on: the local preview card is shown and the
        // camera-off icon is hidden.
        awaitThat("the calling screen, its camera on") { video.title() == "Calling…" && videoViews.localCardImpl.isShown && !videoViews.videoIcon.isShown }
        video.button(R.id.callControlsVideo).performClick()
        // Camera off reverses both and relabels the button Camera on.
        awaitThat("the camera off") { video.button(R.id.callControlsVideo).text.toString() == "Camera on" && videoViews.videoIcon.isShown && !videoViews.localCardImpl.isShown }
        video.button(R.id.callControlsMute).performClick()
        // Mute and camera are independent: muting leaves the camera off, and turning the camera
        // back on leaves the call muted.
        awaitThat("muted, the camera still off") { videoViews.muteIcon.isShown && videoViews.videoIcon.isShown }
        video.button(R.id.callControlsVideo).performClick()
        awaitThat("the camera on again") { video.button(R.id.callControlsVideo).text.toString() == "Camera off" && videoViews.localCardImpl.isShown && !videoViews.videoIcon.isShown }
        assertTrue("still muted", videoViews.muteIcon.isShown)
    }

    /** The call screen's More opens the call's other controls: the sound device, and hold or resume once answered. */
    @Test
    fun theControlsSheetSwitchesTheSoundDeviceAndHoldsAndResumesTheCall() {
        setUp()
        val screen = placeCallFromRoom(R.id.roomToolbarVoiceCallButton)
        val callId = app.callManager.getCalls().single().callId
        awaitThat("the invite") { serverEvents("m.call.invite").isNotEmpty() }
        screen.button(R.id.callControlsMore).performClick()
        var sheet: CallControlsBottomSheet? = null
        // The sheet is found by its fragment tag and polled until its view exists; only then are
        // rows read from it.
        awaitThat("the sheet") { (screen.supportFragmentManager.findFragmentByTag("CallControlsBottomSheet") as? CallControlsBottomSheet)?.also { sheet = it }?.view != null }
        fun row(id: Int) = sheet!!.requireView().findViewById<android.widget.TextView>(id)!!
        // The sound row is checked against the system AudioManager's speakerphone flag, not only
        // against its label.
        val audio = app.getSystemService(android.media.AudioManager::class.java)!!
        assertEquals("Sound: phone", row(R.id.callControlsSoundDevice).text.toString())
        // Hold is hidden while the call is still ringing.
        assertFalse("a call that rings is not held", row(R.id.callControlsToggleHold).isShown)
        row(R.id.callControlsSoundDevice).performClick()
        awaitThat("the loudspeaker") { row(R.id.callControlsSoundDevice).text.toString() == "Sound: speaker" && audio.isSpeakerphoneOn }
        row(R.id.callControlsSoundDevice).performClick()
        awaitThat("the earpiece") { row(R.id.callControlsSoundDevice).text.toString() == "Sound: phone" && !audio.isSpeakerphoneOn }

        sync(alice)
        // Alice answers and sends candidates so that, after bob's sync, his call connects and the
        // hold row appears.
        alice.callSignalingService().getCallWithId(callId)!!.apply {
            accept("v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")
            sendLocalCandidates(aliceCandidate)
        }
        awaitThat("alice's answer") { serverEvents("m.call.candidates").isNotEmpty() }
        sync(bob)
        awaitThat("the call connected, its hold offered") { screen.title() == "Connected" && row(R.id.callControlsToggleHold).isShown }
        // The SDP of each m.call.negotiate in order; a hold and then a resume each add one, giving
        // exactly two.
        fun negotiated() = serverEvents("m.call.negotiate").map { ((it.content["description"] as Map<*, *>)["sdp"]).toString() }
        row(R.id.callControlsToggleHold).performClick()
        awaitThat("held, the other side offered inactive media") {
            // Holding renegotiates with inactive media and puts the held-call text in the title.
            screen.title() == "You held the call" && row(R.id.callControlsToggleHold).text.toString() == "Resume" && negotiated().singleOrNull()?.contains("a=inactive") == true
        }
        row(R.id.callControlsToggleHold).performClick()
        awaitThat("resumed, the media back both ways") {
            // Resuming sends a second negotiate whose media is sendrecv with no inactive line.
            screen.title() == "Connected" && row(R.id.callControlsToggleHold).text.toString() == "Hold" && negotiated().size == 2 && negotiated()[1].contains("a=sendrecv") && !negotiated()[1].contains("a=inactive")
        }
    }

    @Test
    fun roomCallsItsOnlyOtherMemberWithVideoAndOffersNoCallOnceAThirdJoins() {
        setUp()
        val screen = placeCallFromRoom(R.id.roomToolbarVideoCallButton)
        awaitThat("the calling screen") { screen.title() == "Calling…" }
        awaitThat("the invite") { serverEvents("m.call.invite").isNotEmpty() }
        // The video button puts a video media line into the invite's offer.
        assertTrue(((serverEvents("m.call.invite").single().content["offer"] as Map<*, *>)["sdp"]).toString().contains("m=video"))
        screen.button(R.id.callControlsHangUp).performClick()
        awaitThat("the hang-up") { serverEvents("m.call.hangup").isNotEmpty() }

        // Once carol joins, the room has three members, and after bob syncs the room screen shows
        // neither call button.
        runBlocking { sdk.register("carol").roomService.joinRoom(roomId) }
        sync(bob)
        val room = openRoom()
        // Waiting for the room's name confirms the toolbar has been filled in before the hidden
        // buttons are checked.
        awaitThat("the room's name") { (room.view(R.id.roomToolbarTitleView) as android.widget.TextView).text.isNotEmpty() }
        assertFalse(room.view(R.id.roomToolbarVoiceCallButton).isShown)
        assertFalse(room.view(R.id.roomToolbarVideoCallButton).isShown)
    }

    @Test
    fun declinedCallIsRejectedAndInvitesNotForThisUserOrLapsedDoNotRing() {
        setUp()
        val aliceCall = aliceCalls(video = false)
        sync(bob)
        val screen = open(aliceCall.callId, alice.myUserId, incoming = true, video = false)
        awaitThat("the ringing screen") { screen.title() == "Incoming voice call" }
        // Declining sends m.call.reject and closes the screen; after her sync, alice's call reads
        // Declined.
        screen.button(R.id.callControlsDecline).performClick()
        awaitThat("the rejection") { serverEvents("m.call.reject").isNotEmpty() }
        awaitThat("the screen closed") { screen.isFinishing }
        sync(alice)
        assertEquals(CallState.Declined, aliceCall.state)

        // Two more invites are sent as raw events from alice's room. One has a lifetime of 1 and
        // has lapsed by the time bob syncs after the 20 ms sleep; the other names carol as
        // invitee. After his sync, bob's call manager holds neither.
        val room = alice.roomService.get(roomId)!!.read
        val offer = mapOf("type" to "offer", "sdp" to "v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")
        room.sendEvent("m.call.invite", mapOf("call_id" to "lapsed", "version" to "1", "lifetime" to 1, "offer" to offer))
        room.sendEvent("m.call.invite", mapOf("call_id" to "for-carol", "version" to "1", "lifetime" to 60_000, "invitee" to "@carol:localhost", "offer" to offer))
        // Three invites in all, counting the one bob declined.
        awaitThat("both invites on the server") { serverEvents("m.call.invite").size == 3 }
        Thread.sleep(20)
        sync(bob)
        assertNull(app.callManager.getCallById("lapsed"))
        assertNull(app.callManager.getCallById("for-carol"))
        // A call screen opened for a call id the manager does not hold finishes at once.
        assertTrue("a screen for a call that is gone closes", open("lapsed", alice.myUserId, incoming = true, video = false).isFinishing)
    }
}

/*
 * Alice is the app's active session and has direct rooms with bob and with carol. answeredCall
 * places a voice call to bob from the room screen, and bob's SDK session accepts it.
 * transferredCallRingsAt then has bob transfer the call. It follows alice's app as it closes the
 * old call screen, starts a new call screen for the target and sends an invite that rings on the
 * target's side, then hangs that call up. The first test runs this for a target with an existing
 * direct room and for one without. The second sends replaces events that alice's app must ignore.
 */
package io.valleria.app.features.call.transfer

import android.content.Intent
import android.view.View
import android.widget.Button
import app.binding.CallScreenBinding
import calls.CallState
import com.airbnb.mvrx.Mavericks
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.call.CallArgs
import io.valleria.app.features.call.VectorCallActivity
import io.valleria.app.features.home.room.detail.RoomDetailActivity
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHarness
import org.gallarel.android.sdk.awaitThat
import org.gallarel.android.sdk.settleMainLooper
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

/**
 * The transferred party's side: alice (the app) calls bob from their direct room, he answers and
 * transfers her (m.call.replaces, from his SDK session); her app then calls the target.
 */
@RunWith(RobolectricTestRunner::class)
class CallTransferReplacesTest {
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private lateinit var alice: Session
    private lateinit var bob: Session
    private lateinit var carol: Session
    private lateinit var roomId: String
    /**
     * Alice's direct room with carol; a transfer to carol must place its call here.
     */
    private lateinit var carolRoomId: String

    @After
    fun tearDown() = sdk.close()

    private fun setUp() = runBlocking {
        alice = sdk.register("alice")
        bob = sdk.register("bob")
        carol = sdk.register("carol")
        // Direct room with bob; every call in these tests is placed and transferred here.
        roomId = alice.roomService.createRoom(CreateRoomParams(isDirect = true, invitedUserIds = listOf(bob.myUserId)))
        bob.roomService.joinRoom(roomId)
        carolRoomId = alice.roomService.createRoom(CreateRoomParams(isDirect = true, invitedUserIds = listOf(carol.myUserId)))
        carol.roomService.joinRoom(carolRoomId)
        app.activeSessionHolder.setActiveSession(alice)
        // Alice syncs so the app sees both direct rooms before any screen opens.
        sync(alice)
    }

    private fun sync(session: Session) = runBlocking { session.syncService().syncOnce() }

    /**
     * The room is a parameter here because the new calls and the stray events land in rooms other
     * than the call room.
     */
    private fun serverEvents(roomId: String, type: String) = synchronized(sdk.server.state.lock) {
        sdk.server.state.rooms.getValue(roomId).timeline.filter { it.type == type }.toList()
    }

    /** Alice calls bob with the room's call button and he answers: her call screen and the call's id. */
    private fun answeredCall(): Pair<VectorCallActivity, String> {
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, RoomDetailActivity.newIntent(app, TimelineArgs(roomId))).setup().get()
        awaitThat("the call button") { room.findViewById<View>(R.id.roomToolbarVoiceCallButton)!!.isShown }
        room.findViewById<View>(R.id.roomToolbarVoiceCallButton)!!.performClick()
        var started: Intent? = null
        awaitThat("the call screen started") { shadowOf(room).nextStartedActivity?.also { started = it } != null }
        val screen = Robolectric.buildActivity(VectorCallActivity::class.java, started).setup().get()
        // single needs exactly one call, so a second answeredCall in a test works only because the
        // previous new call was hung up first.
        val callId = app.callManager.getCalls().single().callId
        awaitThat("the invite") { serverEvents(roomId, "m.call.invite").any { it.content["call_id"] == callId } }
        sync(bob)
        // Bob answers through his SDK with a minimal audio session description.
        bob.callSignalingService().getCallWithId(callId)!!.accept("v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")
        awaitThat("bob's answer") { serverEvents(roomId, "m.call.answer").any { it.content["call_id"] == callId } }
        sync(alice)
        // Alice's copy of the call must reach Connected after her sync brings bob's answer.
        awaitThat("the call answered") { app.callManager.getCallById(callId)?.mxCall?.state is CallState.Connected }
        return screen to callId
    }

    /** Bob transfers the call to [target]; alice's app calls them: the new call's screen opens and [target]'s side rings. */
    private fun transferredCallRingsAt(screen: VectorCallActivity, callId: String, target: Session): String {
        // Bob's side sends m.call.replaces in the call room, naming the target.
        bob.callSignalingService().getCallWithId(callId)!!.transfer(target.myUserId, null, null)
        awaitThat("the replaces") { serverEvents(roomId, "m.call.replaces").any { it.content["call_id"] == callId } }
        sync(alice)
        // After alice syncs the replaces, her app must close the old call's screen and forget the
        // call.
        awaitThat("the old call's screen closed") { screen.isFinishing }
        assertNull(alice.callSignalingService().getCallWithId(callId))
        var started: Intent? = null
        // The new call screen is started from the application, not the old screen, so its intent
        // is taken from the application's shadow.
        awaitThat("the new call's screen started") { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        val call = app.callManager.getCalls().single().mxCall
        val args = started!!.getParcelableExtra(Mavericks.KEY_ARG, CallArgs::class.java)
        // The new call is outgoing and voice only, with the transfer target, not bob, as the
        // opponent.
        assertEquals(CallArgs(call.roomId, call.callId, target.myUserId, isIncomingCall = false, isVideoCall = false), args)
        val newScreen = Robolectric.buildActivity(VectorCallActivity::class.java, started).setup().get()
        // "Calling…" shows the new call is outgoing and not yet answered.
        awaitThat("calling the target") { (newScreen.views as CallScreenBinding).toolbar.title.toString() == "Calling…" }
        // The invite must carry the new call's id and name the target as invitee.
        awaitThat("the new invite") { serverEvents(call.roomId, "m.call.invite").any { it.content["call_id"] == call.callId && it.content["invitee"] == target.myUserId } }
        sync(target)
        // Carol is already joined to her room with alice; a room created for dave only invites
        // him, so he joins and syncs before the call can reach him.
        if (target.roomService.getRoomSummary(call.roomId)?.membership != Membership.JOIN) {
            runBlocking { target.roomService.joinRoom(call.roomId) }
            sync(target)
        }
        awaitThat("the target's side rings") {
            // The call rings for the target with alice as the caller, not bob.
            target.callSignalingService().getCallWithId(call.callId)?.let { it.state == CallState.Ringing && it.opponentUserId == alice.myUserId } == true
        }
        // The new call is hung up so hasActiveCall is false and the next answeredCall starts from
        // one call.
        newScreen.findViewById<Button>(R.id.callControlsHangUp)!!.performClick()
        awaitThat("the new call hung up") { !app.callManager.hasActiveCall() }
        // The room is returned so the test can compare it with the rooms it already knows.
        return call.roomId
    }

    @Test
    fun theTransferredPartyCallsTheTargetInTheirDirectRoomOrANewOne() {
        setUp()
        // Dave shares no room with anyone, so his transfer cannot reuse one.
        val dave = runBlocking { sdk.register("dave") }
        // Carol: the direct room with alice stands.
        val (screen, callId) = answeredCall()
        // Carol's call must be placed in her existing direct room with alice.
        assertEquals(carolRoomId, transferredCallRingsAt(screen, callId, carol))
        // Dave: no direct room with anyone (create_call); alice's app starts one with him.
        val (screen2, callId2) = answeredCall()
        val daveRoomId = transferredCallRingsAt(screen2, callId2, dave)
        // For dave the replaces carries create_call as a string.
        assertTrue(serverEvents(roomId, "m.call.replaces").single { it.content["call_id"] == callId2 }.content["create_call"] is String)
        // Dave's call room is a new room, neither the room with bob nor the room with carol.
        assertTrue(daveRoomId != carolRoomId && daveRoomId != roomId)
        sync(alice)
        // After a sync, alice sees the new room as direct.
        assertTrue(alice.roomService.getRoomSummary(daveRoomId)!!.isDirect)
    }

    @Test
    fun aReplacesFromSomeoneOutsideTheCallOrForAnotherCallDoesNothing() {
        setUp()
        val (screen, callId) = answeredCall()
        sync(carol)
        runBlocking {
            // Both events share this body. Carol, who is not in the call, sends it with the real
            // call id in her own room. Bob, who is in the call, sends it with an id of no call in
            // progress in the call room.
            val replaces = mapOf("replacement_id" to "r1", "target_user" to mapOf("id" to carol.myUserId), "create_call" to "c1", "version" to "1")
            carol.roomService.sendEvent(carolRoomId, "m.call.replaces", replaces + ("call_id" to callId))
            bob.roomService.sendEvent(roomId, "m.call.replaces", replaces + ("call_id" to "not-in-progress"))
        }
        // Both events must be on the server before alice syncs, so one sync carries both.
        awaitThat("both replaces") { serverEvents(carolRoomId, "m.call.replaces").size + serverEvents(roomId, "m.call.replaces").size == 2 }
        sync(alice)
        // Lets the main looper settle so any screen change the events caused would already show.
        settleMainLooper()
        assertTrue("the call goes on", app.callManager.getCalls().single().mxCall.let { it.callId == callId && it.state is CallState.Connected })
        assertFalse(screen.isFinishing)
        // Null here means the app started no new call screen.
        assertNull(shadowOf(app).nextStartedActivity)
        // Carol's room gets no invite, so the stray target_user was not acted on.
        assertTrue("no call placed to carol", serverEvents(carolRoomId, "m.call.invite").isEmpty())
    }
}

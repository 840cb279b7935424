/*
 * Checks that an incoming call rings through a looping MediaPlayer and that the player is ended
 * afterwards. It runs two rounds against one shared list of players: first the device's default
 * ringtone with an answer on the call screen, then a picked call ringtone with the caller hanging
 * up. ShadowMediaPlayer's create listener records every player the app makes, and the media info
 * provider gives any source a length so it can be prepared and started. ringing() reports the
 * newest player's source only while that player is started and looping, and stopped() means the
 * newest player has reached the END state.
 */
package io.valleria.app.features.call.audio

import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import io.valleria.MainApplication
import io.valleria.app.R
import io.valleria.app.features.call.CallArgs
import io.valleria.app.features.call.VectorCallActivity
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import io.valleria.core.utils.RingtoneUtils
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
import org.robolectric.shadows.ShadowMediaPlayer

/** An incoming call rings the call ringtone (the one picked, else the device's) until it is answered or the caller hangs up. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallRingtoneTest {
    /**
     * One harness per test, closed after it.
     */
    private val sdk = SdkHarness()
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() = sdk.close()

    private fun sync(session: Session) = runBlocking { session.syncService().syncOnce() }

    @Test
    fun theCallRingtoneRingsUntilTheCallIsAnsweredOrTheCallerHangsUp() = runBlocking {
        val alice = sdk.register("alice")
        val bob = sdk.register("bob")
        val roomId = alice.roomService.createRoom(CreateRoomParams(name = "Lobby", preset = CreateRoomPreset.PRESET_PUBLIC_CHAT))
        bob.roomService.joinRoom(roomId)
        app.activeSessionHolder.setActiveSession(bob)
        val players = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // Every source is given a 3000 ms length with no preparation delay, so any ringtone URI
        // can play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_000, 0) }
        // Only the newest player counts, so the first round's player cannot make the second round
        // look as if it were ringing.
        fun ringing() = players.lastOrNull()?.let { shadowOf(it) }?.takeIf { it.state == ShadowMediaPlayer.State.STARTED && players.last().isLooping }?.sourceUri
        fun stopped() = players.isNotEmpty() && shadowOf(players.last()).state == ShadowMediaPlayer.State.END
        // Reads the server's room timeline while holding its lock, looking for an event of the
        // given type and call id.
        fun onServer(type: String, callId: String) = synchronized(sdk.server.state.lock) {
            sdk.server.state.rooms.getValue(roomId).timeline.any { e -> e.type == type && e.content["call_id"] == callId }
        }
        // Returns after bob's sync, so his side already has the invite when the test starts
        // waiting for the ringtone.
        fun aliceCalls() = alice.callSignalingService().createOutgoingCall(roomId, bob.myUserId, false).also {
            it.offerSdp("v=0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n")
            awaitThat("the invite on the server") { onServer("m.call.invite", it.callId) }
            sync(bob)
        }

        // None picked: the device's ringtone; answered on the call screen: it stops.
        val device = Uri.parse("content://media/internal/audio/media/3")
        // The device default is set in the system settings while no call ringtone has been picked
        // yet.
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, device)
        val first = aliceCalls()
        awaitThat("the device's ringtone ringing") { ringing() == device }
        val screen = Robolectric.buildActivity(VectorCallActivity::class.java,
            VectorCallActivity.newIntent(app, CallArgs(roomId, first.callId, alice.myUserId, isIncomingCall = true, isVideoCall = false))).setup().get()
        awaitThat("the answer button") { screen.findViewById<android.view.View>(R.id.callControlsAccept)!!.isShown }
        screen.findViewById<android.view.View>(R.id.callControlsAccept)!!.performClick()
        // Answering puts the newest player in the END state, not merely paused.
        awaitThat("the ringtone stopped once answered") { stopped() }
        // Bob hangs up from the screen, so the second round starts with no active call.
        screen.findViewById<android.view.View>(R.id.callControlsHangUp)!!.performClick()
        awaitThat("the call over") { !app.callManager.hasActiveCall() }

        // One picked: it rings; the caller hangs up before an answer: it stops.
        val picked = Uri.parse("content://media/internal/audio/media/9")
        // The picked ringtone is stored through RingtoneUtils and replaces the device default for
        // the next call.
        RingtoneUtils(app).setCallRingtoneUri(picked)
        val second = aliceCalls()
        awaitThat("the picked ringtone ringing") { ringing() == picked }
        // The second call created a new player instead of reusing the first.
        assertEquals(2, players.size)
        // Alice syncs before hanging up, and bob's later sync delivers the hang-up that must end
        // the ringing.
        sync(alice)
        second.hangUp()
        awaitThat("the hang-up on the server") { onServer("m.call.hangup", second.callId) }
        sync(bob)
        awaitThat("the ringtone stopped once the caller hung up") { stopped() }
        assertFalse(app.callManager.hasActiveCall())
    }
}

package io.valleria.app.features.call.webrtc

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import calls.CallState
import io.valleria.app.core.services.CallAndroidService
import io.valleria.app.features.call.CallArgs
import io.valleria.app.features.call.CallManager
import io.valleria.app.features.call.VectorCallActivity
import io.valleria.app.features.call.audio.CallRingPlayerIncoming
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.SessionDefaults
import io.valleria.chat.api.session.call.CallCandidate
import io.valleria.chat.api.session.call.CallListener
import io.valleria.chat.api.session.call.MxCall
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.push.UnifiedPushHelper
import io.valleria.core.utils.RingtoneUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The call manager over WebRTC: follows the active session's calls, each with its peer connection.
 */
class DefaultWebRtcCallManager(
    private val context: Context,
    private val activeSessionDataSource: SessionDefaults,
    private val analyticsTracker: AnalyticsTracker,
    private val unifiedPushHelper: UnifiedPushHelper,
    private val voipConfig: VoipConfig,
) : CallManager, CallListener, WebRtcCall.Listener {
    private var session: Session? = null
    private val activeCalls = ConcurrentHashMap<String, WebRtcCall>()
    private val currentCallListeners = CopyOnWriteArraySet<CallManager.CurrentCallListener>()
    private val peerConnectionFactory by lazy { PeerConnectionFactory() }
    private val ringPlayer by lazy { CallRingPlayerIncoming(context, RingtoneUtils(context)) }

    override fun onSessionStarted(session: Session) {
        this.session = session
        session.callSignalingService().addCallListener(this)
    }

    override fun onSessionClosed() {
        session?.callSignalingService()?.removeCallListener(this)
        activeCalls.keys.toList().forEach { activeCalls.remove(it)?.close() }
        session = null
        onStateUpdate()
    }

    override fun hasActiveCall(): Boolean = activeCalls.isNotEmpty()

    override fun getCallById(callId: String): WebRtcCall? = activeCalls[callId]

    override fun getCalls(): List<WebRtcCall> = activeCalls.values.toList()

    override fun addCurrentCallListener(listener: CallManager.CurrentCallListener) {
        currentCallListeners.add(listener)
    }

    override fun removeCurrentCallListener(listener: CallManager.CurrentCallListener) {
        currentCallListeners.remove(listener)
    }

    @Suppress("DEPRECATION")
    override var isSpeakerOn: Boolean
        get() = context.getSystemService(AudioManager::class.java)!!.isSpeakerphoneOn
        set(value) {
            context.getSystemService(AudioManager::class.java)!!.isSpeakerphoneOn = value
        }

    override fun onStateUpdate(call: WebRtcCall) = onStateUpdate()

    private fun onStateUpdate() {
        // Answered, declined or ended, and no other call ringing in: the ringtone stops.
        if (activeCalls.values.none { !it.mxCall.isOutgoing && it.mxCall.state == CallState.Ringing }) ringPlayer.stop()
        currentCallListeners.forEach { it.onCallsChanged() }
    }

    private fun add(call: WebRtcCall) {
        activeCalls[call.callId] = call
        call.addListener(this)
        onStateUpdate()
    }

    override fun startOutgoingCall(nativeRoomId: String, otherUserId: String, isVideoCall: Boolean): WebRtcCall {
        val mxCall = checkNotNull(session) { "No session to call from" }.callSignalingService().createOutgoingCall(nativeRoomId, otherUserId, isVideoCall)
        val call = createCall(mxCall)
        add(call)
        call.offer()
        return call
    }

    /** The call's peer connection, sending this side's microphone (and camera in a video call). */
    private fun createCall(mxCall: MxCall): WebRtcCall {
        lateinit var call: WebRtcCall
        val peerConnection = peerConnectionFactory.createPeerConnection(emptyList(), object : PeerConnection.Observer {
            override fun onIceCandidate(candidate: IceCandidate) = call.onLocalCandidate(candidate)
            override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) = call.onIceConnectionChange(newState)
        })
        val audioTrack = peerConnectionFactory.createAudioTrack("audio0", peerConnectionFactory.createAudioSource(MediaConstraints()))
        val audioSender = peerConnection.addTrack(audioTrack, listOf("stream0"))
        val videoTrack = if (!mxCall.isVideoCall) null else
            peerConnectionFactory.createVideoTrack("video0", peerConnectionFactory.createVideoSource(false)).also { peerConnection.addTrack(it, listOf("stream0")) }
        call = WebRtcCall(mxCall, peerConnection, audioTrack, videoTrack, peerConnectionFactory, context)
        call.audioSender = audioSender
        return call
    }

    override fun onCallInviteReceived(mxCall: MxCall, offerSdp: String) {
        val call = createCall(mxCall)
        add(call)
        call.onRemoteDescription(SessionDescription.Type.OFFER, offerSdp)
        CallAndroidService.onIncomingCallRinging(context, call.callId)
        ringPlayer.start()
    }

    override fun onCallAnswerReceived(mxCall: MxCall, answerSdp: String) {
        val call = activeCalls[mxCall.callId] ?: return
        call.onRemoteDescription(SessionDescription.Type.ANSWER, answerSdp)
        call.sendCandidatesIfAnswered()
        call.notifyStateUpdate()
    }

    override fun onCallCandidatesReceived(mxCall: MxCall, candidates: List<CallCandidate>) {
        activeCalls[mxCall.callId]?.onRemoteCandidates(candidates)
    }

    override fun onCallEnded(mxCall: MxCall) {
        activeCalls.remove(mxCall.callId)?.close()
    }

    /** Transferred by the other side: this side calls the target, as the room's call button does, and the call's screen opens. */
    override fun onCallReplaced(mxCall: MxCall, targetUserId: String, roomId: String?) {
        val session = session ?: return
        session.coroutineScope.launch(Dispatchers.Main) {
            val callRoomId = roomId ?: runCatching { session.roomService.createRoom(CreateRoomParams(isDirect = true, invitedUserIds = listOf(targetUserId))) }
                    .getOrElse { return@launch Timber.w(it, "No direct room with $targetUserId for the transferred call") }
            val call = startOutgoingCall(callRoomId, targetUserId, mxCall.isVideoCall)
            context.startActivity(VectorCallActivity.newIntent(context, CallArgs(callRoomId, call.callId, targetUserId, isIncomingCall = false,
                    isVideoCall = mxCall.isVideoCall)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

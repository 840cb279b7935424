package io.valleria.app.features.call.webrtc

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjection
import android.os.SystemClock
import calls.CallState
import io.valleria.chat.api.session.call.CallCandidate
import io.valleria.chat.api.session.call.MxCall
import io.valleria.chat.api.session.call.MxPeerConnectionState
import org.webrtc.AudioTrack
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpSender
import org.webrtc.RtpTransceiverDirection
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import java.util.concurrent.CopyOnWriteArraySet

/**
 * One call: its signalling ([mxCall]) joined to its peer connection. The local candidates go to
 * the other side, the other side's descriptions and candidates into the peer connection, and the
 * connection's state into the call's. This side's microphone and camera are its local tracks (no
 * camera track in a voice call).
 */
class WebRtcCall internal constructor(
        val mxCall: MxCall,
        private val peerConnection: PeerConnection,
        private val localAudioTrack: AudioTrack,
        private val localVideoTrack: VideoTrack?,
        private val peerConnectionFactory: PeerConnectionFactory,
        private val context: Context,
) {
    interface Listener {
        fun onStateUpdate(call: WebRtcCall)
    }

    private val listeners = CopyOnWriteArraySet<Listener>()

    val callId get() = mxCall.callId

    /** When the media connected ([SystemClock.elapsedRealtime]), null until then. */
    var connectedAtMillis: Long? = null
        private set

    /** True while this side's microphone is off. */
    val micMuted get() = !localAudioTrack.enabled()

    /** True while this side's camera is off (always in a voice call). */
    val videoMuted get() = localVideoTrack?.enabled() != true

    fun muteCall(muted: Boolean) {
        localAudioTrack.setEnabled(!muted)
        notifyStateUpdate()
    }

    fun enableVideo(enabled: Boolean) {
        localVideoTrack?.setEnabled(enabled)
        notifyStateUpdate()
    }

    internal var screenCapturer: ScreenCapturerAndroid? = null
        private set

    private var screenTextureHelper: SurfaceTextureHelper? = null
    private var screenSource: VideoSource? = null
    private var screenTrack: VideoTrack? = null

    /** True while this side's screen goes out in place of its camera. */
    val isSharingScreen get() = screenCapturer != null

    internal val videoSender get() = peerConnection.getSenders().firstOrNull { it.track() is VideoTrack }

    /**
     * Shares the screen that the user's grant ([resultData]) opens: its screencast track goes out on
     * the video sender in place of the camera's (the media line stays, so nothing is renegotiated).
     */
    fun startSharingScreen(resultData: Intent) {
        val sender = videoSender
        if (isSharingScreen || sender == null) return
        val source = peerConnectionFactory.createVideoSource(true)
        val capturer = ScreenCapturerAndroid(resultData, object : MediaProjection.Callback() {
            override fun onStop() = stopSharingScreen()
        })
        val helper = SurfaceTextureHelper.create("ScreenCaptureThread", null)
        capturer.initialize(helper, context, source.capturerObserver)
        val metrics = context.resources.displayMetrics
        capturer.startCapture(metrics.widthPixels, metrics.heightPixels, 30)
        val track = peerConnectionFactory.createVideoTrack("screen0", source)
        sender.setTrack(track, false)
        screenCapturer = capturer
        screenTextureHelper = helper
        screenSource = source
        screenTrack = track
        notifyStateUpdate()
    }

    /** Stops the screen share: the camera's track goes out again. */
    fun stopSharingScreen() {
        val capturer = screenCapturer ?: return
        screenCapturer = null
        capturer.stopCapture()
        capturer.dispose()
        videoSender?.setTrack(localVideoTrack, false)
        screenTrack?.dispose()
        screenTrack = null
        screenSource?.dispose()
        screenSource = null
        screenTextureHelper?.dispose()
        screenTextureHelper = null
        notifyStateUpdate()
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    internal fun notifyStateUpdate() = listeners.forEach { it.onStateUpdate(this) }

    /** Makes the offer of an outgoing call and invites the other side with it. */
    internal fun offer() = createOffer { mxCall.offerSdp(it) }

    /** Makes an offer of this side's media, hands it to [send] and sets it as local description. */
    private fun createOffer(send: (String) -> Unit) {
        val constraints = MediaConstraints().apply {
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", mxCall.isVideoCall.toString()))
        }
        peerConnection.createOffer(object : Sdp() {
            override fun onCreateSuccess(sdp: SessionDescription) {
                send(sdp.description)
                peerConnection.setLocalDescription(Sdp(), sdp)
            }
        }, constraints)
    }

    /** True while this side holds the call. */
    var isLocalOnHold = false
        private set

    /** Holds an answered call (its media go inactive both ways) or resumes it, and offers the other side the change. */
    fun updateRemoteOnHold(onHold: Boolean) {
        if (isLocalOnHold == onHold || mxCall.state !is CallState.Connected) return
        isLocalOnHold = onHold
        val direction = if (onHold) RtpTransceiverDirection.INACTIVE else RtpTransceiverDirection.SEND_RECV
        peerConnection.getTransceivers().forEach { it.setDirection(direction) }
        createOffer { mxCall.negotiate(it) }
        notifyStateUpdate()
    }

    internal fun onRemoteDescription(type: SessionDescription.Type, sdp: String) =
            peerConnection.setRemoteDescription(Sdp(), SessionDescription(type, sdp))

    /** Answers the incoming call that rings: the answer made from its offer goes back to the caller. */
    fun acceptIncomingCall() {
        if (mxCall.isOutgoing || mxCall.state != CallState.Ringing) return
        peerConnection.createAnswer(object : Sdp() {
            override fun onCreateSuccess(sdp: SessionDescription) {
                mxCall.accept(sdp.description)
                peerConnection.setLocalDescription(Sdp(), sdp)
                notifyStateUpdate()
            }
        }, MediaConstraints())
    }

    fun rejectIncomingCall() = mxCall.reject()

    /** The sender of this side's microphone. */
    var audioSender: RtpSender? = null
        internal set

    /** Sends [digit] (0-9, * or #) as a DTMF tone on the call's audio, while the call is answered and not held. */
    fun sendDtmfDigit(digit: Char) {
        if (mxCall.state !is CallState.Connected || isLocalOnHold) return
        val dtmf = audioSender?.dtmf()?.takeIf { it.canInsertDtmf() } ?: return
        dtmf.insertDtmf(digit.toString(), 100, 70)
    }

    fun endCall() {
        mxCall.hangUp()
    }

    /** Hands the answered call over to [targetUserId], whom the other side is to call; the call ends here. */
    fun transferToUser(targetUserId: String, targetUserDisplayName: String?, targetUserAvatarUrl: String?) =
            mxCall.transfer(targetUserId, targetUserDisplayName, targetUserAvatarUrl)

    internal fun onRemoteCandidates(candidates: List<CallCandidate>) =
            candidates.forEach { peerConnection.addIceCandidate(IceCandidate(it.sdpMid, it.sdpMLineIndex, it.candidate)) }

    internal fun onLocalCandidate(candidate: IceCandidate) {
        pendingCandidates.add(CallCandidate(candidate.sdpMid, candidate.sdpMLineIndex, candidate.sdp))
        sendCandidatesIfAnswered()
    }

    /** The local candidates wait until the call is answered (the callee's go with its answer). */
    internal fun sendCandidatesIfAnswered() {
        if (mxCall.state !is CallState.Connected || pendingCandidates.isEmpty()) return
        mxCall.sendLocalCandidates(pendingCandidates.toList())
        pendingCandidates.clear()
    }

    private val pendingCandidates = mutableListOf<CallCandidate>()

    internal fun onIceConnectionChange(state: PeerConnection.IceConnectionState) {
        when (state) {
            PeerConnection.IceConnectionState.CONNECTED -> {
                if (connectedAtMillis == null) connectedAtMillis = SystemClock.elapsedRealtime()
                mxCall.updateConnectionState(MxPeerConnectionState.CONNECTED)
            }
            PeerConnection.IceConnectionState.FAILED -> mxCall.updateConnectionState(MxPeerConnectionState.FAILED)
            else -> return
        }
        notifyStateUpdate()
    }

    internal fun close() {
        stopSharingScreen()
        peerConnection.close()
        notifyStateUpdate()
    }

    private open inner class Sdp : SdpObserver {
        override fun onCreateSuccess(sdp: SessionDescription) = Unit
        override fun onSetSuccess() = Unit
        override fun onCreateFailure(error: String) = onSdpFailure()
        override fun onSetFailure(error: String) = onSdpFailure()
    }

    private fun onSdpFailure() {
        mxCall.updateConnectionState(MxPeerConnectionState.FAILED)
        notifyStateUpdate()
    }
}

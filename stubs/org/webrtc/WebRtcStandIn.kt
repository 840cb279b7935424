/*
 * Stand-in for the WebRTC library (its media engine is native code with no build for this JVM):
 * a peer connection that writes and reads plain SDP texts naming the media of the call (audio,
 * and video when asked, each with the direction of its track's transceiver), hands out one loopback host candidate per media line once its local
 * description is set, and reports itself connected once it has both descriptions and a candidate
 * of the other side. No media flows; the renderer is a plain view, and a track is only its
 * enabled flag.
 */
package org.webrtc

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjection
import android.util.AttributeSet
import android.view.SurfaceView
import java.util.concurrent.atomic.AtomicInteger

/** A view that would show a video track. */
class SurfaceViewRenderer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SurfaceView(context, attrs)

class SessionDescription(@JvmField val type: Type, @JvmField val description: String) {
    enum class Type { OFFER, ANSWER }
}

class IceCandidate(@JvmField val sdpMid: String?, @JvmField val sdpMLineIndex: Int, @JvmField val sdp: String)

class MediaConstraints {
    @JvmField val mandatory = mutableListOf<KeyValuePair>()

    class KeyValuePair(val key: String, val value: String)
}

interface SdpObserver {
    fun onCreateSuccess(sdp: SessionDescription)
    fun onSetSuccess()
    fun onCreateFailure(error: String)
    fun onSetFailure(error: String)
}

class PeerConnectionFactory {
    fun createPeerConnection(iceServers: List<PeerConnection.IceServer>, observer: PeerConnection.Observer): PeerConnection = PeerConnection(observer)

    fun createAudioSource(constraints: MediaConstraints) = AudioSource()

    fun createAudioTrack(id: String, source: AudioSource) = AudioTrack()

    fun createVideoSource(isScreencast: Boolean) = VideoSource()

    fun createVideoTrack(id: String, source: VideoSource) = VideoTrack()
}

class AudioSource

class VideoSource {
    val capturerObserver: CapturerObserver = object : CapturerObserver {}

    fun dispose() = Unit
}

/** Where a capturer's frames go (none flow here). */
interface CapturerObserver

class SurfaceTextureHelper private constructor() {
    companion object {
        @JvmStatic
        fun create(threadName: String, sharedContext: Any?) = SurfaceTextureHelper()
    }

    fun dispose() = Unit
}

/** The screen capturer over the user's MediaProjection grant ([mediaProjectionPermissionResultData]); only whether it captures. */
class ScreenCapturerAndroid(val mediaProjectionPermissionResultData: Intent, private val mediaProjectionCallback: MediaProjection.Callback) {
    var isCapturing = false
        private set

    fun initialize(surfaceTextureHelper: SurfaceTextureHelper, applicationContext: Context, capturerObserver: CapturerObserver) = Unit

    fun startCapture(width: Int, height: Int, framerate: Int) {
        isCapturing = true
    }

    fun stopCapture() {
        isCapturing = false
    }

    fun dispose() = Unit
}

open class MediaStreamTrack {
    private var enabled = true

    fun enabled() = enabled

    fun setEnabled(enable: Boolean): Boolean {
        enabled = enable
        return true
    }

    fun dispose() = Unit
}

class AudioTrack : MediaStreamTrack()

class VideoTrack : MediaStreamTrack()

class RtpSender(private var track: MediaStreamTrack?) {
    private val dtmf = DtmfSender(track is AudioTrack)

    fun track() = track

    fun setTrack(track: MediaStreamTrack?, takeOwnership: Boolean): Boolean {
        this.track = track
        return true
    }

    /** The sender of DTMF tones on this sender's audio. */
    fun dtmf() = dtmf
}

/** Records the DTMF tones inserted on an audio sender, in order ([tones]); none flow. */
class DtmfSender internal constructor(private val audio: Boolean) {
    private val tones = StringBuilder()

    fun canInsertDtmf() = audio

    fun insertDtmf(tones: String, duration: Int, interToneGap: Int): Boolean {
        if (!audio) return false
        this.tones.append(tones)
        return true
    }

    fun tones() = tones.toString()
}

enum class RtpTransceiverDirection { SEND_RECV, SEND_ONLY, RECV_ONLY, INACTIVE }

/** The media line of a track, its direction written into the descriptions made after it is set. */
class RtpTransceiver internal constructor(internal val kind: String) {
    private var direction = RtpTransceiverDirection.SEND_RECV

    fun getDirection() = direction

    fun setDirection(newDirection: RtpTransceiverDirection): Boolean {
        direction = newDirection
        return true
    }
}

class PeerConnection internal constructor(private val observer: Observer) {
    class IceServer(val uri: String)

    enum class IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    interface Observer {
        fun onIceCandidate(candidate: IceCandidate)
        fun onIceConnectionChange(newState: IceConnectionState)
    }

    private var local: SessionDescription? = null
    private var remote: SessionDescription? = null
    private var remoteCandidates = 0
    private var state = IceConnectionState.NEW

    fun createOffer(observer: SdpObserver, constraints: MediaConstraints) {
        val video = constraints.mandatory.any { it.key == "OfferToReceiveVideo" && it.value == "true" }
        observer.onCreateSuccess(SessionDescription(SessionDescription.Type.OFFER, sdp(if (video) listOf("audio", "video") else listOf("audio"))))
    }

    /** The answer takes the media lines of the offer set as remote description. */
    fun createAnswer(observer: SdpObserver, constraints: MediaConstraints) {
        val offer = remote?.takeIf { it.type == SessionDescription.Type.OFFER } ?: return observer.onCreateFailure("No remote offer")
        observer.onCreateSuccess(SessionDescription(SessionDescription.Type.ANSWER, sdp(mediaOf(offer.description))))
    }

    fun setLocalDescription(observer: SdpObserver, sdp: SessionDescription) {
        local = sdp
        observer.onSetSuccess()
        mediaOf(sdp.description).forEachIndexed { index, media ->
            this.observer.onIceCandidate(IceCandidate(media, index, "candidate:$index 1 udp 2122260223 127.0.0.1 ${PORTS.incrementAndGet()} typ host"))
        }
        checkConnected()
    }

    fun setRemoteDescription(observer: SdpObserver, sdp: SessionDescription) {
        if (mediaOf(sdp.description).isEmpty()) return observer.onSetFailure("No media in the description")
        remote = sdp
        observer.onSetSuccess()
        checkConnected()
    }

    fun addIceCandidate(candidate: IceCandidate): Boolean {
        if (!candidate.sdp.startsWith("candidate:")) return false
        remoteCandidates++
        checkConnected()
        return true
    }

    private val transceivers = mutableListOf<RtpTransceiver>()

    private val senders = mutableListOf<RtpSender>()

    fun addTrack(track: MediaStreamTrack, streamIds: List<String>): RtpSender {
        transceivers.add(RtpTransceiver(if (track is VideoTrack) "video" else "audio"))
        return RtpSender(track).also { senders.add(it) }
    }

    fun getSenders(): List<RtpSender> = senders.toList()

    fun getTransceivers(): List<RtpTransceiver> = transceivers.toList()

    fun close() {
        setState(IceConnectionState.CLOSED)
    }

    private fun checkConnected() {
        if (local != null && remote != null && remoteCandidates > 0 && state == IceConnectionState.NEW) setState(IceConnectionState.CONNECTED)
    }

    private fun setState(newState: IceConnectionState) {
        if (state == newState) return
        state = newState
        observer.onIceConnectionChange(newState)
    }

    private fun sdp(media: List<String>) = "v=0\r\no=- ${SESSIONS.incrementAndGet()} 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n" +
            media.mapIndexed { index, kind -> "m=$kind 9 UDP/TLS/RTP/SAVPF ${if (kind == "audio") 111 else 96}\r\na=mid:$index\r\n" +
                    "a=${directionOf(kind).name.lowercase().replace("_", "")}\r\n" }.joinToString("")

    private fun directionOf(kind: String) = transceivers.firstOrNull { it.kind == kind }?.getDirection() ?: RtpTransceiverDirection.SEND_RECV

    private fun mediaOf(sdp: String) = sdp.lines().filter { it.startsWith("m=") }.map { it.removePrefix("m=").substringBefore(' ') }

    private companion object {
        val SESSIONS = AtomicInteger()
        val PORTS = AtomicInteger(50_000)
    }
}

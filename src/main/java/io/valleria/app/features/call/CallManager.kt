package io.valleria.app.features.call

import io.valleria.app.features.call.webrtc.WebRtcCall
import io.valleria.auth.api.session.Session

/**
 * Places and tracks the session's calls.
 */
interface CallManager {
    /** Told when a call starts or ends, or one's state changes. */
    interface CurrentCallListener {
        fun onCallsChanged()
    }

    fun onSessionStarted(session: Session)

    fun onSessionClosed()

    fun hasActiveCall(): Boolean

    /** The call with this id, while it lasts. */
    fun getCallById(callId: String): WebRtcCall?

    /** The calls that last, in the order they began. */
    fun getCalls(): List<WebRtcCall>

    fun addCurrentCallListener(listener: CurrentCallListener)

    fun removeCurrentCallListener(listener: CurrentCallListener)

    /** Whether the calls' sound plays through the loudspeaker, rather than the earpiece. */
    var isSpeakerOn: Boolean

    /** Calls [otherUserId] in the room [nativeRoomId]: the invite goes out with this side's offer. */
    fun startOutgoingCall(nativeRoomId: String, otherUserId: String, isVideoCall: Boolean): WebRtcCall
}

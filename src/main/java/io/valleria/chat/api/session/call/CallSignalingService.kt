package io.valleria.chat.api.session.call

import calls.CallState
import io.valleria.chat.api.session.room.model.call.EndCallReason

/**
 * The 1:1 calls of a session, signalled through the rooms: the invite with the caller's offer, the
 * answer, the ICE candidates of each side, and the hang-up or rejection (m.call.* events).
 */
interface CallSignalingService {
    /** A call to [otherUserId] in the room [roomId]; its invite goes out with the caller's offer ([MxCall.offerSdp]). */
    fun createOutgoingCall(roomId: String, otherUserId: String, isVideoCall: Boolean): MxCall

    fun getCallWithId(callId: String): MxCall?

    fun addCallListener(listener: CallListener)

    fun removeCallListener(listener: CallListener)
}

/** What the other side of a call sent, as the session's syncs bring it. */
interface CallListener {
    /** Another user invites this one; the call rings. */
    fun onCallInviteReceived(mxCall: MxCall, offerSdp: String)

    /** The user called answered. */
    fun onCallAnswerReceived(mxCall: MxCall, answerSdp: String)

    /** The other side's network candidates. */
    fun onCallCandidatesReceived(mxCall: MxCall, candidates: List<CallCandidate>)

    /** The call ended: hung up or rejected, here or by the other side. */
    fun onCallEnded(mxCall: MxCall)

    /**
     * The other side transferred the call, now ended, to [targetUserId] (m.call.replaces): this side is to
     * call them in [roomId], the joined room the transfer names or the direct room with them, or in a new
     * direct room with them when it is null.
     */
    fun onCallReplaced(mxCall: MxCall, targetUserId: String, roomId: String?)
}

/** One ICE candidate, as m.call.candidates carries it. */
data class CallCandidate(val sdpMid: String?, val sdpMLineIndex: Int, val candidate: String)

/** One call, with its state. */
interface MxCall {
    val callId: String
    val roomId: String
    val opponentUserId: String
    val isOutgoing: Boolean
    val isVideoCall: Boolean
    val state: CallState

    /** Invites the other side to an outgoing call, with the caller's SDP. */
    fun offerSdp(offerSdp: String)

    /** Answers an incoming call with the callee's SDP. */
    fun accept(answerSdp: String)

    /** Offers the other side of an answered call a new description of this side's media (on hold or resumed). */
    fun negotiate(sdp: String)

    /** Sends this side's candidates to the other side. */
    fun sendLocalCandidates(candidates: List<CallCandidate>)

    /** Declines an incoming call that rings. */
    fun reject()

    fun hangUp(reason: EndCallReason = EndCallReason.USER_HANGUP)

    /**
     * Transfers the answered call to [targetUserId] (m.call.replaces: the other side is to call
     * them in the direct room with them, or in a new call where there is none), then hangs up.
     */
    fun transfer(targetUserId: String, targetUserDisplayName: String?, targetUserAvatarUrl: String?)

    /** Marks the media of the call connected (or not), as its peer connection tells. */
    fun updateConnectionState(connectionState: MxPeerConnectionState)
}

/*
 * One call's local side: each method checks the current state, updates it, then has
 * DefaultCallSignalingService send the matching m.call.* event. offerSdp and accept start outgoing
 * and incoming calls from Ringing. negotiate, transfer and updateConnectionState act only while
 * Connected. reject and hangUp end the call through the service's onEnded. The service also writes
 * state and opponentPartyId as remote events arrive.
 */
package org.gallarel.android.sdk.internal.session.call

import android.os.Handler
import android.os.Looper
import calls.CallState
import io.valleria.chat.api.session.call.CallCandidate
import io.valleria.chat.api.session.call.MxCall
import io.valleria.chat.api.session.call.MxPeerConnectionState
import io.valleria.chat.api.session.room.model.call.EndCallReason
import java.util.UUID

/** One call of the session, its own side's events sent through [signaling]. */
internal class MxCallImpl(
        private val signaling: DefaultCallSignalingService,
        override val callId: String,
        override val roomId: String,
        override val opponentUserId: String,
        override val isOutgoing: Boolean,
        override val isVideoCall: Boolean
) : MxCall {
    /** The device of the other side that took part (its answer, or its invite). */
    var opponentPartyId: String? = null

    /**
     * The main-looper timers, the service and the app all write this field. Volatile makes each
     * read see the latest write.
     */
    @Volatile
    override var state: CallState = CallState.Ringing

    /**
     * Only an outgoing call that is still ringing sends its invite.
     */
    override fun offerSdp(offerSdp: String) {
        if (!isOutgoing || state != CallState.Ringing) return
        // The timer hangs up with INVITE_TIMEOUT if no answer arrives within the lifetime.
        signaling.send(this, "m.call.invite", mapOf("lifetime" to DefaultCallSignalingService.INVITE_LIFETIME_MS, "invitee" to opponentUserId,
                "offer" to mapOf("type" to "offer", "sdp" to offerSdp)))
        // An invite that no one answers within its lifetime lapses: this side hangs up.
        Handler(Looper.getMainLooper()).postDelayed({ if (state == CallState.Ringing) hangUp(EndCallReason.INVITE_TIMEOUT) },
                DefaultCallSignalingService.INVITE_LIFETIME_MS)
    }

    override fun accept(answerSdp: String) {
        // Only an incoming call that is still ringing can be accepted. The state changes before
        // the answer is sent.
        if (isOutgoing || state != CallState.Ringing) return
        state = CallState.Connected(MxPeerConnectionState.CONNECTING)
        signaling.send(this, "m.call.answer", mapOf("answer" to mapOf("type" to "answer", "sdp" to answerSdp)))
    }

    override fun negotiate(sdp: String) {
        // Renegotiation is offered only on a connected call.
        if (state !is CallState.Connected) return
        signaling.send(this, "m.call.negotiate", mapOf("lifetime" to DefaultCallSignalingService.INVITE_LIFETIME_MS,
                "description" to mapOf("type" to "offer", "sdp" to sdp)))
    }

    /**
     * Candidates are sent whatever the call's state.
     */
    override fun sendLocalCandidates(candidates: List<CallCandidate>) {
        signaling.send(this, "m.call.candidates", mapOf("candidates" to candidates.map {
            mapOf("sdpMid" to it.sdpMid, "sdpMLineIndex" to it.sdpMLineIndex, "candidate" to it.candidate)
        }))
    }

    override fun reject() {
        // Only a ringing incoming call can be rejected. The call then ends as Declined, without a
        // hangup event.
        if (isOutgoing || state != CallState.Ringing) return
        state = CallState.Declined
        signaling.send(this, "m.call.reject", emptyMap())
        signaling.onEnded(this)
    }

    override fun hangUp(reason: EndCallReason) {
        // This guard makes a second hangUp a no-op. It also stops hangUp on a call that has
        // already ended or been declined.
        if (state is CallState.Ended || state == CallState.Declined) return
        state = CallState.Ended(reason)
        signaling.send(this, "m.call.hangup", mapOf("reason" to reason.name.lowercase()))
        signaling.onEnded(this)
    }

    override fun transfer(targetUserId: String, targetUserDisplayName: String?, targetUserAvatarUrl: String?) {
        if (state !is CallState.Connected) return
        // create_call gets a fresh id only when no direct room with the target exists. A null
        // target_room is dropped by send.
        val targetRoomId = signaling.directRoomWith(targetUserId)
        signaling.send(this, "m.call.replaces", mapOf("replacement_id" to UUID.randomUUID().toString(),
                "target_user" to mapOf("id" to targetUserId, "display_name" to targetUserDisplayName, "avatar_url" to targetUserAvatarUrl).filterValues { it != null },
                "target_room" to targetRoomId, "create_call" to if (targetRoomId == null) UUID.randomUUID().toString() else null))
        // The transferred call then sends its own hangup and ends.
        hangUp()
    }

    override fun updateConnectionState(connectionState: MxPeerConnectionState) {
        // The peer state is stored only while the call is connected. A call that is ringing or has
        // ended is left unchanged.
        if (state is CallState.Connected) state = CallState.Connected(connectionState)
    }
}

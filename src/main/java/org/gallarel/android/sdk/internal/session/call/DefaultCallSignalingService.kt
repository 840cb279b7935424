/*
 * Keeps the session's calls in a map keyed by call id and turns both sides' m.call.* events into
 * call state. MxCallImpl calls send to post its own events, and calls onEnded when it finishes.
 * onSyncResponse passes each event from the other side to onCallEvent. onCallEvent either creates
 * a call from an invite or updates the call it names. Every end of a call goes through onEnded,
 * which removes the call and notifies the listeners. Main-looper timers end invites that ring past
 * their lifetime.
 */
package org.gallarel.android.sdk.internal.session.call

import android.os.Handler
import android.os.Looper
import calls.CallState
import io.valleria.chat.api.session.call.CallCandidate
import io.valleria.chat.api.session.call.CallListener
import io.valleria.chat.api.session.call.CallSignalingService
import io.valleria.chat.api.session.call.MxCall
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.RoomService
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.call.EndCallReason
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import io.valleria.chat.api.session.sync.model.SyncResponse
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The session's calls (the CallSignalingHandler): sends the m.call.* events of its own side into
 * the call's room and processes those of the other side that each sync brings (the
 * CallEventProcessor). An invite older than its lifetime no longer rings.
 */
internal class DefaultCallSignalingService(
        private val userId: String,
        private val deviceId: String,
        private val roomService: () -> RoomService,
        private val clock: () -> Long = System::currentTimeMillis
) : CallSignalingService {

    /**
     * Holds only live calls, since onEnded removes each one. Main-looper timers as well as other
     * callers read and write it, so it is a concurrent map.
     */
    private val calls = ConcurrentHashMap<String, MxCallImpl>()
    /**
     * A listener added twice is kept once. Each forEach walks a snapshot, so a listener may add or
     * remove listeners during its callback.
     */
    private val listeners = CopyOnWriteArraySet<CallListener>()

    /**
     * The call is registered before any event is sent, so the other side's answer can find it by
     * its random id.
     */
    override fun createOutgoingCall(roomId: String, otherUserId: String, isVideoCall: Boolean): MxCall =
            MxCallImpl(this, UUID.randomUUID().toString(), roomId, otherUserId, isOutgoing = true, isVideoCall = isVideoCall)
                    .also { calls[it.callId] = it }

    /**
     * Returns null once the call has ended.
     */
    override fun getCallWithId(callId: String): MxCall? = calls[callId]

    override fun addCallListener(listener: CallListener) {
        listeners.add(listener)
    }

    override fun removeCallListener(listener: CallListener) {
        listeners.remove(listener)
    }

    /** Sends one event of [call] to its room, with the fields every call event carries. */
    internal fun send(call: MxCallImpl, type: String, content: Map<String, Any?>) {
        // If the room is unknown, a warning is logged and nothing is sent.
        val room = roomService().get(call.roomId) ?: return Timber.tag(CallSignalingLog.logger.value).w("No room ${call.roomId} for $type")
        // The fixed fields come first, so a key in content overrides them. Null values are
        // dropped, which removes optional fields such as a null target_room or create_call.
        @Suppress("UNCHECKED_CAST")
        room.read.sendEvent(type, (mapOf("call_id" to call.callId, "party_id" to deviceId, "version" to "1") + content).filterValues { it != null } as Map<String, Any>)
    }

    /** The direct room with [otherUserId] that this user has joined, if any. */
    internal fun directRoomWith(otherUserId: String): String? =
            roomService().getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
                    .firstOrNull { it.isDirect && (it.directUserId == otherUserId || it.otherMemberIds == listOf(otherUserId)) }?.roomId

    /**
     * Both local and remote endings come here.
     */
    internal fun onEnded(call: MxCallImpl) {
        calls.remove(call.callId)
        listeners.forEach { it.onCallEnded(call) }
    }

    /** The call events of the rooms that a sync brings, in their order. */
    fun onSyncResponse(response: SyncResponse) {
        // Events sent by this user are skipped, including those from the user's other devices.
        response.rooms?.join?.forEach { (roomId, roomSync) ->
            roomSync.timeline?.events.orEmpty().forEach { event ->
                if (event.getClearType().startsWith("m.call.") && event.senderId != userId) onCallEvent(roomId, event)
            }
        }
    }

    /**
     * Events with no content, call id or sender are dropped.
     */
    private fun onCallEvent(roomId: String, event: Event) {
        val content = event.getClearContent() ?: return
        val callId = content["call_id"] as? String ?: return
        val sender = event.senderId ?: return
        // An invite is handled before the lookup because it is what creates the call.
        if (event.getClearType() == "m.call.invite") return onInvite(roomId, event, callId, sender, content)
        // Only events from the call's own opponent user apply. Unknown call ids are ignored.
        val call = calls[callId]?.takeIf { it.opponentUserId == sender } ?: return
        when (event.getClearType()) {
            "m.call.answer" -> {
                val sdp = (content["answer"] as? Map<*, *>)?.get("sdp") as? String
                // Only the first answer counts: once the state is Connected, later answers, for
                // example from the callee's other devices, fail the Ringing check.
                if (!call.isOutgoing || call.state != CallState.Ringing || sdp == null) return
                call.opponentPartyId = content["party_id"] as? String
                call.state = CallState.Connected(io.valleria.chat.api.session.call.MxPeerConnectionState.CONNECTING)
                // Announces the party_id of the answer that was taken.
                send(call, "m.call.select_answer", mapOf("selected_party_id" to call.opponentPartyId))
                listeners.forEach { it.onCallAnswerReceived(call, sdp) }
            }
            "m.call.candidates" -> {
                // Entries that are not maps, or that lack a candidate string, are dropped. A
                // missing sdpMLineIndex becomes 0.
                val candidates = (content["candidates"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().mapNotNull { candidate ->
                    CallCandidate(candidate["sdpMid"] as? String, (candidate["sdpMLineIndex"] as? Number)?.toInt() ?: 0,
                            candidate["candidate"] as? String ?: return@mapNotNull null)
                }
                listeners.forEach { it.onCallCandidatesReceived(call, candidates) }
            }
            "m.call.hangup" -> {
                // The reason is matched to the lowercased enum name, so "invite_timeout" gives
                // INVITE_TIMEOUT. A missing or unknown reason gives USER_HANGUP.
                call.state = CallState.Ended(EndCallReason.values().firstOrNull { it.name.lowercase() == content["reason"] } ?: EndCallReason.USER_HANGUP)
                onEnded(call)
            }
            "m.call.replaces" -> {
                val targetUserId = (content["target_user"] as? Map<*, *>)?.get("id") as? String ?: return
                // target_room is used only if this user has joined it. Otherwise the direct room
                // with the target is used, which may be null.
                val roomId = (content["target_room"] as? String)?.takeIf { roomService().getRoomSummary(it)?.membership == Membership.JOIN }
                        ?: directRoomWith(targetUserId)
                call.state = CallState.Ended(EndCallReason.USER_HANGUP)
                onEnded(call)
                // Listeners hear of the replacement after the old call has already ended.
                listeners.forEach { it.onCallReplaced(call, targetUserId, roomId) }
            }
            "m.call.reject" -> if (call.isOutgoing) {
                call.state = CallState.Declined
                onEnded(call)
            }
        }
    }

    /**
     * The invite's offer SDP is required. The lifetime defaults to INVITE_LIFETIME_MS.
     */
    private fun onInvite(roomId: String, event: Event, callId: String, sender: String, content: Map<String, Any>) {
        val invitee = content["invitee"] as? String
        val sdp = (content["offer"] as? Map<*, *>)?.get("sdp") as? String ?: return
        val lifetime = (content["lifetime"] as? Number)?.toLong() ?: INVITE_LIFETIME_MS
        // The age comes from unsigned age if present, else from the clock minus origin_server_ts,
        // else 0.
        val age = event.unsignedData?.age ?: event.originServerTs?.let { clock() - it } ?: 0L
        // A duplicate call id, an invite addressed to another user, or an expired invite is
        // ignored. For example, with lifetime 60000 and age 70000 the invite never rings.
        if (calls.containsKey(callId) || (invitee != null && invitee != userId) || age > lifetime) return
        // An offer SDP that contains an m=video line makes this a video call.
        val call = MxCallImpl(this, callId, roomId, sender, isOutgoing = false, isVideoCall = sdp.contains("m=video"))
        call.opponentPartyId = content["party_id"] as? String
        // The call is registered before the listeners hear of it, so that getCallWithId works
        // inside their callbacks.
        calls[callId] = call
        listeners.forEach { it.onCallInviteReceived(call, sdp) }
        // It rings for what is left of its lifetime.
        Handler(Looper.getMainLooper()).postDelayed({
            // With age 15000, this runs 45000 ms later. If the call is still ringing, it ends
            // locally without sending a hangup.
            if (call.state == CallState.Ringing) {
                call.state = CallState.Ended(EndCallReason.INVITE_TIMEOUT)
                onEnded(call)
            }
        }, lifetime - age)
    }

    /**
     * MxCallImpl also sends this lifetime in its own invites and uses it for its own ringing
     * timer.
     */
    companion object {
        /** How long an invite rings before it lapses. */
        const val INVITE_LIFETIME_MS = 60_000L
    }
}

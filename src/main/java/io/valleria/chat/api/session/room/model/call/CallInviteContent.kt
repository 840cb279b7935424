package io.valleria.chat.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Invites the room (or [invitee]) to the call [callId] with the caller's SDP [offer]; the invite lapses after
 * [lifetime] ms.
 */
@JsonClass(generateAdapter = true)
data class CallInviteContent(
    @Json(name = "call_id") val callId: String? = null,
    @Json(name = "party_id") val partyId: String? = null,
    @Json(name = "offer") val offer: Offer? = null,
    @Json(name = "version") val version: String? = "0",
    @Json(name = "lifetime") val lifetime: Int? = null,
    @Json(name = "invitee") val invitee: String? = null,
    @Json(name = "capabilities") val capabilities: CallCapabilities? = null
) {
    @JsonClass(generateAdapter = true)
    data class Offer(
        @Json(name = "type") val type: SdpType? = null,
        @Json(name = "sdp") val sdp: String? = null
    )

    fun isVideo(): Boolean = offer?.sdp?.contains(SDP_VIDEO) == true

    companion object {
        const val SDP_VIDEO = "m=video"
    }
}

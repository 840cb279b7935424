package io.valleria.chat.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Ends the call [callId], with the reason.
 */
@JsonClass(generateAdapter = true)
data class CallHangupContent(
    @Json(name = "call_id") val callId: String,
    @Json(name = "party_id") val partyId: String? = null,
    @Json(name = "version") val version: String? = "0",
    @Json(name = "reason") val reason: EndCallReason? = null
)

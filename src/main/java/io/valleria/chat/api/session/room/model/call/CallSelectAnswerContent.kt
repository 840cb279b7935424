package io.valleria.chat.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tells the other devices which answer of the call [callId] the caller took.
 */
@JsonClass(generateAdapter = true)
data class CallSelectAnswerContent(
    @Json(name = "call_id") val callId: String,
    @Json(name = "party_id") val partyId: String? = null,
    @Json(name = "selected_party_id") val selectedPartyId: String? = null,
    @Json(name = "version") val version: String? = "0"
)

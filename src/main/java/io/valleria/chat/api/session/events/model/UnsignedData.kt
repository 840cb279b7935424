package io.valleria.chat.api.session.events.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * What the homeserver adds to an event: its age, the event that redacted it, the transaction id
 * its sender used (so the sender's local echo is matched) and, for a state event, the content it replaced.
 */
@JsonClass(generateAdapter = true)
data class UnsignedData(
    @Json(name = "age") val age: Long? = null,
    @Json(name = "redacted_because") val redactedEvent: Event? = null,
    @Json(name = "transaction_id") val transactionId: String? = null,
    @Json(name = "prev_content") val prevContent: Map<String, Any>? = null
)

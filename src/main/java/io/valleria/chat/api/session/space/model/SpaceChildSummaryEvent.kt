package io.valleria.chat.api.session.space.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Summary of a space child event.
 *
 * @property type The type of the event.
 * @property stateKey The stateKey for the event.
 * @property content The content object of the event.
 * @property senderId The senderId for the event.
 * @property originServerTs The origin server timestamp of the event.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SpaceChildSummaryEvent(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "state_key")
    val stateKey: String? = null,
    @Json(name = "content")
    val content: Map<String, Any?>? = null,
    @Json(name = "sender")
    val senderId: String? = null,
    @Json(name = "origin_server_ts")
    val originServerTs: Long? = null,
)

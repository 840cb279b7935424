package io.valleria.chat.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * What the sending client can do during the call: being transferred.
 */
@JsonClass(generateAdapter = true)
data class CallCapabilities(
    @Json(name = "m.call.transferee") val transferee: Boolean? = null
)

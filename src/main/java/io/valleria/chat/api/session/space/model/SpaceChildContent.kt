package io.valleria.chat.api.session.space.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The content of "m.space.child": the servers to join the child through, its order and if it is suggested.
 */
@JsonClass(generateAdapter = true)
data class SpaceChildContent(
    @Json(name = "via") val via: List<String>? = null,
    @Json(name = "order") val order: String? = null,
    @Json(name = "suggested") val suggested: Boolean? = null
)

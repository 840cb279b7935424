/*
 * Describes one chain entry with five required string fields; each @Json name equals its property
 * name, so the JSON keys match the properties exactly.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChainInfo(
    @Json(name = "id")
    val id: String,
    @Json(name = "logo")
    val logo: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "shortName")
    val shortName: String,
    @Json(name = "nativeTokenId")
    val nativeTokenId: String
)

/*
 * A JSON model with one optional type string, which is null when the key is absent.
 */
package io.valleria.chat.api.session.room.model.message

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LocationAsset(
    @Json(name = "type") val type: String? = null
)

package io.valleria.chat.api.session.room.model.message

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is optional; missing keys become null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class AudioInfo(
    @Json(name = "mimetype") val mimeType: String? = null,
    @Json(name = "size") val size: Long? = null,
    @Json(name = "duration") val duration: Int? = null
)

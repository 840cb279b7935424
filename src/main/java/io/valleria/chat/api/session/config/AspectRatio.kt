/*
 * Width and height pair, read and written by Moshi as a JSON object with exactly those two keys.
 */
package io.valleria.chat.api.session.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AspectRatio(
    @Json(name = "width")
    val width: Int,
    @Json(name = "height")
    val height: Int,
)

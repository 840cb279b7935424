/*
 * Wraps a single JSON "$link" string as a required, non-null value.
 */
package io.valleria.chat.api.session.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Ref(
    @Json(name = "\$link")
    val link: String,
)

/*
 * Holds a JSON object with text, a "$type" key, a list of langs and a createdAt string.
 */
package io.valleria.chat.api.session.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter treats all four fields as required.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Record(
    @Json(name = "text")
    val text: String,
    @Json(name = "\$type")
    val type: String,
    @Json(name = "langs")
    val langs: List<String>,
    @Json(name = "createdAt")
    val createdAt: String,
)

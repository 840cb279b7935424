/*
 * Holds the optional `did` string read from a JSON object's "did" key.
 */
package io.valleria.chat.api.session.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DidHandleContent(@Json(name = "did") val did: String?)

/*
 * Models one ad as a map of string keys to Image values, together with an optional Link and an
 * optional locale identifier.
 */
package io.valleria.auth.api.session.accountdata.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AdContent(
        @Json(name = "image")
        val image: Map<String, Image>,

        @Json(name = "link")
        val link: Link?,

        @Json(name = "locale_id")
        val localeId: String?
)

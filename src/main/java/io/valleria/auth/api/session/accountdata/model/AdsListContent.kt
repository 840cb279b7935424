/*
 * Wraps a list of ads under the JSON key "items", defaulting to empty when absent.
 */
package io.valleria.auth.api.session.accountdata.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AdsListContent(
        @Json(name = "items")
        val items: List<AdContent> = listOf()
)

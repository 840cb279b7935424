/*
 * Holds the list of accepted term strings read from the JSON key "accepted", or an empty list when
 * that key is absent.
 */
package io.valleria.auth.api.session.accountdata.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AcceptedTermsContent(
        @Json(name = "accepted")
        val acceptedTerms: List<String> = listOf()
)

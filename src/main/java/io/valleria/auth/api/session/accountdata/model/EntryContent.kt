/*
 * Carries one optional flag read from the JSON key "space_app_enable", which may be null.
 */
package io.valleria.auth.api.session.accountdata.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EntryContent(
        @Json(name = "space_app_enable")
        val spaceAppEnable: Boolean?
)

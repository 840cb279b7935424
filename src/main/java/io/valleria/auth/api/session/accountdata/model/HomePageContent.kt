/*
 * Holds the space_id string from JSON, which may be null or absent.
 */
package io.valleria.auth.api.session.accountdata.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HomePageContent(
    @Json(name = "space_id") val selectSpaceId: String?
)

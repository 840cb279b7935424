package io.valleria.auth.api.session.accountdata.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An image of an account-data entry (menu, ad...): its size and where it is.
 */
@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int,
    @Json(name = "url") val url: String?
)

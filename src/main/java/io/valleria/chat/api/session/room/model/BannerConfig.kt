/*
 * BannerConfig maps the JSON keys "items" and "select_id" to the banner list and the chosen
 * banner's id.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BannerConfig(
    @Json(name = "items") var items: List<Banner>,
    @Json(name = "select_id") var selectId: String,
)

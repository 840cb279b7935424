/*
 * Holds view and navigation styles, horizontal and vertical swipe flags and a cache switch, each
 * nullable, mapped from snake_case JSON keys.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppSettings(
    @Json(name = "view_style")
    val viewStyle: String?,
    @Json(name = "navigation_style")
    val navigationStyle: String?,
    @Json(name = "allow_horizontal_swipe")
    val allowHorizontalSwipe: Boolean?,
    @Json(name = "allow_vertical_swipe")
    val allowVerticalSwipe: Boolean?,
    @Json(name = "disable_cache")
    val disableCache: Boolean?,
)

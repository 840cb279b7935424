/*
 * Holds one mini app's metadata as read from JSON. Only id is non-null; the Json annotations map
 * snake_case keys onto properties, e.g. "bot_identifier" onto botName.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter asks Moshi's code generator to build an adapter for this class.
 */
@JsonClass(generateAdapter = true)
data class MiniAppDto(
    val id: String,
    val identifier: String?,
    val title: String?,
    val description: String?,
    @Json(name = "short_description") val shortDescription: String?,
    @Json(name = "icon_url") val iconUrl: String?,
    @Json(name = "banner_url") val bannerUrl: String?,
    @Json(name = "bot_id") val botId: String?,
    @Json(name = "bot_identifier") val botName: String?,
    @Json(name = "create_at") val createAt: Long?,
    @Json(name = "update_at") val updateAt: Long?,
    @Json(name = "options") val options: AppSettings?,
    @Json(name = "is_share_enabled") val isShareEnabled: Boolean?
)

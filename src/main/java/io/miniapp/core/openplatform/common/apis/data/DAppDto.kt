/*
 * Carries one app record decoded by a Moshi-generated adapter, with @Json mapping snake_case keys
 * onto these properties.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id is non-null, so a payload without it fails to parse, while any other absent field reads
 * as null.
 */
@JsonClass(generateAdapter = true)
data class DAppDto(
    val id: String,
    val title: String?,
    val url: String?,
    val description: String?,
    @Json(name = "short_description") val shortDescription: String?,
    @Json(name = "icon_url") val iconUrl: String?,
    @Json(name = "banner_url") val bannerUrl: String?,
    @Json(name = "create_at") val createAt: Long?,
    @Json(name = "update_at") val updateAt: Long?,
    @Json(name = "is_share_enabled") val isShareEnabled: Boolean?
)

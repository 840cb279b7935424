package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * What a mini app is launched with. app_id and theme_params are required; platform, language_code
 * and tg_webapp_version take these defaults when left out.
 */
@JsonClass(generateAdapter = true)
data class LaunchParams(
    @Json(name = "app_id") val appId: String,
    @Json(name = "start_params") val startParams: String?,
    @Json(name = "theme_params") val themeParams: Map<String, Any>,
    val platform: String = "android",
    @Json(name = "language_code") val languageCode: String = "en",
    val peer: PeerParams?,
    @Json(name = "tg_webapp_version") val tgWebappVersion: String = "7.0",
)

/*
 * Wraps share information as a map from string keys to possibly-null strings, stored under
 * share_info.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppShareInfoResp(
    @Json(name = "share_info")
    val shareInfo: Map<String, String?>
)

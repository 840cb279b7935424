/*
 * Wraps the "items" list of a mini-app JSON response.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MiniAppResponse(
    val items: List<MiniAppDto>?
)

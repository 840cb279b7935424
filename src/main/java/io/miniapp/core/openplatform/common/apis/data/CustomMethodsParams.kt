/*
 * Request body for a named method call: method is required, while params and app_id may be null.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomMethodsParams(
  val method: String,
  val params: String?,
  @Json(name = "app_id") val appId: String?,
)

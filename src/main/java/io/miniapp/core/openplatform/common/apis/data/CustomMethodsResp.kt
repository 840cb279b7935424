/*
 * Wraps a single nullable result string read from JSON.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomMethodsResp(
  val result: String?,
)

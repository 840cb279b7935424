/*
 * Holds one bot command read from JSON; every property is nullable, and language_code maps to
 * languageCode.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommandDto(
  val command: String?,
  val type: String?,
  val description: String?,
  val options: List<OptionDto>?,
  val scope: ScopeDto?,
  @Json(name = "language_code") val languageCode: String?,
)

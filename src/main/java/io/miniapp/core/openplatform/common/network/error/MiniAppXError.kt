/*
 * Error with a numeric code and optional message, parsed from JSON and throwable.
 */
package io.miniapp.core.openplatform.common.network.error

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MiniAppXError(
    val code: Int,
    val error: String?,
) : Throwable()

/*
 * Pairs an optional swap URL with an optional swap mode, both read from snake_case JSON keys.
 */
package io.valleria.auth.api.session.accountdata.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SwapParams(
        @Json(name="swap_url")
        val swapUrl: String?,
        @Json(name="swap_mode")
        val swapMode: String?
)

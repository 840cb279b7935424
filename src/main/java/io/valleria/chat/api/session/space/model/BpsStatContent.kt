/*
 * Four optional stats read from snake_case JSON keys; the totals and liquidity stay strings and
 * are not parsed as numbers here.
 */
package io.valleria.chat.api.session.space.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BpsStatContent(
    @Json(name = "explorer_url")
    val explorerUrl: String?,
    @Json(name = "total_burned")
    val totalBurned: String?,
    @Json(name = "total_frozen")
    val totalFrozen: String?,
    @Json(name = "current_liquidity")
    val currentLiquidity: String?,
)

/*
 * Holds one token's price snapshot with every value as a string; only totalSupply may be null when
 * read from JSON.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TokenPriceInfo(
    val chain: String,
    val address: String,
    val currentPrice: String,
    val marketCap: String,
    val totalSupply: String?,
    val priceChange24h: String,
    val priceChange24hPercent: String,
    val lastUpdated: String,
)

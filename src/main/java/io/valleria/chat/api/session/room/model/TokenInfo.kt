/*
 * Describes a token by id, symbol, name, logo, decimals, contract and chain, all required.
 * contractAddress is read from and written as contract.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TokenInfo(
    val id: String,
    val symbol: String,
    val name: String,
    val logo: String,
    val decimals: Int,
    @Json(name = "contract")
    val contractAddress: String,
    val chain: ChainInfo,
)

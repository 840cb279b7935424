/*
 * Carries four optional strings mapped to contract_address, amount, network_id and wallet_address,
 * each null when absent from JSON.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RoomAssetsVerifyContent(
    @Json(name = "contract_address")
    val verifyCaAddress: String? = null,
    @Json(name = "amount")
    val verifyAmount: String? = null,
    @Json(name = "network_id")
    val networkId: String? = null,
    @Json(name = "wallet_address")
    val walletAddress: String? = null,
)

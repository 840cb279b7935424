/*
 * One transaction record read from JSON, with every field kept as an optional string that defaults
 * to null, so any subset of keys yields an object. Amounts, fees, blocks and timestamps are not
 * parsed. The JSON key type is read into txType.
 */
package io.valleria.chat.api.session.space.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because each parameter has a default, an empty JSON object builds a transaction whose fields are
 * all null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BpsTransaction(
  @Json(name = "amount")
  val amount: String? = null,
  @Json(name = "block")
  val block: String? = null,
  @Json(name = "chain")
  val chain: String? = null,
  @Json(name = "created_at")
  val createdAt: String? = null,
  @Json(name = "gas_fee")
  val gasFee: String? = null,
  @Json(name = "id")
  val id: String? = null,
  @Json(name = "im_space_id")
  val imSpaceId: String? = null,
  @Json(name = "status")
  val status: String? = null,
  @Json(name = "token_address")
  val tokenAddress: String? = null,
  @Json(name = "tx_id")
  val txId: String? = null,
  @Json(name = "type")
  val txType: String? = null,
  @Json(name = "tx_url")
  val txUrl: String? = null,
  @Json(name = "updated_at")
  val updatedAt: String? = null,
  @Json(name = "waas_wallet_id")
  val waasWalletId: String? = null,
  @Json(name = "wallet_address")
  val walletAddress: String? = null,
)

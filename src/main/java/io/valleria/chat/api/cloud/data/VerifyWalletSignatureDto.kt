/*
 * Data holder for a single required token string, serialized through its generated Moshi adapter.
 */
package io.valleria.chat.api.cloud.data

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VerifyWalletSignatureDto(val token: String)

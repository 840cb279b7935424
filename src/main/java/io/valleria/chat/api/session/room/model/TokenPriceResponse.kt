/*
 * Wraps a list of token price entries under the JSON key data.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TokenPriceResponse(
    val data: List<TokenPriceInfo>
)

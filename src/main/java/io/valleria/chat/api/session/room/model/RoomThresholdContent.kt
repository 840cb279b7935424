/*
 * Holds room threshold state: an optional enabled flag, token info read from token_info, and
 * balance_required kept as a string.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RoomThresholdContent(
    val enabled: Boolean?,
    @Json(name = "token_info")
    val tokenInfo: TokenInfo?,
    @Json(name = "balance_required")
    val balanceRequired: String?
)

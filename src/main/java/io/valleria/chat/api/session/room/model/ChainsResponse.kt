/*
 * Wraps the list of ChainInfo entries carried under the "data" key.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChainsResponse(
    val data: List<ChainInfo>
)

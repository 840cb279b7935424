/*
 * Wraps the list of DexSwapInfo entries carried under "data".
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DexSwapResponse(
    val data: List<DexSwapInfo>
)

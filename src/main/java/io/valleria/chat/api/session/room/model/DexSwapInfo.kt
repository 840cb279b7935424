/*
 * Swap venue entry in which name and logo may be null and url is required.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DexSwapInfo(
    val name: String?,
    val logo: String?,
    val url: String,
)

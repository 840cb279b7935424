/*
 * Wraps one CaConfig as the only config field of content parsed from JSON by Moshi.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CaContent(
    val config: CaConfig
)

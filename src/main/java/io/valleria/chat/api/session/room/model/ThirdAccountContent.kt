/*
 * Wraps a single required ThirdAccountConfig under the JSON key config.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ThirdAccountContent(
    val config: ThirdAccountConfig,
)

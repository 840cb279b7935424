/*
 * Wraps an AgentsConfig stored under the JSON key config.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AgentsContent(
    val config: AgentsConfig,
)

/*
 * Data class holding an optional bot id, serialised to and from JSON.
 */
package io.valleria.chat.api.session.bot

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AddBotToRoomsDto(
    val botId: String? = null,
)

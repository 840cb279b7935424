/*
 * Holds the aliases list from JSON, which is empty when the field is absent.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RoomAliasesContent(
    @Json(name = "aliases") val aliases: List<String> = emptyList()
)

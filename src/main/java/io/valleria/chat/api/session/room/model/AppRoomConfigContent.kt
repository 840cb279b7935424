/*
 * Pairs an optional room id with an optional RoomConfig, both defaulting to null.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AppRoomConfigContent(
    val roomId: String? = null,
    var config: RoomConfig? = null,
)

/*
 * Room avatar content for Moshi; the JSON "url" key maps to avatarUrl, which stays null when
 * absent.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RoomAvatarContent(
        /**
         * Information about the avatar.
         */
        @Json(name = "url") val avatarUrl: String? = null
)

/*
 * Holds a room's optional topic, read from the JSON key "topic" and null when absent.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RoomTopicContent(
        /**
         * The topic text. Can be empty.
         */
        @Json(name = "topic") val topic: String? = null
)

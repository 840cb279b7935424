package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = false)
enum class RoomDirectoryVisibility(val value: String) {
    /**
     * Indicates that the room is not listed in the public room directory.
     */
    @Json(name ="private")
    PRIVATE("private"),

    /**
     * Indicates that the room is listed in the public room directory.
     */
    @Json(name ="public")
    PUBLIC("public");

    /**
     * Returns the wire value, so string templates produce "private" or "public" instead of the
     * constant name.
     */
    override fun toString(): String {
        return value
    }
}

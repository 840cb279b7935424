/*
 * Holds a required uid and optional user name, avatar and platform, which Moshi maps to the JSON
 * keys uid, username, avatar and type.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ThirdAccountConfig(
    @Json(name = "uid") var uid: String,
    @Json(name = "username") var userName: String?,
    @Json(name = "avatar") var avatar: String?,
    @Json(name = "type") var platform: String?,
)

/*
 * Lists the two guest-access values, each read and written as its lowercase JSON string, which
 * toString also returns.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
@Keep
enum class GuestAccess(val value: String) {
    @Json(name = "can_join") CanJoin("can_join"),
    @Json(name = "forbidden") Forbidden("forbidden");

    override fun toString(): String = value
}

/*
 * Two SDP description types, offer and answer; Moshi reads and writes each, and toString prints
 * each, as its lowercase wire string.
 */
package io.valleria.chat.api.session.room.model.call

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = false)
enum class SdpType(val value: String) {
    @Json(name = "offer") OFFER("offer"),
    @Json(name = "answer") ANSWER("answer");

    override fun toString(): String {
        return value
    }
}

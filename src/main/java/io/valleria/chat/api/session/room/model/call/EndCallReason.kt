package io.valleria.chat.api.session.room.model.call

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Why a call ended: the "reason" of a call hang-up event, with its wire values. */
@Keep
@JsonClass(generateAdapter = false)
enum class EndCallReason {
    @Json(name = "ice_failed") ICE_FAILED,
    @Json(name = "ice_timeout") ICE_TIMEOUT,
    @Json(name = "invite_timeout") INVITE_TIMEOUT,
    @Json(name = "user_hangup") USER_HANGUP,
    @Json(name = "user_media_failed") USER_MEDIA_FAILED,
    @Json(name = "user_busy") USER_BUSY,
    @Json(name = "unknown_error") UNKNOWN_ERROR,
}

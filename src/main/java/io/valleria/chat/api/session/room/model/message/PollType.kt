package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A disclosed poll shows the results while it runs; an undisclosed one only once it ended.
 */
@JsonClass(generateAdapter = false)
enum class PollType {
    @Json(name = "org.gallarel.msc3381.poll.disclosed") DISCLOSED_UNSTABLE,
    @Json(name = "m.poll.disclosed") DISCLOSED,
    @Json(name = "org.gallarel.msc3381.poll.undisclosed") UNDISCLOSED_UNSTABLE,
    @Json(name = "m.poll.undisclosed") UNDISCLOSED
}

package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One answer of a poll, under the stable or the unstable text key.
 */
@JsonClass(generateAdapter = true)
data class PollAnswer(
    @Json(name = "id") val id: String? = null,
    @Json(name = "org.gallarel.msc1767.text") val unstableAnswer: String? = null,
    @Json(name = "m.text") val answer: String? = null
) {
    fun getBestAnswer(): String? = answer ?: unstableAnswer
}

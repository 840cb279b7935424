/*
 * Carries the answer strings chosen in a poll response under the JSON key answers; when the key is
 * absent, answers is null.
 */
package io.valleria.chat.api.session.room.model.message

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PollResponse(
        @Json(name = "answers") val answers: List<String>? = null
)

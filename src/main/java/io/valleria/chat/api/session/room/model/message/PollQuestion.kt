package io.valleria.chat.api.session.room.model.message

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both keys are optional. A poll may carry either or both, and a missing key leaves its field
 * null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PollQuestion(
        /**
         * The question may be sent under `org.gallarel.msc1767.text` or under `m.text`.
         */
        @Json(name = "org.gallarel.msc1767.text") val unstableQuestion: String? = null,
        @Json(name = "m.text") val question: String? = null,
) {

    /**
     * Return [question] if not null, return [unstableQuestion] if not and
     * null if both are null
     */
    val bestQuestion: String?
        get() = question ?: unstableQuestion
}

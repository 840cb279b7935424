package io.valleria.chat.api.session.space.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A skill entry.
 *
 * @property name The human-readable name of the skill.
 * @property description A human-readable summary of the skill.
 * @property creator The creator identifier for the skill.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Skill(
    @Json(name = "name")
    val name: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "creator")
    val creator: String?,
)

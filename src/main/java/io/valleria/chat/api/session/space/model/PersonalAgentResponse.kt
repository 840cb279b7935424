/*
 * Holds three required ids plus optional name, about, description, avatarUrl, skills_count and
 * skills. name, about, description and avatarUrl carry no @Json, so their JSON keys equal the
 * property names.
 */
package io.valleria.chat.api.session.space.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PersonalAgentResponse(

    @Json(name = "user_id")
    val userId: String,

    @Json(name = "agent_id")
    val agentId: String,

    @Json(name = "space_id")
    val spaceId: String,

    val name: String?,
    val about: String?,
    val description: String?,
    val avatarUrl: String?,

    @Json(name = "skills_count")
    val skillsCount: Int?,
    @Json(name = "skills")
    val skills: List<Skill>?,
)

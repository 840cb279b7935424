/*
 * Holds three nullable ids that Moshi maps to space_id, agent_id and agent_user_id; @Keep stops
 * shrinkers from removing or renaming it.
 */
package io.valleria.chat.api.session.space.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PersonalAgentRequest(
    @Json(name = "space_id")
    val spaceId: String?,
    @Json(name = "agent_id")
    val agentId: String?,
    @Json(name = "agent_user_id")
    val agentUserId: String?,
)

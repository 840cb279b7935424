package io.valleria.app.features.roommemberprofile

import io.valleria.chat.api.session.space.model.Skill

/** Details shown on the agent-info card of a room member profile. */
data class AgentProfileInfo(
    val spaceId: String,
    val spaceName: String?,
    val agentId: String,
    val about: String?,
    /** Number of skills the agent exposes. */
    val skillsCount: Int,
    /** Skill definitions of the agent. */
    val skills: List<Skill> = emptyList(),
)

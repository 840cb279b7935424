package agent

import io.valleria.chat.api.session.space.model.AgentInfoResponse
import io.valleria.chat.api.session.space.model.PersonalAgentResponse

/** The AI agents of spaces: the user's own room with one, and what an agent is. */
interface SpaceAgentRepository {
    /** Opens (or finds) the user's room with an agent of a space. */
    suspend fun openPersonalAgent(spaceId: String, agentId: String): PersonalAgentResponse

    /** Opens (or finds) the user's room with the agent of this bot user. */
    suspend fun openPersonalAgentForUser(userId: String): PersonalAgentResponse

    suspend fun getAgentInfo(agentId: String, adminKey: String): AgentInfoResponse?
}

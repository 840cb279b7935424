/*
 * Delegates each SpaceAgentRepository call to one SDK task and returns the task's result
 * unchanged. The two personal-agent methods share OpenPersonalAgentTask and differ only in which
 * Params fields they fill: one fills the space and agent ids, the other fills the user id, and all
 * unused fields are null.
 */
package org.gallarel.android.sdk.internal.session.space

import agent.SpaceAgentRepository
import io.valleria.chat.api.session.space.model.AgentInfoResponse
import io.valleria.chat.api.session.space.model.PersonalAgentResponse

/**
 * [SpaceAgentRepository] implementation delegating to the SDK internal Task classes
 * ([GetAgentInfoTask], [OpenPersonalAgentTask]).
 */
class AgentSpaceRepository internal constructor(
    private val getAgentInfoTask: GetAgentInfoTask,
    private val openPersonalAgentTask: OpenPersonalAgentTask
) : SpaceAgentRepository {

    override suspend fun openPersonalAgent(spaceId: String, agentId: String): PersonalAgentResponse {
        return openPersonalAgentTask.execute(
            OpenPersonalAgentTask.Params(
                spaceId = spaceId,
                agentId = agentId,
                userId = null
            )
        )
    }

    /**
     * Only userId is set here, so the task gets null spaceId and agentId.
     */
    override suspend fun openPersonalAgentForUser(userId: String): PersonalAgentResponse {
        return openPersonalAgentTask.execute(
            OpenPersonalAgentTask.Params(
                spaceId = null,
                agentId = null,
                userId = userId
            )
        )
    }

    /**
     * The result is nullable because GetAgentInfoTask declares AgentInfoResponse? as its output.
     */
    override suspend fun getAgentInfo(agentId: String, adminKey: String): AgentInfoResponse? {
        return getAgentInfoTask.execute(
            GetAgentInfoTask.Params(agentId = agentId, adminKey = adminKey)
        )
    }
}

/*
 * Declares the task contract that takes an agent id plus an admin key and yields a possibly null
 * AgentInfoResponse.
 */
package org.gallarel.android.sdk.internal.session.space

import io.valleria.chat.api.session.space.model.AgentInfoResponse
import io.valleria.common.task.Task

internal interface GetAgentInfoTask : Task<GetAgentInfoTask.Params, AgentInfoResponse?> {
    data class Params(
        val agentId: String,
        val adminKey: String
    )
}

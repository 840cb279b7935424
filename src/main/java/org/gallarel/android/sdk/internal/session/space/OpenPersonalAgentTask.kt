/*
 * Declares the task contract returning a PersonalAgentResponse; every Params field is nullable, so
 * callers set only the ids they have.
 */
package org.gallarel.android.sdk.internal.session.space

import io.valleria.chat.api.session.space.model.PersonalAgentResponse
import io.valleria.common.task.Task

internal interface OpenPersonalAgentTask : Task<OpenPersonalAgentTask.Params, PersonalAgentResponse> {
    data class Params(
        val spaceId: String?,
        val agentId: String?,
        val userId: String?
    )
}

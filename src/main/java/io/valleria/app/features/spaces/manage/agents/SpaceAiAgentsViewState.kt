/*
 * Immutable Mavericks state for a space's AI agents screen: the loaded agent list, the space
 * summary, three text inputs for adding an agent, the preview fetched for the entered agent, and
 * loading and editing flags. canConfirmAdd derives whether adding may go ahead.
 */
package io.valleria.app.features.spaces.manage.agents

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized

import io.valleria.app.features.roomprofile.RoomProfileArgs

import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.Agent as AiAgent
import io.valleria.chat.api.session.space.model.AgentInfoResponse as AiAgentPreview

data class SpaceAiAgentsViewState(
    val spaceId: String,
    val asyncAgents: Async<List<AiAgent>> = Uninitialized,
    val roomSummary: RoomSummary? = null,
    val secretKey: String = "",
    val adminKey: String = "",
    val agentId: String = "",
    val agentPreview: Async<AiAgentPreview?> = Uninitialized,
    val isPreviewLoading: Boolean = false,
    val isAgentAlreadyBound: Boolean = false,
    val isLoading: Boolean = false,
    val editingAgentId: String? = null,
) : MavericksState {

    /**
     * Lets Mavericks build the first state from the screen arguments, using the room id as the
     * space id.
     */
    constructor(args: RoomProfileArgs) : this(spaceId = args.roomId)

    /**
     * True only when all three inputs are non-blank, the preview load succeeded (a Success holding
     * null still counts), and the agent is not already bound.
     */
    val canConfirmAdd: Boolean
        get() = secretKey.isNotBlank() &&
                adminKey.isNotBlank() &&
                agentId.isNotBlank() &&
                agentPreview is Success &&
                !isAgentAlreadyBound
}

/*
 * Lists the user actions on the AI agents screen: deleting an agent by id, the add-agent sheet
 * flow (show, edit the id, fetch a preview, confirm, dismiss), and opening a configure sheet whose
 * key fields are then edited one at a time.
 */
package io.valleria.app.features.spaces.manage.agents

import io.valleria.core.base.ViewMarker

sealed class SpaceAiAgentsViewAction : ViewMarker {
    data class DeleteAgent(val agentId: String) : SpaceAiAgentsViewAction()
    data object ShowAddAgentSheet : SpaceAiAgentsViewAction()
    data object DismissAddAgentSheet : SpaceAiAgentsViewAction()
    data class UpdateAgentId(val value: String) : SpaceAiAgentsViewAction()
    data object FetchAgentPreview : SpaceAiAgentsViewAction()
    data object ConfirmAddAgent : SpaceAiAgentsViewAction()

    /**
     * Carries the starting field values, and holds editingAgentId apart from agentId.
     */
    data class ShowConfigureAgentSheet(
        val secretKey: String,
        val adminKey: String,
        val agentId: String,
        val editingAgentId: String,
    ) : SpaceAiAgentsViewAction()

    data class UpdateSecretKey(val value: String) : SpaceAiAgentsViewAction()
    data class UpdateAdminKey(val value: String) : SpaceAiAgentsViewAction()
}

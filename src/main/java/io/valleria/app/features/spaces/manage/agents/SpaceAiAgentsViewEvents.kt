/*
 * Lists the events the agents screen receives: an error message, showing or dismissing the add
 * sheet, and the start and end of loading, where the end reports success and an optional error.
 */
package io.valleria.app.features.spaces.manage.agents

import io.valleria.core.base.BaseMarker

sealed class SpaceAiAgentsViewEvents : BaseMarker {
    data class ShowError(val message: String) : SpaceAiAgentsViewEvents()
    data object ShowAddAgentSheet : SpaceAiAgentsViewEvents()
    data object DismissAddAgentSheet : SpaceAiAgentsViewEvents()
    data object ShowLoading : SpaceAiAgentsViewEvents()
    data class HideLoading(val isSuccess: Boolean, val error: String?) : SpaceAiAgentsViewEvents()
}

/*
 * Builds the list for the Space AI agents page from SpaceAiAgentsViewState: a header, then either
 * an empty item or a grouped list of agents, then a bottom spacer. No action is handled here. Each
 * item forwards its tap to the Callback set by the host, so taps do nothing until that callback is
 * assigned.
 */
package io.valleria.app.features.spaces.manage.agents

import io.valleria.app.features.home.AvatarRenderer
import app.matrix.MatrixItem
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Success
import io.valleria.app.AppResourceIds
import io.valleria.app.features.form.FormBlankItem_
import io.valleria.chat.api.session.room.model.Agent
import app.fontscale.DividerItem

/**
 * Epoxy controller for the Space AI Agents page.
 *
 * Shows bound Agent list with delete actions, or an empty item
 * that starts adding an Agent.
 */
class SpaceAiAgentsController(
    private val avatarRenderer: AvatarRenderer
) : TypedEpoxyController<SpaceAiAgentsViewState>() {

    interface Callback {
        fun onDeleteAgent(agent: Agent)
        fun onAgentClick(agent: Agent)
        fun onAddAgentClick()
    }

    /**
     * Read when an item is tapped, not when models are built, so assigning it after the first
     * build still takes effect; while it is null, taps are ignored.
     */
    var callback: Callback? = null

    /**
     * The header and footer are added for every state, but agent rows appear only once asyncAgents
     * is a Success. A loading, failed or null state therefore shows just those two.
     */
    override fun buildModels(data: SpaceAiAgentsViewState?) {
        // Header
        SpaceAiAgentsHeadItem_()
            .id("header")
            .addTo(this)

        // Agent list
        val asyncAgents = data?.asyncAgents
        if (asyncAgents is Success) {
            val agents = asyncAgents()
            // An empty Success list shows the empty item, whose tap starts adding an agent.
            if (agents.isEmpty()) {
                SpaceAiAgentsEmptyItem_()
                    .id("empty")
                    .listener { callback?.onAddAgentClick() }
                    .addTo(this)
            } else {
                GroupModel_()
                    .layout(AppResourceIds.agentGroupLayout)
                    .id("group_agents")
                    .apply {
                        // Each agent id becomes its row's model id, and Epoxy expects ids to be
                        // unique, so two agents sharing an id would clash. The qualified
                        // this@SpaceAiAgentsController reaches the controller's fields, since
                        // plain this here is the group model under apply.
                        agents.forEachIndexed { index, agent ->
                            add(
                                SpaceAiAgentsListItem_()
                                    .id(agent.id)
                                    .avatarRenderer(this@SpaceAiAgentsController.avatarRenderer)
                                    .matrixItem(
                                        MatrixItem.Info(
                                            id = agent.id,
                                            displayName = agent.name,
                                            avatarUrl = agent.avatar
                                        )
                                    )
                                    .agentId(agent.id)
                                    .listener { this@SpaceAiAgentsController.callback?.onDeleteAgent(agent) }
                                    .itemClickListener { this@SpaceAiAgentsController.callback?.onAgentClick(agent) }
                            )
                            // Dividers go only between rows: for three agents this adds line_0 and
                            // line_1, and nothing after the last row.
                            if (index != agents.lastIndex) {
                                add(
                                    DividerItem()
                                        .id("line_$index")
                                )
                            }
                        }
                    }
                    .addTo(this)
            }
        }

        // Footer spacing
        FormBlankItem_()
            .id("bottom_blank_item")
            .blankHeight(30f)
            .addTo(this)
    }
}

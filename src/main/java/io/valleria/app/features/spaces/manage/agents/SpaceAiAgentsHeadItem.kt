/*
 * Declares the header row of the agents list: a fixed layout whose holder binds no views.
 */
package io.valleria.app.features.spaces.manage.agents

import io.valleria.app.R
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder

abstract class SpaceAiAgentsHeadItem : BindableModel<SpaceAiAgentsHeadItem.Holder>(
    R.layout.item_space_ai_agents_head
) {

    class Holder : EpoxyHolder()

}

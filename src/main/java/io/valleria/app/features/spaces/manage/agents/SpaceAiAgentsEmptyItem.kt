/*
 * Binds the empty-state row of the agents list. The detail text is set from one string resource,
 * with a second resource marked as a non-underlined link. Tapping the link passes the detail
 * TextView to the listener that the controller assigned.
 */
package io.valleria.app.features.spaces.manage.agents

import android.widget.TextView
import io.valleria.app.R
import io.valleria.core.extensions.setTextWithLinks as applyLinks
import app.resources.ResourceIds
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder

abstract class SpaceAiAgentsEmptyItem : BindableModel<SpaceAiAgentsEmptyItem.Holder>(R.layout.item_space_ai_agents_empty) {

    var listener: ((TextView) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.detail.applyLinks(
            ResourceIds.spaceAiAgentsEmptyDetail,
            listOf(ResourceIds.spaceAiAgentsEmptyLink),
            underline = false
        ) {
            // If no listener is set, tapping the link does nothing.
            listener?.invoke(holder.detail)
        }
    }

    class Holder : EpoxyHolder() {

        val detail: TextView by bind(R.id.detail)

    }

}

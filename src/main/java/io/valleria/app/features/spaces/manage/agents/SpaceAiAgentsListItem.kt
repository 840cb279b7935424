/*
 * Describes one row in a list of AI agents, built on a recyclable view-holder model. bind draws
 * the avatar at size 30, sets the name, always shows the AI label, fills the detail text from a
 * string resource with agentId inserted, and attaches the delete and row click handlers. unbind
 * undoes these steps before the holder is reused. The Holder looks up its views by resource id.
 */
package io.valleria.app.features.spaces.manage.agents

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import app.display.setTextOrHide as bindText
import app.matrix.MatrixItem
import io.valleria.app.R
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as BindingHolder
import app.fontscale.bindClick as onClick

abstract class SpaceAiAgentsListItem : BindableModel<SpaceAiAgentsListItem.Holder>(AppResourceIds.spaceAiAgentListItem) {
    /**
     * matrixItem and avatarRenderer are lateinit, so both must be set before bind runs, or bind
     * throws UninitializedPropertyAccessException.
     */
    lateinit var matrixItem: MatrixItem
    var agentId: String = ""
    lateinit var avatarRenderer: AvatarRenderer
    /**
     * listener handles only the delete button, and itemClickListener handles the whole row view.
     */
    var listener: ((View) -> Unit)? = null
    var itemClickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        avatarRenderer.render(matrixItem, holder.avatarImageView, 30)
        holder.nameView.text = matrixItem.name()
        holder.aiLabelView.visibility = View.VISIBLE
        holder.detailView.bindText(holder.detailView.context.getString(R.string.spaces_space_ai_agents_mxid, agentId))
        holder.deleteButton.onClick(listener)
        holder.view.onClick(itemClickListener)
    }

    /**
     * Clearing the avatar and both click handlers stops a reused holder from showing this item's
     * image or calling its callbacks; super.unbind runs last, the reverse of bind's order.
     */
    override fun unbind(holder: Holder) {
        avatarRenderer.clear(holder.avatarImageView)
        holder.deleteButton.onClick(null)
        holder.view.onClick(null)
        super.unbind(holder)
    }

    class Holder : BindingHolder() {
        val avatarImageView by bind<ImageView>(ViewIds.avatarImage)
        val nameView by bind<TextView>(ViewIds.name)
        val aiLabelView by bind<TextView>(ViewIds.aiLabel)
        val detailView by bind<TextView>(ViewIds.detail)
        val deleteButton by bind<ImageView>(ViewIds.deleteButton)
    }
}

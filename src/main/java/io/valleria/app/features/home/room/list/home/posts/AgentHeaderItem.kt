/*
 * Epoxy list row that shows the agent count in parentheses and passes taps on the row's root view
 * to onClickListener.
 */
package io.valleria.app.features.home.room.list.home.posts

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.EpoxyHolder as BindableHolder
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import io.valleria.app.R

@EpoxyModelClass
abstract class AgentHeaderItem : BindableModel<AgentHeaderItem.Holder>(R.layout.item_agent_header) {
    /**
     * The default of 0 still renders as "(0)"; there is no branch that hides the count.
     */
    var agentCount: Int = 0
    var onClickListener: ((View) -> Unit)? = null

    /**
     * The count is built from a fixed string template instead of a string resource, which is the
     * case this lint suppression covers.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(holder: Holder) {
        super.bind(holder)
        // For example, agentCount = 12 sets the text to "(12)".
        holder.countTextView.text = "($agentCount)"
        ClickBinder.bindClick(holder.rootView, onClickListener)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    class Holder : BindableHolder() {
        val rootView: View by bind(R.id.itemRootView)
        val countTextView: TextView by bind(R.id.agentCountView)
        val rightArrowIcon: ImageView by bind(R.id.rightArrowIcon)
    }
}

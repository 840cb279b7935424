/*
 * Renders a form header with a title, a subtitle and a nested list that holds the supplied child
 * models. On bind, the child models are wrapped in one group model and given to the nested list.
 * On unbind, that nested list is cleared before the base unbind runs.
 */
package io.valleria.app.features.form

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as BaseEpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.EpoxyRecyclerView
import io.valleria.app.R
import android.widget.TextView

abstract class FormHeadTitleItem : BindableModel<FormHeadTitleItem.Holder>(R.layout.item_form_head_title) {

    @EpoxyAttribute
    var headTitle: String? = null

    @EpoxyAttribute
    var headSubTitle: String? = null

    /**
     * Because this is excluded from hashing, a change to the child list alone does not mark the
     * header model as changed when Epoxy diffs.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var childItems: List<EpoxyModel<*>>? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.headerTitleText.text = headTitle
        holder.headerSubTitleText.text = headSubTitle
        // The child items are shown as one group inside the nested list
        val modelGroup = GroupModel_().apply {
            layout(R.layout.item_form_head_title_group)
            // A fixed id is enough because the nested list only ever holds this one group.
            id("group_head")
            // A null list leaves the group with no children.
            childItems?.forEach {
                add(it)
            }
        }
        holder.epoxyRecyclerView.withModels {
            modelGroup.addTo(this)
        }
    }

    override fun unbind(holder: Holder) {
        // Dropping the nested models keeps a recycled holder from showing the previous header's
        // children.
        holder.epoxyRecyclerView.clear()
        super.unbind(holder)
    }

    class Holder : BaseEpoxyHolder() {
        val headerTitleText by bind<TextView>(R.id.headerTitleText)
        val headerSubTitleText by bind<TextView>(R.id.headerSubTitleText)
        val epoxyRecyclerView by bind<EpoxyRecyclerView>(R.id.headerRecyclerView)
    }
}

/*
 * Binds a title, an optional drawable and a click action to one row; the action gets the clicked
 * view.
 */
package io.valleria.app.features.userdirectory

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

/** A row of the user list that opens another way to find people: its icon, if any, and its title. */
@EpoxyModelClass
abstract class ActionItem : BindableModel<ActionItem.Holder>(R.layout.item_user_list_action) {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var actionIconRes: Int? = null
    /**
     * Left out of the model's hash, so a new lambda on each rebuild does not count as a change of
     * the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickAction: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener { clickAction?.invoke(it) }
        holder.titleView.text = title
        // Set both ways, so a recycled row that had an icon hides it when this one has none.
        holder.iconView.isVisible = actionIconRes != null
        actionIconRes?.let { holder.iconView.setImageResource(it) }
    }

    class Holder : EpoxyHolder() {
        val iconView by bind<ImageView>(R.id.userListActionIcon)
        val titleView by bind<TextView>(R.id.userListActionTitle)
    }
}

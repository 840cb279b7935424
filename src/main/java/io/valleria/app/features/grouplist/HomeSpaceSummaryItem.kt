/*
 * Binds one entry of a group list: its name, its unread badge and a selected look. When tapped, it
 * sends its name to the listener. The subclasses extend bind with an icon and a space avatar; the
 * avatar view is left untouched here.
 */
package io.valleria.app.features.grouplist

import android.widget.ImageView
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R
import io.valleria.app.ViewIds
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView

/** The home entry of a group list: its name and unread count; a tap hands its name to the listener. */
@EpoxyModelClass
abstract class HomeSpaceSummaryItem : BindableModel<HomeSpaceSummaryItem.Holder>(R.layout.item_new_space_summary) {

    @EpoxyAttribute var text: String? = null
    @EpoxyAttribute var selected: Boolean = false
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ((String) -> Unit)? = null
    @EpoxyAttribute var countState: UnreadCounterBadgeView.State? = null
    @EpoxyAttribute var showSeparator: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.isSelected = selected
        // Entries that aren't selected are drawn faded, at 60% opacity.
        holder.view.alpha = if (selected) 1f else 0.6f
        holder.nameView.text = text
        // Without a count state, the badge renders a count of zero that is not highlighted, so a
        // recycled view doesn't keep an earlier entry's count.
        holder.counterView.render(countState ?: UnreadCounterBadgeView.State.Count(0, false))
        // A null text sends an empty string.
        holder.view.setOnClickListener { listener?.invoke(text.orEmpty()) }
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val avatarView: ImageView by bind(ViewIds.spaceSummaryAvatar)
        val nameView: TextView by bind(ViewIds.spaceSummaryName)
        val counterView: UnreadCounterBadgeView by bind(ViewIds.spaceSummaryCounter)
    }
}

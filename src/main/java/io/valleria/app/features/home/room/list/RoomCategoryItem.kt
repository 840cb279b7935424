package io.valleria.app.features.home.room.list

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.fontscale.bindClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

/**
 * The header of a room list section: its title and size, whether it is expanded, and, while it
 * is collapsed, the unread count of its rooms. A click expands or collapses it.
 */
@EpoxyModelClass
abstract class RoomCategoryItem : BindableModel<RoomCategoryItem.Holder>(R.layout.item_room_category) {
    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var itemCount: Int = 0

    @EpoxyAttribute
    var expanded: Boolean = false

    @EpoxyAttribute
    var unreadNotificationCount: Int = 0

    @EpoxyAttribute
    var showHighlighted: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: ((android.view.View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindCategory(holder.titleView, holder.unreadCounterBadgeView, title, itemCount, expanded, unreadNotificationCount, showHighlighted)
        holder.view.bindClick(listener)
    }

    class Holder : EpoxyHolder() {
        val titleView by bind<TextView>(R.id.roomCategoryTitleView)
        val unreadCounterBadgeView by bind<UnreadCounterBadgeView>(R.id.roomCategoryUnreadCounterBadgeView)
    }

    companion object {
        /** Shows a section header: "Title (n)", an arrow for its state and the unread badge while collapsed. */
        fun bindCategory(
            titleView: TextView,
            badge: UnreadCounterBadgeView,
            title: String?,
            itemCount: Int,
            expanded: Boolean,
            unreadCount: Int,
            highlighted: Boolean
        ) {
            titleView.text = if (itemCount > 0) "$title ($itemCount)" else title
            titleView.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (expanded) android.R.drawable.arrow_up_float else android.R.drawable.arrow_down_float, 0
            )
            badge.render(UnreadCounterBadgeView.State.Count(if (expanded) 0 else unreadCount, highlighted))
        }
    }
}

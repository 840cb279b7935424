package io.valleria.app.features.spaces

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView

/** A space of the space list: avatar, name, description and unread count, set in by [indent] levels; a tap selects it, More opens its menu, the expand button shows or hides its sub-spaces. */
abstract class SpaceSummaryItem : BindableModel<SpaceSummaryItem.Holder>(R.layout.item_space_summary) {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var selected: Boolean = false
    @EpoxyAttribute var listener: ((View) -> Unit)? = null
    @EpoxyAttribute var onMore: ((View) -> Unit)? = null
    @EpoxyAttribute var toggleExpand: ((View) -> Unit)? = null
    @EpoxyAttribute var expanded: Boolean = false
    @EpoxyAttribute var hasChildren: Boolean = false
    @EpoxyAttribute var indent: Int = 0
    @EpoxyAttribute var countState: UnreadCounterBadgeView.State? = null
    @EpoxyAttribute var description: String? = null
    @EpoxyAttribute var showSeparator: Boolean = false
    @EpoxyAttribute var canDrag: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindSpace(holder, matrixItem ?: return, avatarRenderer, selected, indent, countState, expanded, hasChildren, listener, onMore, toggleExpand)
        holder.descriptionView.text = description
        holder.descriptionView.isVisible = !description.isNullOrEmpty()
        holder.separatorView.isVisible = showSeparator
    }

    override fun unbind(holder: Holder) {
        unbindSpace(holder)
        super.unbind(holder)
    }

    open class Holder : EpoxyHolder() {
        val avatarView: ImageView by bind(R.id.spaceItemAvatar)
        val nameView: TextView by bind(R.id.spaceItemName)
        val descriptionView: TextView by bind(R.id.spaceItemDescription)
        val counterView: UnreadCounterBadgeView by bind(R.id.spaceItemCounter)
        val expandView: ImageView by bind(R.id.spaceItemExpand)
        val moreView: View by bind(R.id.spaceItemMore)
        val separatorView: View by bind(R.id.spaceItemSeparator)
    }
}

/** Binds what [SpaceSummaryItem] and [SubSpaceSummaryItem] share. */
internal fun bindSpace(
    holder: SpaceSummaryItem.Holder, item: MatrixItem, avatarRenderer: AvatarRenderer?, selected: Boolean, indent: Int,
    countState: UnreadCounterBadgeView.State?, expanded: Boolean, hasChildren: Boolean,
    listener: ((View) -> Unit)?, onMore: ((View) -> Unit)?, toggleExpand: ((View) -> Unit)?,
) {
    holder.view.setPaddingRelative((holder.view.resources.displayMetrics.density * 16 * indent).toInt(), 0, 0, 0)
    holder.view.isSelected = selected
    holder.nameView.text = item.getBestName()
    avatarRenderer?.render(item, holder.avatarView)
    holder.counterView.render(countState ?: UnreadCounterBadgeView.State.Count(0, false))
    holder.expandView.isVisible = hasChildren
    holder.expandView.rotation = if (expanded) 180f else 0f
    holder.view.setOnClickListener { listener?.invoke(it) }
    holder.moreView.setOnClickListener { onMore?.invoke(it) }
    holder.expandView.setOnClickListener { toggleExpand?.invoke(it) }
}

internal fun unbindSpace(holder: SpaceSummaryItem.Holder) {
    holder.view.setOnClickListener(null)
    holder.moreView.setOnClickListener(null)
    holder.expandView.setOnClickListener(null)
}

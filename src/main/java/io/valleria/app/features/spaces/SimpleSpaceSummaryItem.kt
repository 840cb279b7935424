/*
 * Binds a space in the strip using the shared space layout. Unlike the list rows, it takes the
 * unread count as a plain number plus a highlight flag, and it takes its opacity as a ready value
 * instead of deriving it from selection. bind pushes the attributes into the holder's views and
 * sets click, long-click and expand listeners that pass the bound item. unbind clears those
 * listeners before the base unbind, so a recycled view keeps no stale handler.
 */
package io.valleria.app.features.spaces

import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView

/** A space of the strip of spaces: its avatar, its name when [showName], its unread count; a tap selects it, a long press opens its menu. */
abstract class SimpleSpaceSummaryItem : BindableModel<SimpleSpaceSummaryItem.Holder>(R.layout.item_new_space_summary) {

    @EpoxyAttribute var showName: Boolean = false
    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    /**
     * Rendered together with izHighlighted as Count(unReadCount, izHighlighted); the defaults give
     * 0, not highlighted.
     */
    @EpoxyAttribute var unReadCount: Int = 0
    @EpoxyAttribute var izHighlighted: Boolean = false
    @EpoxyAttribute var expanded: Boolean = false
    @EpoxyAttribute var hasChildren: Boolean = false
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var onLongClickListener: ((MatrixItem) -> Boolean)? = null
    @EpoxyAttribute var onSpaceSelectedListener: ((MatrixItem) -> Unit)? = null
    @EpoxyAttribute var onToggleExpandListener: ((MatrixItem) -> Unit)? = null
    @EpoxyAttribute var selected: Boolean = false
    /**
     * Set by the caller; 1 is fully opaque, and selection does not change it here.
     */
    @EpoxyAttribute var viewAlpha: Float = 1f
    @EpoxyAttribute var canDrag: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        val item = matrixItem ?: return
        holder.view.isSelected = selected
        holder.view.alpha = viewAlpha
        holder.nameView.text = item.getBestName()
        // When showName is false the name is hidden, though its text is still set.
        holder.nameView.isVisible = showName
        avatarRenderer?.render(item, holder.avatarView)
        holder.counterView.render(UnreadCounterBadgeView.State.Count(unReadCount, izHighlighted))
        holder.expandView.isVisible = hasChildren
        holder.expandView.rotation = if (expanded) 180f else 0f
        holder.view.setOnClickListener { onSpaceSelectedListener?.invoke(item) }
        // Not consumed when there is no listener.
        holder.view.setOnLongClickListener { onLongClickListener?.invoke(item) ?: false }
        holder.expandView.setOnClickListener { onToggleExpandListener?.invoke(item) }
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        holder.view.setOnLongClickListener(null)
        holder.expandView.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * Has the same views as the space row, because both items use the same layout.
     */
    class Holder : NewSpaceSummaryItem.Holder()
}

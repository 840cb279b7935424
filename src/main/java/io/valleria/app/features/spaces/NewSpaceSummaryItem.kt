/*
 * Binds one space row by pushing the Epoxy attributes set by a controller into the holder's views.
 * It attaches click, long-click and expand listeners that pass the bound item back. unbind
 * detaches those three listeners so a recycled view never fires an earlier space's handlers. The
 * holder is open and is reused by the sub-space and strip items, which share its layout.
 */
package io.valleria.app.features.spaces

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R
import io.valleria.app.ViewIds
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView

/** A space of the space lists: its avatar, name and unread count; a tap selects it, a long press opens its menu; a space with sub-spaces shows or hides them with its expand button. */
abstract class NewSpaceSummaryItem : BindableModel<NewSpaceSummaryItem.Holder>(R.layout.item_new_space_summary) {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var countState: UnreadCounterBadgeView.State? = null
    @EpoxyAttribute var expanded: Boolean = false
    @EpoxyAttribute var hasChildren: Boolean = false
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    /**
     * Returns whether the long press was consumed; with no listener the press is not consumed.
     */
    @EpoxyAttribute var onLongClickListener: ((MatrixItem) -> Boolean)? = null
    @EpoxyAttribute var onSpaceSelectedListener: ((MatrixItem) -> Unit)? = null
    @EpoxyAttribute var onToggleExpandListener: ((MatrixItem) -> Unit)? = null
    @EpoxyAttribute var selected: Boolean = false
    @EpoxyAttribute var canDrag: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Binding stops without an item, because every later step needs it for the name, the
        // avatar or the listeners.
        val item = matrixItem ?: return
        holder.view.isSelected = selected
        // Unselected rows are dimmed to 60% opacity.
        holder.view.alpha = if (selected) 1f else 0.6f
        holder.nameView.text = item.getBestName()
        avatarRenderer?.render(item, holder.avatarView)
        // A missing count state renders as Count(0, false).
        holder.counterView.render(countState ?: UnreadCounterBadgeView.State.Count(0, false))
        holder.view.setOnClickListener { onSpaceSelectedListener?.invoke(item) }
        holder.view.setOnLongClickListener { onLongClickListener?.invoke(item) ?: false }
        holder.expandView.isVisible = hasChildren
        // The arrow turns half a turn when expanded; the line above keeps it visible only when
        // there are children.
        holder.expandView.rotation = if (expanded) 180f else 0f
        holder.expandView.setOnClickListener { onToggleExpandListener?.invoke(item) }
    }

    /**
     * The listeners capture the bound item, so they are cleared before the base unbind.
     */
    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        holder.view.setOnLongClickListener(null)
        holder.expandView.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * Open so the sub-space and strip items can reuse the same view bindings.
     */
    open class Holder : EpoxyHolder() {
        val avatarView: ImageView by bind(ViewIds.spaceSummaryAvatar)
        val nameView: TextView by bind(ViewIds.spaceSummaryName)
        val counterView: UnreadCounterBadgeView by bind(ViewIds.spaceSummaryCounter)
        val expandView: ImageView by bind(ViewIds.spaceSummaryExpand)
    }
}

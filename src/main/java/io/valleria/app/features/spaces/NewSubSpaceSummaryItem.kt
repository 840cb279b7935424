/*
 * Binds a sub-space row in the same layout as a top-level space. It differs in its start padding,
 * which grows with depth, and in the selection listener it calls. Its attributes come from
 * NewSpaceSummaryController.buildSubSpaces. bind pushes them into the views, and unbind removes
 * the listeners so recycled views do not keep old handlers.
 */
package io.valleria.app.features.spaces

import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView

/** A sub-space under its expanded parent in the space list, set in by [indent] levels; a tap selects it, its button shows or hides its own sub-spaces. */
abstract class NewSubSpaceSummaryItem : BindableModel<NewSubSpaceSummaryItem.Holder>(R.layout.item_new_space_summary) {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var countState: UnreadCounterBadgeView.State? = null
    @EpoxyAttribute var expanded: Boolean = false
    @EpoxyAttribute var hasChildren: Boolean = false
    /**
     * Depth below the root space; 0 means no inset.
     */
    @EpoxyAttribute var indent: Int = 0
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var onLongClickListener: ((MatrixItem) -> Boolean)? = null
    @EpoxyAttribute var onSubSpaceSelectedListener: ((MatrixItem) -> Unit)? = null
    @EpoxyAttribute var onToggleExpandListener: ((MatrixItem) -> Unit)? = null
    @EpoxyAttribute var selected: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        val item = matrixItem ?: return
        // 16 dp per level, converted to pixels: with density 2.0 and indent 3 the start padding is
        // 96 px. Top, end and bottom padding are reset to 0 on every bind.
        holder.view.setPaddingRelative((holder.view.resources.displayMetrics.density * 16 * indent).toInt(), 0, 0, 0)
        holder.view.isSelected = selected
        // Dimmed to 60% unless selected, as in the top-level row.
        holder.view.alpha = if (selected) 1f else 0.6f
        holder.nameView.text = item.getBestName()
        avatarRenderer?.render(item, holder.avatarView)
        holder.counterView.render(countState ?: UnreadCounterBadgeView.State.Count(0, false))
        holder.expandView.isVisible = hasChildren
        holder.expandView.rotation = if (expanded) 180f else 0f
        // A tap goes to onSubSpaceSelectedListener, which the controller wires to a sub-space
        // selection.
        holder.view.setOnClickListener { onSubSpaceSelectedListener?.invoke(item) }
        // With no long-click listener the press is not consumed.
        holder.view.setOnLongClickListener { onLongClickListener?.invoke(item) ?: false }
        holder.expandView.setOnClickListener { onToggleExpandListener?.invoke(item) }
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        holder.view.setOnLongClickListener(null)
        holder.expandView.setOnClickListener(null)
        super.unbind(holder)
    }

    /** The space item's views: a sub-space is drawn in the same layout. */
    class Holder : NewSpaceSummaryItem.Holder()
}

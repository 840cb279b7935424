/*
 * Epoxy model for a nested space row. It reuses the shared space layout and holder, hands every
 * attribute to bindSpace, and then hides the description and separator views. Unbinding undoes
 * that binding through unbindSpace before the base class runs.
 */
package io.valleria.app.features.spaces

import android.view.View
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView

/** A sub-space under its expanded parent in the space list, drawn as [SpaceSummaryItem] without description. */
abstract class SubSpaceSummaryItem : BindableModel<SubSpaceSummaryItem.Holder>(R.layout.item_space_summary) {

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

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no matrixItem the elvis returns from bind at once, so nothing is bound and the
        // description and separator keep whatever visibility the recycled holder had.
        bindSpace(holder, matrixItem ?: return, avatarRenderer, selected, indent, countState, expanded, hasChildren, listener, onMore, toggleExpand)
        holder.descriptionView.isVisible = false
        holder.separatorView.isVisible = false
    }

    override fun unbind(holder: Holder) {
        // Undo the space binding first, before the base unbind, which is the reverse of the order
        // used in bind.
        unbindSpace(holder)
        super.unbind(holder)
    }

    /**
     * An empty subclass of the space row holder, so both models inflate the same layout and share
     * every view reference.
     */
    class Holder : SpaceSummaryItem.Holder()
}

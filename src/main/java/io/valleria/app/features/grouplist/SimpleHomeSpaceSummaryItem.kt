/*
 * Turns the icon entry into a space entry. After the icon and tint are set, the name falls back to
 * a given matrixItem's best name.
 */
package io.valleria.app.features.grouplist

import androidx.core.view.isVisible
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.features.home.AvatarRenderer

/** [NewHomeSpaceSummaryItem] showing a space's avatar (its icon when it has none), its name only when [showName]. */
@EpoxyModelClass
abstract class SimpleHomeSpaceSummaryItem : NewHomeSpaceSummaryItem() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var showName: Boolean = false

    override fun bind(holder: HomeSpaceSummaryItem.Holder) {
        super.bind(holder)
        // The name view is hidden unless showName is set, though its text is still set below.
        holder.nameView.isVisible = showName
        matrixItem?.let { item ->
            holder.nameView.text = text ?: item.getBestName()
            // When both a matrixItem and a renderer are set, this replaces the icon with the
            // item's picture or placeholder; otherwise the icon stays.
            avatarRenderer?.render(item, holder.avatarView)
        }
    }
}

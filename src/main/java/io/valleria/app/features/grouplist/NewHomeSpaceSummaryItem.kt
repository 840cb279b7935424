/*
 * Adds an icon to the group list entry, set after the base bind, and tints it with the name's text
 * colours when asked.
 */
package io.valleria.app.features.grouplist

import androidx.core.widget.ImageViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

/** [HomeSpaceSummaryItem] with an icon, tinted as the name is when [useImageTint]. */
@EpoxyModelClass
abstract class NewHomeSpaceSummaryItem : HomeSpaceSummaryItem() {

    @EpoxyAttribute var iconRes: Int = 0
    @EpoxyAttribute var useImageTint: Boolean = false

    override fun bind(holder: HomeSpaceSummaryItem.Holder) {
        super.bind(holder)
        // An iconRes of 0 leaves the view with no image. A null tint list clears any tint left
        // from an earlier bind.
        holder.avatarView.setImageResource(iconRes)
        ImageViewCompat.setImageTintList(holder.avatarView, if (useImageTint) holder.nameView.textColors else null)
    }
}

/*
 * Binds a blank view whose height is set from the model on each bind, for vertical gaps between
 * list items.
 */
package app.epoxy.items

import android.view.View
import androidx.annotation.Dimension
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as BindingHolder
import io.valleria.app.R

abstract class SpacerModel :
    BindableModel<SpacerModel.SpacerHolder>(R.layout.item_spacer) {

    @Dimension
    var height: Int = 0

    override fun bind(holder: SpacerHolder) {
        super.bind(holder)
        val space = holder.space
        val layoutParams = space.layoutParams
        // The value is written as a raw layout height, so the default 0 collapses the spacer.
        // Reassigning layoutParams afterwards makes the view apply the new height.
        layoutParams.height = height
        space.layoutParams = layoutParams
    }

    class SpacerHolder : BindingHolder() {
        val space: View by bind(R.id.spacer_space)
    }
}

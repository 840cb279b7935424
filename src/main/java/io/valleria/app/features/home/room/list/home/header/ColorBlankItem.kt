/*
 * A list item that renders a blank spacer view, whose height and width can be overridden by the
 * model when it is bound.
 */
package io.valleria.app.features.home.room.list.home.header

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.EpoxyHolder as BindableHolder
import app.fontscale.BindableModel
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds

@EpoxyModelClass
abstract class ColorBlankItem : BindableModel<ColorBlankItem.Holder>(AppResourceIds.itemColorBlank) {

    @EpoxyAttribute
    var blankHeight = 0

    @EpoxyAttribute
    var blankWidth = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Sizes are in pixels. Zero or negative values, including the default 0, keep the size the
        // layout already sets; a positive value is written into the view's existing layoutParams.
        if (blankHeight > 0) {
            holder.blankView.layoutParams.height = blankHeight
        }
        if (blankWidth > 0) {
            holder.blankView.layoutParams.width = blankWidth
        }
    }

    class Holder : BindableHolder() {
        val blankView by bind<View>(ViewIds.blankView)
    }
}

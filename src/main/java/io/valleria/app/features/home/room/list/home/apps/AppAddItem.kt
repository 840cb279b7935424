/*
 * List item that on each bind sizes its view from itemWidth and, only when positive, itemHeight,
 * then attaches listener as the click handler.
 */
package io.valleria.app.features.home.room.list.home.apps

import android.view.View
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.fontscale.EpoxyHolder
import io.valleria.app.AppResourceIds

abstract class AppAddItem: BindableModel<AppAddItem.Holder>(AppResourceIds.itemAppAdd) {
    class Holder : EpoxyHolder()

    var listener: ((View) -> Unit)? = null
    var itemWidth = -1
    var itemHeight = -1

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Width is always written, so the default -1 means MATCH_PARENT.
        holder.view.layoutParams.width = itemWidth
        if (itemHeight > 0)
            holder.view.layoutParams.height = itemHeight

        ClickBinder.onClick(holder.view, listener)
    }

}

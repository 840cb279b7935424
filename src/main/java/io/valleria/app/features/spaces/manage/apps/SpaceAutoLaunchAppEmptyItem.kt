/*
 * Epoxy model for the placeholder shown when a space has no auto-launch apps. Its message text
 * carries a linked part whose action calls the optional listener.
 */
package io.valleria.app.features.spaces.manage.apps

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as BindingHolder

import app.resources.ResourceIds

import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import io.valleria.core.extensions.setLinkedText

@EpoxyModelClass
abstract class SpaceAutoLaunchAppEmptyItem : BindableModel<SpaceAutoLaunchAppEmptyItem.Holder>(AppResourceIds.itemSpaceAutoLaunchAppEmpty) {

    @EpoxyAttribute
    var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The trailing block passes the detail TextView to the listener; when no listener is set,
        // the block does nothing.
        holder.detail.setLinkedText(ResourceIds.autoLaunchAppEmptyText,
            listOf(ResourceIds.autoLaunchAppEmptyLink)) {
            listener?.invoke(holder.detail)
        }
    }

    class Holder : BindingHolder() {
        val detail by bind<TextView>(ViewIds.autoLaunchAppEmptyDetail)
    }
}

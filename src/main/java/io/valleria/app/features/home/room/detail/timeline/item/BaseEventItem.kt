package io.valleria.app.features.home.room.detail.timeline.item

import android.view.View
import android.view.ViewStub
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import io.valleria.app.R

/**
 * Base of the timeline's event items: the item is laid out from [layout], which holds one stub per
 * kind of content; the holder inflates the stub of its kind ([BaseHolder.stubId]). A highlighted
 * item (the event the timeline was opened on) gets the highlight background.
 */
abstract class BaseEventItem<H : BaseEventItem.BaseHolder>(@LayoutRes layout: Int = R.layout.item_timeline_event_base) :
    BindableModel<H>(layout) {

    var highlighted: Boolean = false

    /** Start inset of the content, in pixels, from the avatar column. */
    var leftGuideline: Int = 0

    /** The stub of this item's content in the base layout. */
    @IdRes
    abstract fun getViewStubId(): Int

    /** Items of the base layout are told apart by their stub: each kind of content has its own holders. */
    override fun getViewType(): Int = getViewStubId().takeIf { it != 0 } ?: super.getViewType()

    /** The ids of the events this item stands for. */
    open fun getEventIds(): List<String> = emptyList()

    override fun bind(holder: H) {
        super.bind(holder)
        holder.view.isActivated = highlighted
        holder.view.setBackgroundResource(if (highlighted) R.color.timeline_highlight else 0)
        holder.contentContainer?.setPaddingRelative(leftGuideline, 0, 0, 0)
    }

    /** Adds the item to a collector of models (a controller, or a group being built). */
    open fun addTo(modelCollector: ModelCollector) {
        modelCollector.add(this)
    }

    protected fun addWithDebugValidation(modelCollector: ModelCollector) {
        (modelCollector as? EpoxyController)?.let { addWithDebugValidation(it) }
    }

    abstract class BaseHolder(@IdRes val stubId: Int) : EpoxyHolder() {
        var contentContainer: View? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            contentContainer = itemView.findViewById(R.id.viewStubContainer)
            if (stubId != 0) itemView.findViewById<ViewStub>(stubId)?.inflate()
        }
    }
}

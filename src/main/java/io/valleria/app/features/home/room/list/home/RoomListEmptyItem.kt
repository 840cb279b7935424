/*
 * Epoxy model that puts a StateView into the empty state given by emptyData. It forwards a click
 * on the empty button, with the view, to an optional listener; retry clicks do nothing.
 */
package io.valleria.app.features.home.room.list.home

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R
import io.valleria.core.platform.StateView
import app.fontscale.EpoxyHolder as BindableHolder
import app.fontscale.BindableModel

@EpoxyModelClass
abstract class RoomListEmptyItem : BindableModel<RoomListEmptyItem.Holder>(R.layout.item_room_list_empty) {

    class Holder : BindableHolder() {
        val stateView by bind<StateView>(R.id.state_view)
    }

    /**
     * Not an EpoxyAttribute, so it takes no part in the model's equality checks. The callback
     * reads it at click time.
     */
    var clickListener: ((StateView) -> Unit)? = null

    @EpoxyAttribute
    lateinit var emptyData: StateView.State.Empty

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.stateView.setState(emptyData)
        holder.stateView.setEventCallback(
            object : StateView.EventCallback {
                override fun onEmptyButtonClicked() {
                    clickListener?.invoke(holder.stateView)
                }

                override fun onRetryClicked() {
                }

            }
        )
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Clearing the callback drops the reference to this model, so a recycled StateView cannot
        // fire the old listener.
        holder.stateView.setEventCallback(null)
    }
}

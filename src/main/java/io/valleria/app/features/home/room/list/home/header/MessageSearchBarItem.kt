/*
 * A header item with a search button and an add-friends area, each connected to an optional click
 * callback when the item is bound.
 */
package io.valleria.app.features.home.room.list.home.header

import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.EpoxyHolder as BindableHolder
import app.fontscale.BindableModel
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds

@EpoxyModelClass
abstract class MessageSearchBarItem : BindableModel<MessageSearchBarItem.Holder>(AppResourceIds.itemMessageSearchBar) {

    @EpoxyAttribute
    var searchClick: ((View) -> Unit)? = null

    @EpoxyAttribute
    var addRoomClick: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Each callback is wrapped in an OnClickListener. A null callback installs a null
        // listener, which removes any handler left by a previous model on this recycled view.
        holder.searchSpaceRoomView.setOnClickListener(searchClick?.let { f ->
            View.OnClickListener { view ->
                f(view)
            }
        })
        holder.addFriendsView.setOnClickListener(addRoomClick?.let { f ->
            View.OnClickListener { view ->
                f(view)
            }
        })
    }


    class Holder : BindableHolder() {
        val searchSpaceRoomView by bind<ImageButton>(ViewIds.searchSpaceRoomView)
        val addFriendsView by bind<ConstraintLayout>(ViewIds.addFriendsView)
    }
}

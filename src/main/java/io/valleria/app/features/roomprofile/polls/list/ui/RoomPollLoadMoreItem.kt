/*
 * Binds the row at the end of a history tab that loads older events. While loadingMore is set it
 * shows a progress bar in place of the button; otherwise it shows the button with the controller's
 * click listener.
 */
package io.valleria.app.features.roomprofile.polls.list.ui

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

/** The end of the history's list while older events remain: a button that loads them, a progress while it does. */
@EpoxyModelClass
abstract class RoomPollLoadMoreItem : BindableModel<RoomPollLoadMoreItem.Holder>(R.layout.item_room_poll_load_more) {

    @EpoxyAttribute var loadingMore: Boolean = false
    @EpoxyAttribute var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Button and progress are never visible together, so the button cannot be tapped again
        // while a load is running.
        holder.loadMoreButton.isVisible = !loadingMore
        holder.loadingView.isVisible = loadingMore
        holder.loadMoreButton.setOnClickListener(clickListener)
    }

    class Holder : EpoxyHolder() {
        val loadMoreButton by bind<Button>(R.id.roomPollsLoadMore)
        val loadingView by bind<ProgressBar>(R.id.roomPollsLoadMoreProgress)
    }
}

/*
 * Epoxy model for one recently visited room in the header's carousel. bind draws the avatar, best
 * name and unread badge from matrixItem, and wires the click and long-click.
 */
package io.valleria.app.features.home.room.list.home.header

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView

/** A recently visited room in the header's carousel: its avatar, name and unread count. */
@EpoxyModelClass
abstract class RecentRoomItem : BindableModel<RecentRoomItem.Holder>(R.layout.item_home_recent_room) {

    /**
     * The DoNotHash attributes are left out of Epoxy's comparison. The hashed ones, matrixItem,
     * unreadNotificationCount and showHighlighted, decide when the item rebinds.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var avatarRenderer: AvatarRenderer? = null

    @EpoxyAttribute
    var matrixItem: MatrixItem? = null

    @EpoxyAttribute
    var unreadNotificationCount: Int = 0

    @EpoxyAttribute
    var showHighlighted: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var itemLongClickListener: View.OnLongClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var itemClickListener: ((MatrixItem) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no matrixItem, bind stops here and sets nothing on the holder.
        val item = matrixItem ?: return
        // The listener is looked up when the tap happens and receives the item captured at bind.
        holder.view.setOnClickListener { itemClickListener?.invoke(item) }
        // A null listener clears any long-click left on a recycled view.
        holder.view.setOnLongClickListener(itemLongClickListener)
        avatarRenderer?.render(item, holder.avatarView)
        holder.nameView.text = item.getBestName()
        // The count and the highlight flag go to the badge as given.
        holder.unreadCounter.render(UnreadCounterBadgeView.State.Count(unreadNotificationCount, showHighlighted))
    }

    class Holder : EpoxyHolder() {
        val avatarView by bind<ImageView>(R.id.recentRoomAvatar)
        val nameView by bind<TextView>(R.id.recentRoomName)
        val unreadCounter by bind<UnreadCounterBadgeView>(R.id.recentRoomUnreadCounter)
    }
}

/*
 * A title item for the message home with search, add-room and invite-notification icons and an
 * invite count badge. bind connects each icon to its optional callback and renders the badge from
 * invitesCount.
 */
package io.valleria.app.features.home.room.list.home.header

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.EpoxyHolder as BindableHolder
import app.fontscale.BindableModel
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView

@EpoxyModelClass
abstract class MessageTitleItem : BindableModel<MessageTitleItem.Holder>(AppResourceIds.itemMessageTitle) {

    @EpoxyAttribute
    var searchClick: ((View) -> Unit)? = null

    @EpoxyAttribute
    var addRoomClick: ((View) -> Unit)? = null

    @EpoxyAttribute
    var notifyClick: ((View) -> Unit)? = null

    @EpoxyAttribute
    var invitesCount = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null callback installs a null listener, so a recycled view keeps no click handler from
        // an earlier binding. The same applies to the two listeners below.
        holder.searchSpaceRoom.setOnClickListener(searchClick?.let { f ->
            View.OnClickListener { view ->
                f(view)
            }
        })
        holder.spaceAddRoomView.setOnClickListener(addRoomClick?.let { f ->
            View.OnClickListener { view ->
                f(view)
            }
        })
        holder.inviteNotify.setOnClickListener(notifyClick?.let { f ->
            View.OnClickListener { view ->
                f(view)
            }
        })

        // The badge always receives a Count state with the flag set to true, even when
        // invitesCount is 0. How zero is displayed depends on UnreadCounterBadgeView.
        holder.invitesCount.render(UnreadCounterBadgeView.State.Count(invitesCount, true))
    }

    class Holder : BindableHolder() {
        val spaceAddRoomView by bind<ImageView>(ViewIds.spaceAddRoomView)
        val searchSpaceRoom by bind<ImageView>(ViewIds.searchSpaceRoom)
        val inviteNotify by bind<ImageView>(ViewIds.inviteNotify)
        val invitesCount by bind<UnreadCounterBadgeView>(ViewIds.invitesCount)
    }
}

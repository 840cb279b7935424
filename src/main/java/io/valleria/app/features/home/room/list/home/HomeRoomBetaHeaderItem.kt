/*
 * Epoxy model for the rooms header of the home. Binding sets the title with the room count, passes
 * the unread count to the badge without the highlight colour, and wires the click. Unbinding
 * clears the click so a recycled view keeps no old listener.
 */
package io.valleria.app.features.home.room.list.home

import android.view.View
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.fontscale.bindClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView

/** The title of the home's rooms: "Rooms (N)" and their unread count; a tap goes to the listener. */
@EpoxyModelClass
abstract class HomeRoomBetaHeaderItem : BindableModel<HomeRoomBetaHeaderItem.Holder>(R.layout.item_home_room_beta_header) {

    @EpoxyAttribute var roomCount: Int = 0
    @EpoxyAttribute var unReadCount: Int = 0
    /**
     * DoNotHash stops a new lambda instance from counting as a model change and forcing a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val title = holder.view.context.getString(R.string.room_list_section_rooms)
        // A zero count drops the parentheses: with 0 the text is just the title, and with 5 it is
        // the title followed by " (5)".
        holder.titleView.text = if (roomCount > 0) "$title ($roomCount)" else title
        holder.counterView.render(UnreadCounterBadgeView.State.Count(unReadCount, false))
        holder.view.bindClick(clickListener)
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val titleView by bind<TextView>(R.id.homeRoomBetaHeaderTitle)
        val counterView by bind<UnreadCounterBadgeView>(R.id.homeRoomBetaHeaderCounter)
    }
}

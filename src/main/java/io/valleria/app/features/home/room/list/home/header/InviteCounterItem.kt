/*
 * Epoxy model for the invitation count row. bind sets the row's click and draws the count in the
 * badge.
 */
package io.valleria.app.features.home.room.list.home.header

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView

/** The row that counts the pending invitations; a tap opens them. */
@EpoxyModelClass
abstract class InviteCounterItem : BindableModel<InviteCounterItem.Holder>(R.layout.item_home_invite_counter) {

    /**
     * Hashed, so a new count makes Epoxy rebind the row.
     */
    @EpoxyAttribute
    var invitesCount = 0

    /**
     * DoNotHash: a lambda recreated on each build does not count as a change and forces no rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null listener sets a null click listener, which clears one left on a recycled view.
        holder.view.setOnClickListener(listener?.let { f -> View.OnClickListener { f(it) } })
        // The badge is always drawn with its second flag set, whatever the count.
        holder.invitesCount.render(UnreadCounterBadgeView.State.Count(invitesCount, true))
    }

    class Holder : EpoxyHolder() {
        val invitesCount by bind<UnreadCounterBadgeView>(R.id.invitesCounterBadge)
    }
}

/*
 * Epoxy row model for a room invitation notification with accept and ignore buttons. bind wires
 * the row and button click callbacks and lets InviteButtonStateBinder set both buttons from the
 * current ChangeMembershipState. It then fills in the text, the badge and the avatar; unbind
 * clears the button click listeners. The membership state decides whether the badge is visible and
 * whether a fixed drawable takes the place of the rendered avatar.
 */
package io.valleria.app.features.systemnotification

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import io.valleria.app.features.home.AvatarRenderer

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import io.valleria.app.R
import io.valleria.app.features.invite.InviteButtonStateBinder
import io.valleria.core.base.ButtonStateView

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder as ItemHolder
import app.fontscale.bind

import app.matrix.MatrixItem

import membership.ChangeMembershipState

import res.Drawables

@EpoxyModelClass
abstract class RoomInvitesItem : BindableModel<RoomInvitesItem.Holder>(R.layout.item_invite_to_join) {

    @EpoxyAttribute
    lateinit var avatarRenderer: AvatarRenderer

    @EpoxyAttribute
    lateinit var matrixItem: MatrixItem

    @EpoxyAttribute
    lateinit var changeMembershipState: ChangeMembershipState

    @EpoxyAttribute
    var inviteContent: String? = null

    @EpoxyAttribute
    var eventTime: String? = null

    @EpoxyAttribute
    var listener: ((Any?) -> Unit)? = null

    @EpoxyAttribute
    var rejectListener: ((Any?) -> Unit)? = null

    @EpoxyAttribute
    var acceptListener: ((Any?) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.bind(listener)
        holder.actionAccept.setCommonClicked(acceptListener)
        holder.actionIgnore.setCommonClicked(rejectListener)
        // The same changeMembershipState drives both buttons here and the badge and avatar below.
        // Because it is lateinit, it must be set before bind runs.
        InviteButtonStateBinder.bind(
            holder.actionAccept,
            holder.actionIgnore,
            changeMembershipState
        )
        holder.inviteContent.text = inviteContent
        holder.eventTime.text = eventTime
        // isVisible switches between VISIBLE and GONE, so a hidden badge takes no layout space.
        holder.badgeView.isVisible = changeMembershipState.showBadge()

        // Views are recycled, so each branch writes the avatar view and no image from an earlier
        // row stays behind.
        if (changeMembershipState.hasDefaultAvatar()) {
            // Use a fixed avatar image instead of the rendered one
            holder.avatarView.setImageResource(Drawables.defaultInviteAvatar)
        } else {
            avatarRenderer.render(matrixItem, holder.avatarView)
        }
    }

    /**
     * unbind clears only the two button listeners; the row listener set through view.bind stays as
     * it is.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Clear listener
        holder.actionAccept.setOnClickListener(null)
        holder.actionIgnore.setOnClickListener(null)
    }

    class Holder : ItemHolder() {
        val avatarView by bind<ImageView>(R.id.item_notification_avatar)
        val inviteContent by bind<TextView>(R.id.room_invite_content)
        val actionAccept by bind<ButtonStateView>(R.id.invite_accept_button)
        val actionIgnore by bind<ButtonStateView>(R.id.invite_ignore_button)
        val eventTime by bind<TextView>(R.id.item_notification_event_time)
        val badgeView by bind<View>(R.id.item_notification_badge_view)
    }
}

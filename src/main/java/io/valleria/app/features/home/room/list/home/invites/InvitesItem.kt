/*
 * Epoxy model for one invitation row. bind wires the three click listeners and fills in the name,
 * invite text, time and avatar. It swaps the accept and reject buttons for a spinner while
 * changeMembershipState is in progress.
 */
package io.valleria.app.features.home.room.list.home.invites

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.fontscale.bindClick
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import membership.ChangeMembershipState

/**
 * An invitation of the invites list: the room, who invited and when, and the buttons to accept or
 * reject it, which give way to a spinner while the join or the leave is under way.
 */
@EpoxyModelClass
abstract class InvitesItem : BindableModel<InvitesItem.Holder>(R.layout.item_invites) {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var avatarRenderer: AvatarRenderer? = null

    @EpoxyAttribute
    var matrixItem: MatrixItem? = null

    @EpoxyAttribute
    var inviteContent: String? = null

    @EpoxyAttribute
    var eventTime: String? = null

    /**
     * Hashed, so moving into or out of a membership change rebinds the row and swaps the buttons
     * and the spinner.
     */
    @EpoxyAttribute
    var changeMembershipState: ChangeMembershipState? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: ((View) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var acceptListener: ((View) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var rejectListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.bindClick(listener)
        holder.acceptView.bindClick(acceptListener)
        holder.rejectView.bindClick(rejectListener)
        // A null state counts as not in progress. When isInProgress is true, both buttons are
        // hidden and only the spinner shows; otherwise it is the reverse.
        val inProgress = changeMembershipState?.isInProgress == true
        holder.acceptView.isVisible = !inProgress
        holder.rejectView.isVisible = !inProgress
        holder.progressView.isVisible = inProgress
        // With no matrixItem the name is cleared.
        holder.nameView.text = matrixItem?.getBestName()
        holder.contentView.text = inviteContent
        holder.timeView.text = eventTime
        // The avatar is rendered only when both matrixItem and a renderer are present; otherwise
        // the image view is left as it was.
        matrixItem?.let { avatarRenderer?.render(it, holder.avatarView) }
    }

    class Holder : EpoxyHolder() {
        val avatarView by bind<ImageView>(R.id.invitesAvatar)
        val nameView by bind<TextView>(R.id.invitesName)
        val contentView by bind<TextView>(R.id.invitesContent)
        val timeView by bind<TextView>(R.id.invitesTime)
        val acceptView by bind<Button>(R.id.invitesAccept)
        val rejectView by bind<Button>(R.id.invitesReject)
        val progressView by bind<ProgressBar>(R.id.invitesProgress)
    }
}

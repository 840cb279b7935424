/*
 * Epoxy model that binds one pending invitation row: the room's name and avatar come from
 * matrixItem, an optional second line sits below, and there are three click targets (the row,
 * accept and reject). Whether the accept and reject buttons or the spinner show depends only on
 * changeMembershipState. While it reports work in progress, the buttons are hidden and the spinner
 * is shown; otherwise it is the reverse. Attributes marked DoNotHash, the renderer and the
 * listeners, are left out of Epoxy's change check, so swapping only them does not rebind a shown
 * row.
 */
package io.valleria.app.features.home.room.list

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
 * An invitation in a room list: the room, who invited, and the buttons to accept or reject; both
 * give way to a spinner while the join or the leave is under way.
 */
@EpoxyModelClass
abstract class RoomInvitationItem : BindableModel<RoomInvitationItem.Holder>(R.layout.item_room_invitation) {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var avatarRenderer: AvatarRenderer? = null

    @EpoxyAttribute
    var matrixItem: MatrixItem? = null

    @EpoxyAttribute
    var secondLine: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: ((View) -> Unit)? = null

    /**
     * A null state counts as no change under way, so a room with no recorded membership change
     * shows its buttons.
     */
    @EpoxyAttribute
    var changeMembershipState: ChangeMembershipState? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var acceptListener: ((View) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var rejectListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.bindClick(listener)
        holder.acceptView.bindClick(acceptListener)
        holder.rejectView.bindClick(rejectListener)
        // The comparison with true turns a null state into false. For example, null gives visible
        // buttons and a hidden spinner, and an in-progress state gives the opposite.
        val inProgress = changeMembershipState?.isInProgress == true
        holder.acceptView.isVisible = !inProgress
        holder.rejectView.isVisible = !inProgress
        holder.progressView.isVisible = inProgress
        // With a null matrixItem the title is cleared and the avatar is not rendered either.
        holder.titleView.text = matrixItem?.getBestName()
        holder.subtitleView.text = secondLine
        // A null or empty second line hides the subtitle view, so no blank line is left under the
        // title.
        holder.subtitleView.isVisible = !secondLine.isNullOrEmpty()
        matrixItem?.let { avatarRenderer?.render(it, holder.avatarImageView) }
    }

    /**
     * Each view is looked up by id in item_room_invitation the first time it is used.
     */
    class Holder : EpoxyHolder() {
        val titleView by bind<TextView>(R.id.roomInvitationNameView)
        val subtitleView by bind<TextView>(R.id.roomInvitationSubTitle)
        val acceptView by bind<Button>(R.id.roomInvitationAccept)
        val rejectView by bind<Button>(R.id.roomInvitationReject)
        val progressView by bind<ProgressBar>(R.id.roomInvitationProgress)
        val avatarImageView by bind<ImageView>(R.id.roomInvitationAvatarImageView)
    }
}

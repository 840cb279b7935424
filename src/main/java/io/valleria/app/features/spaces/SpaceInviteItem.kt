package io.valleria.app.features.spaces

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** A space the user is invited to: its avatar, name and who invited; a tap opens the invitation, a long press what [onLongClickListener] gives. */
abstract class SpaceInviteItem : BindableModel<SpaceInviteItem.Holder>(R.layout.item_space_invite) {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var inviter: String? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var onInviteSelectedListener: ((MatrixItem) -> Unit)? = null
    @EpoxyAttribute var onLongClickListener: ((MatrixItem) -> Boolean)? = null
    @EpoxyAttribute var selected: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        val item = matrixItem ?: return
        holder.view.isSelected = selected
        holder.nameView.text = item.getBestName()
        holder.inviterView.text = inviter
        holder.inviterView.isVisible = !inviter.isNullOrEmpty()
        avatarRenderer?.render(item, holder.avatarView)
        holder.view.setOnClickListener { onInviteSelectedListener?.invoke(item) }
        holder.view.setOnLongClickListener { onLongClickListener?.invoke(item) ?: false }
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        holder.view.setOnLongClickListener(null)
        super.unbind(holder)
    }

    open class Holder : EpoxyHolder() {
        val avatarView: ImageView by bind(R.id.spaceInviteAvatar)
        val nameView: TextView by bind(R.id.spaceInviteName)
        val inviterView: TextView by bind(R.id.spaceInviteInviter)
    }
}

/*
 * Binds a pending space invitation: the name, inviter text and avatar go into the invite layout,
 * and a tap or long press hands the item to its listener. unbind removes both listeners so a
 * recycled row cannot call an earlier invite's handlers.
 */
package io.valleria.app.features.spaces

import app.fontscale.BindableModel
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** A space invitation in the strip of spaces, drawn as [SpaceInviteItem]. */
abstract class SimpleSpaceInviteItem : BindableModel<SimpleSpaceInviteItem.Holder>(R.layout.item_space_invite) {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    /**
     * Shown as given; null leaves the inviter text empty.
     */
    @EpoxyAttribute var inviter: String? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var onInviteSelectedListener: ((MatrixItem) -> Unit)? = null
    @EpoxyAttribute var onLongClickListener: ((MatrixItem) -> Boolean)? = null
    @EpoxyAttribute var selected: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Nothing is bound without an item.
        val item = matrixItem ?: return
        holder.view.isSelected = selected
        holder.nameView.text = item.getBestName()
        holder.inviterView.text = inviter
        avatarRenderer?.render(item, holder.avatarView)
        holder.view.setOnClickListener { onInviteSelectedListener?.invoke(item) }
        // Returns false when there is no listener, so the long press is not consumed.
        holder.view.setOnLongClickListener { onLongClickListener?.invoke(item) ?: false }
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        holder.view.setOnLongClickListener(null)
        super.unbind(holder)
    }

    class Holder : SpaceInviteItem.Holder()
}

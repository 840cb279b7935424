/*
 * Shows one member who read a message: the avatar, the best name and the time. The avatar is drawn
 * only when both the item and the avatar renderer are set. A tap passes the view to userClicked.
 */
package io.valleria.app.features.home.room.detail.timeline.readreceipts

import android.widget.ImageView
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** A member who has read the message: avatar, name and when. */
abstract class DisplayReadReceiptItem : BindableModel<DisplayReadReceiptItem.Holder>(R.layout.item_display_read_receipt) {

    var matrixItem: MatrixItem? = null
    var timestamp: String? = null
    var avatarRenderer: AvatarRenderer? = null
    var userClicked: ((Any?) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        matrixItem?.let { avatarRenderer?.render(it, holder.avatarView) }
        // A null item leaves the name empty.
        holder.displayNameView.text = matrixItem?.getBestName()
        holder.timestampView.text = timestamp
        holder.view.setOnClickListener { userClicked?.invoke(it) }
    }

    class Holder : EpoxyHolder() {
        val avatarView: ImageView by bind(R.id.readReceiptAvatar)
        val displayNameView: TextView by bind(R.id.readReceiptName)
        val timestampView: TextView by bind(R.id.readReceiptDate)
    }
}

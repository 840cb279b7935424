/*
 * Epoxy model for one row of the ignored-users list. Before the model is bound, whoever builds it
 * sets avatarRenderer, matrixItem and itemClickAction. bind wires the tap handler, then draws the
 * avatar and the user id from matrixItem.
 */
package io.valleria.app.features.settings.ignored

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** An ignored user: avatar and user id; a tap runs [itemClickAction]. */
internal abstract class UserItem : BindableModel<UserItem.Holder>(R.layout.item_ignored_user) {
    var avatarRenderer: AvatarRenderer? = null
    var matrixItem: MatrixItem? = null
    var itemClickAction: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // This runs before the null check, so the row still answers taps when matrixItem is unset.
        ClickBinder.bindClickListener(holder.view, itemClickAction)
        // Without an item, the avatar and the id text are left untouched.
        val item = matrixItem ?: return
        avatarRenderer?.render(item, holder.avatarImage)
        holder.userIdText.text = item.id
    }

    internal class Holder : EpoxyHolder() {
        val avatarImage: ImageView by bind(R.id.ignored_user_avatar)
        val userIdText: TextView by bind(R.id.ignored_user_id)
    }
}

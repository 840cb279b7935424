/*
 * Binds one directory user to a row: the renderer draws the avatar from the MatrixItem, the name
 * and id go to two texts, and the click and picked mark come from the model.
 */
package io.valleria.app.features.userdirectory

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** A user of the directory: avatar, name and id, with a mark once picked. */
@EpoxyModelClass
abstract class UserDirectoryUserItem : BindableModel<UserDirectoryUserItem.Holder>(R.layout.item_user_directory_user) {

    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    /**
     * Left out of the hash so a fresh lambda per rebuild does not force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ((View) -> Unit)? = null
    @EpoxyAttribute var selected: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener { clickListener?.invoke(it) }
        avatarRenderer.render(matrixItem, holder.avatarView)
        holder.nameView.text = matrixItem.getBestName()
        holder.idView.text = matrixItem.id
        // The id line shows only for a non-blank display name: null or "  " hides it, "x" shows
        // it.
        holder.idView.isVisible = matrixItem.displayName?.isNotBlank() == true
        // Set on every bind, since rows are recycled across users.
        holder.selectedView.isVisible = selected
    }

    class Holder : EpoxyHolder() {
        val avatarView by bind<ImageView>(R.id.userDirectoryUserAvatar)
        val nameView by bind<TextView>(R.id.userDirectoryUserName)
        val idView by bind<TextView>(R.id.userDirectoryUserId)
        val selectedView by bind<ImageView>(R.id.userDirectoryUserSelected)
    }
}

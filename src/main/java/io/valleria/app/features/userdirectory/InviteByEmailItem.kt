package io.valleria.app.features.userdirectory

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

/** An e-mail address: the account it belongs to, or an invitation sent to the address itself; marked once picked. */
@EpoxyModelClass
abstract class InviteByEmailItem : BindableModel<InviteByEmailItem.Holder>(R.layout.item_user_directory_user) {

    @EpoxyAttribute lateinit var foundItem: SolsaFenUser
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ((View) -> Unit)? = null
    @EpoxyAttribute var selected: Boolean = false

    // Its own view type: a row recycled from the directory user, whose layout it shares, holds the other holder.
    override fun getViewType(): Int = -R.layout.item_user_directory_user

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener { clickListener?.invoke(it) }
        holder.nameView.text = foundItem.email
        holder.idView.text = foundItem.matrixId ?: holder.view.context.getString(R.string.user_directory_invite_by_email)
        // The layout is the directory user's, whose views a recycled row may bring in another state.
        holder.idView.isVisible = true
        holder.avatarView.setImageDrawable(null)
        holder.selectedView.isVisible = selected
    }

    class Holder : EpoxyHolder() {
        val avatarView by bind<ImageView>(R.id.userDirectoryUserAvatar)
        val nameView by bind<TextView>(R.id.userDirectoryUserName)
        val idView by bind<TextView>(R.id.userDirectoryUserId)
        val selectedView by bind<ImageView>(R.id.userDirectoryUserSelected)
    }
}

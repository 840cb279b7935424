/*
 * Epoxy list row for one user, showing an avatar and a name, plus an AI label when izBot is set.
 * bind fills these views only when userItem is present and wires taps on headRootView to
 * onClickListener. unbind passes a null listener for holder.view before handing off to the base
 * class.
 */
package io.valleria.app.features.home.room.list.home.posts

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.valleria.app.features.home.AvatarRenderer
import com.airbnb.epoxy.EpoxyModelClass
import app.fontscale.EpoxyHolder as BindableHolder
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import io.valleria.app.R
import app.display.setTextOrHide
import app.matrix.MatrixItem as UserItem

@EpoxyModelClass
abstract class AgentInfoItem : BindableModel<AgentInfoItem.Holder>(R.layout.item_agent_info) {
    var userItem: UserItem? = null
    var avatarRenderer: AvatarRenderer? = null
    /**
     * Read only inside the userItem block, so it has no effect while userItem is null.
     */
    var izBot: Boolean = false
    var onClickListener: ((Any?) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With a null userItem, the avatar, name and label views are not touched, so a recycled
        // holder keeps what it showed before.
        userItem?.let { user ->
            avatarRenderer?.render(user, holder.messageAvatarImageView, 20)
            holder.messageMemberNameView.setTextOrHide(userItem!!.getBestName())
            // GONE also removes the label from layout, not just from sight, so the row reflows
            // when izBot is false.
            holder.aiLabelView.visibility = if (izBot) View.VISIBLE else View.GONE
        }
        ClickBinder.bindClick(holder.headRootView, onClickListener)
    }

    override fun unbind(holder: Holder) {
        // This runs before super.unbind, while the holder's views are still available.
        ClickBinder.bindClick(holder.view, null)
        super.unbind(holder)
    }

    class Holder : BindableHolder() {
        val headRootView: View by bind(R.id.itemRootView)
        val messageAvatarImageView: ImageView by bind(R.id.messageAvatarImageView)
        val messageMemberNameView: TextView by bind(R.id.messageMemberNameView)
        val aiLabelView: View by bind(R.id.aiLabelView)
    }
}

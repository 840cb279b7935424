package io.valleria.app.features.home.room.breadcrumbs

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.list.UnreadCounterBadgeView

/** A recent room: its avatar, its name, its unread count (highlighted for a mention) and unread mark. */
abstract class BreadcrumbsItem : BindableModel<BreadcrumbsItem.Holder>(R.layout.item_breadcrumbs) {

    var avatarRenderer: AvatarRenderer? = null
    var matrixItem: MatrixItem? = null
    var unreadNotificationCount: Int = 0
    var showHighlighted: Boolean = false
    var hasUnreadMessage: Boolean = false

    // A room summary tells of no draft nor typing user: nothing sets these.
    var hasDraft: Boolean = false
    var hasTypingUsers: Boolean = false
    var itemClickListener: ((MatrixItem) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener { matrixItem?.let { itemClickListener?.invoke(it) } }
        holder.nameView.text = matrixItem?.getBestName()
        holder.unreadCounterBadgeView.render(UnreadCounterBadgeView.State.Count(unreadNotificationCount, showHighlighted))
        holder.unreadIndicator.isVisible = hasUnreadMessage
        matrixItem?.let { avatarRenderer?.render(it, holder.avatarImageView) }
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    /** Adds the item to a collector of models (a controller, or a group being built). */
    open fun addTo(modelCollector: ModelCollector) {
        modelCollector.add(this)
    }

    protected fun addWithDebugValidation(modelCollector: ModelCollector) {
        (modelCollector as? EpoxyController)?.let { addWithDebugValidation(it) }
    }

    class Holder : EpoxyHolder() {
        val avatarImageView by bind<ImageView>(R.id.breadcrumbsAvatarImageView)
        val nameView by bind<TextView>(R.id.breadcrumbsNameView)
        val unreadCounterBadgeView by bind<UnreadCounterBadgeView>(R.id.breadcrumbsUnreadCounterBadgeView)
        val unreadIndicator by bind<View>(R.id.breadcrumbsUnreadIndicator)
    }
}

/*
 * Binds one room row of a room list from the attributes the factory sets. The title comes from the
 * matrix item's best name, the second line from the first present of typing message, last
 * formatted event and subtitle, and the badge from the unread count. Attributes marked DoNotHash
 * take no part in Epoxy's model diffing, so a change in only those (the typing message, renderer
 * or listeners) does not by itself cause a rebind. unbind clears both click listeners so a
 * recycled view keeps no callback of an earlier room.
 */
package io.valleria.app.features.home.room.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.fontscale.bindClick
import app.matrix.MatrixItem
import app.text.FormattedEvent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel
import io.valleria.core.room.RoomListDisplayMode
import presence.UserPresence

/**
 * A room in a room list: its avatar and name, the last event (or who is typing), when it came,
 * and the unread count; picked rooms show a mark.
 */
@EpoxyModelClass
abstract class RoomSummaryItem : BindableModel<RoomSummaryItem.Holder>(R.layout.item_room) {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var typingMessage: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var avatarRenderer: AvatarRenderer? = null

    @EpoxyAttribute
    var matrixItem: MatrixItem? = null

    @EpoxyAttribute
    var displayMode: RoomListDisplayMode? = null

    @EpoxyAttribute
    var subtitle: String? = null

    @EpoxyAttribute
    var lastFormattedEvent: FormattedEvent? = null

    @EpoxyAttribute
    var lastEventTime: String? = null

    @EpoxyAttribute
    var encryptionTrustLevel: RoomEncryptionTrustLevel? = null

    @EpoxyAttribute
    var userPresence: UserPresence? = null

    @EpoxyAttribute
    var showPresence: Boolean = false

    @EpoxyAttribute
    var izPublic: Boolean = false

    @EpoxyAttribute
    var izAi: Boolean = false

    @EpoxyAttribute
    var unreadNotificationCount: Int = 0

    @EpoxyAttribute
    var hasUnreadMessage: Boolean = false

    @EpoxyAttribute
    var hasDraft: Boolean = false

    @EpoxyAttribute
    var showHighlighted: Boolean = false

    @EpoxyAttribute
    var hasFailedSending: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var itemLongClickListener: View.OnLongClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var itemClickListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    var showSelected: Boolean = false

    @EpoxyAttribute
    var showAddedState: Boolean = false

    @EpoxyAttribute
    var showSelectedImage: Boolean = false

    @EpoxyAttribute
    var useSingleLineForLastEvent: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.bindClick(itemClickListener)
        // The long-press handler is set even when no listener is given: haptic feedback still
        // plays, and returning false then leaves the press unconsumed.
        holder.view.setOnLongClickListener {
            it.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS)
            itemLongClickListener?.onLongClick(it) ?: false
        }
        holder.titleView.text = matrixItem?.getBestName()
        // A blank typing message counts as absent, so with nobody typing the row falls back to the
        // last event text and then to the subtitle.
        val lastEvent = typingMessage?.takeIf { it.isNotBlank() } ?: lastFormattedEvent?.text ?: subtitle
        holder.lastEventView.text = lastEvent
        // Hidden when all three are null or the chosen text is empty, so the title then stands
        // alone in the row.
        holder.lastEventView.isVisible = !lastEvent.isNullOrEmpty()
        holder.lastEventView.maxLines = if (useSingleLineForLastEvent) 1 else 2
        holder.lastEventTimeView.text = lastEventTime
        // The badge always gets a Count state, with showHighlighted choosing its highlighted look.
        holder.unreadCounterBadgeView.render(UnreadCounterBadgeView.State.Count(unreadNotificationCount, showHighlighted))
        holder.unreadIndentIndicator.isVisible = hasUnreadMessage
        // Either flag shows the check mark image over the avatar.
        holder.selectedView.isVisible = showSelected || showSelectedImage
        // Nothing is drawn when either the item or the renderer is null.
        matrixItem?.let { avatarRenderer?.render(it, holder.avatarImageView) }
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        holder.view.setOnLongClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val titleView by bind<TextView>(R.id.roomNameView)
        val lastEventView by bind<TextView>(R.id.roomLastEventView)
        val lastEventTimeView by bind<TextView>(R.id.roomLastEventTimeView)
        val unreadCounterBadgeView by bind<UnreadCounterBadgeView>(R.id.roomUnreadCounterBadgeView)
        val unreadIndentIndicator by bind<View>(R.id.roomUnreadIndicator)
        val avatarImageView by bind<ImageView>(R.id.roomAvatarImageView)
        val selectedView by bind<ImageView>(R.id.roomAvatarCheckedImageView)
    }
}

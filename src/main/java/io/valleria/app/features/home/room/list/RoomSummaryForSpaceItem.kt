/*
 * Epoxy model for one room row on a space's page, bound into item_room. bind wires the click and
 * long-click handlers, builds the preview line, prefixing the last event with its sender's name
 * when one is set, and fills in the time, unread badge, dot, selection mark and avatar. unbind
 * drops both listeners so a recycled view does not act for the room it last showed.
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
 * A room on a space's page: as [RoomSummaryItem], with the draft in place of the last event
 * while one is kept, and the last event after the name of the member who sent it.
 */
@EpoxyModelClass
abstract class RoomSummaryForSpaceItem : BindableModel<RoomSummaryForSpaceItem.Holder>(R.layout.item_room) {

    @EpoxyAttribute var typingMessage: String? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var displayMode: RoomListDisplayMode? = null
    @EpoxyAttribute var subtitle: String? = null
    @EpoxyAttribute var lastFormattedEvent: FormattedEvent? = null
    @EpoxyAttribute var lastEventTime: String? = null
    /**
     * When set, its best name is put before the last event's text. It has no effect on a typing
     * message, a draft or the subtitle.
     */
    @EpoxyAttribute var latestSendUser: MatrixItem? = null
    @EpoxyAttribute var encryptionTrustLevel: RoomEncryptionTrustLevel? = null
    @EpoxyAttribute var userPresence: UserPresence? = null
    @EpoxyAttribute var showPresence: Boolean = false
    @EpoxyAttribute var izPublic: Boolean = false
    @EpoxyAttribute var izMute: Boolean = false
    @EpoxyAttribute var favourite: Boolean = false
    @EpoxyAttribute var unreadNotificationCount: Int = 0
    @EpoxyAttribute var hasUnreadMessage: Boolean = false
    @EpoxyAttribute var hasDraft: Boolean = false
    @EpoxyAttribute var draftContent: String? = null
    @EpoxyAttribute var showHighlighted: Boolean = false
    @EpoxyAttribute var hasFailedSending: Boolean = false
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemLongClickListener: View.OnLongClickListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemClickListener: ((View) -> Unit)? = null
    @EpoxyAttribute var showSelected: Boolean = false
    /**
     * Excluded from Epoxy's change check, so toggling it alone does not rebind visible rows.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var useSingleLineForLastEvent: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.bindClick(itemClickListener)
        // A missing listener makes the long-press return false, leaving the event unconsumed.
        holder.view.setOnLongClickListener { itemLongClickListener?.onLongClick(it) ?: false }
        holder.titleView.text = matrixItem?.getBestName()
        // The typing message and the draft, when non-blank and hasDraft is set, come before the
        // last event, and subtitle is the last fallback.
        val lastEvent = typingMessage?.takeIf { it.isNotBlank() }
            ?: draftContent?.takeIf { hasDraft && it.isNotBlank() }
            ?: lastFormattedEvent?.text?.let { text -> latestSendUser?.let { "${it.getBestName()}: $text" } ?: text }
            ?: subtitle
        holder.lastEventView.text = lastEvent
        // The preview line is hidden whenever the chosen text is null or empty.
        holder.lastEventView.isVisible = !lastEvent.isNullOrEmpty()
        holder.lastEventView.maxLines = if (useSingleLineForLastEvent) 1 else 2
        holder.lastEventTimeView.text = lastEventTime
        holder.unreadCounterBadgeView.render(UnreadCounterBadgeView.State.Count(unreadNotificationCount, showHighlighted))
        // The unread dot follows hasUnreadMessage on its own, apart from the badge count.
        holder.unreadIndentIndicator.isVisible = hasUnreadMessage
        holder.selectedView.isVisible = showSelected
        // Skipped when matrixItem or the renderer is null; the image view then keeps whatever it
        // showed before.
        matrixItem?.let { avatarRenderer?.render(it, holder.avatarImageView) }
    }

    override fun unbind(holder: Holder) {
        // Both listeners are removed before super.unbind, so a recycled view cannot act for the
        // previous room.
        holder.view.setOnClickListener(null)
        holder.view.setOnLongClickListener(null)
        super.unbind(holder)
    }

    /**
     * Views are found by id in item_room, the same ids RoomSummaryForMessageItem uses.
     */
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

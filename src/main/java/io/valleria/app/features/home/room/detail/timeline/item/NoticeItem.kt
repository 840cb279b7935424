/*
 * Shows a one-line room notice with the avatar of its sender, from an Attributes value that must
 * be set before getEventIds or bind run, since it is lateinit. Bind writes the text, renders the
 * avatar and attaches the item's click, long-click and avatar listeners; unbind removes all three
 * before the base class unbinds, so a recycled view keeps no listener of this item.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.detail.timeline.TimelineEventController

/**
 * A change of the room told in a line (a member joined, the name changed...), with the avatar of
 * whoever made it.
 */
abstract class NoticeItem : BaseEventItem<NoticeItem.Holder>(R.layout.item_timeline_event_notice) {

    lateinit var attributes: Attributes

    override fun getViewStubId(): Int = 0

    /**
     * One event per notice, its own.
     */
    override fun getEventIds(): List<String> = listOf(attributes.informationData.eventId)

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.noticeTextView.text = attributes.noticeText
        attributes.avatarRenderer.render(
            attributes.informationData.senderId,
            attributes.informationData.memberName?.toString(),
            attributes.informationData.avatarUrl,
            holder.avatarImageView
        )
        holder.view.setOnLongClickListener(attributes.itemLongClickListener)
        holder.view.setOnClickListener(attributes.itemClickListener)
        // The avatar callback is read when the click happens; without one, a tap does nothing.
        holder.avatarImageView.setOnClickListener { attributes.avatarClickListener?.onAvatarClicked(attributes.informationData) }
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnLongClickListener(null)
        holder.view.setOnClickListener(null)
        holder.avatarImageView.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : BaseHolder(0) {
        val avatarImageView: ImageView by bind(R.id.itemNoticeAvatarView)
        val noticeTextView: TextView by bind(R.id.itemNoticeTextView)
    }

    data class Attributes(
        val avatarSize: Int,
        val informationData: MessageInformationData,
        val noticeText: CharSequence,
        val avatarRenderer: AvatarRenderer,
        val itemLongClickListener: View.OnLongClickListener? = null,
        val itemClickListener: View.OnClickListener? = null,
        val avatarClickListener: TimelineEventController.AvatarCallback? = null,
    )
}

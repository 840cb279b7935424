/*
 * Binds an event that has no item of its own, using its own layout. bind renders the sender's
 * avatar from informationData and writes attributes.text. A long press goes to the listener in the
 * attributes.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/**
 * An event the timeline has no item of its own for: a line that says what kind of event it is.
 */
abstract class DefaultItem : BaseEventItem<DefaultItem.Holder>(R.layout.item_timeline_event_default) {

    lateinit var attributes: Attributes

    /**
     * Stub id 0: the layout is used whole, no stub is inflated, and the default view type applies.
     */
    override fun getViewStubId(): Int = 0

    override fun getEventIds(): List<String> = listOf(attributes.informationData.eventId)

    override fun bind(holder: Holder) {
        super.bind(holder)
        attributes.avatarRenderer.render(
            attributes.informationData.senderId,
            attributes.informationData.memberName?.toString(),
            attributes.informationData.avatarUrl,
            holder.avatarImageView
        )
        holder.messageTextView.text = attributes.text
        // Set as given, null included. unbind clears it, so a recycled view cannot reach this
        // item's attributes.
        holder.view.setOnLongClickListener(attributes.itemLongClickListener)
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnLongClickListener(null)
        super.unbind(holder)
    }

    class Holder : BaseHolder(0) {
        val avatarImageView: ImageView by bind(R.id.itemDefaultAvatarView)
        val messageTextView: TextView by bind(R.id.itemDefaultTextView)
    }

    data class Attributes(
        val avatarSize: Int,
        val informationData: MessageInformationData,
        val avatarRenderer: AvatarRenderer,
        val text: CharSequence,
        val itemLongClickListener: View.OnLongClickListener? = null,
    )
}

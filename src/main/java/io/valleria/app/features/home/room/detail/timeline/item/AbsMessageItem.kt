/*
 * Adds the sender header to message items. bind shows the avatar, name and time as
 * data.messageLayout asks, and routes taps on the avatar and the name to the avatar callback.
 * attributes is the one source both for this class and, through baseAttributes, for the shared
 * base bind. Each bind gets a usable coroutine scope, because unbind cancels the old one and puts
 * a new one in its place.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider
import io.valleria.app.features.home.room.detail.timeline.TimelineEventController

/**
 * Base of the message items that show their sender: avatar, name and time when the layout asks for
 * them (a sender's first message of a run). A tap on the avatar or the name goes to the callbacks.
 */
abstract class AbsMessageItem<H : AbsMessageItem.Holder> : AbsBaseMessageItem<H>() {

    /**
     * lateinit: it must be set before bind or getEventIds runs, or reading it throws.
     */
    lateinit var attributes: Attributes

    /** The scope of what the item does while it is shown; cancelled when it is unbound. */
    protected var coroutineScope: CoroutineScope = MainScope()
        private set

    override val baseAttributes: AbsBaseMessageItem.Attributes
        get() = attributes

    override fun getEventIds(): List<String> = listOf(attributes.informationData.eventId)

    /**
     * super.bind runs first, so the base's listeners, reactions and send state are in place before
     * the header is bound.
     */
    override fun bind(holder: H) {
        super.bind(holder)
        val data = attributes.informationData
        val layout = data.messageLayout
        holder.avatarImageView.isVisible = layout.showAvatar
        holder.memberNameView.isVisible = layout.showDisplayName
        holder.timeView.isVisible = layout.showTimestamp
        // When the avatar is hidden its listener is cleared, so a reused holder does not keep the
        // previous item's avatar tap.
        if (layout.showAvatar) {
            attributes.avatarRenderer.render(data.senderId, data.memberName?.toString(), data.avatarUrl, holder.avatarImageView)
            holder.avatarImageView.setOnClickListener { attributes.avatarCallback?.onAvatarClicked(data) }
        } else {
            holder.avatarImageView.setOnClickListener(null)
        }
        if (layout.showDisplayName) {
            holder.memberNameView.text = data.memberName
            holder.memberNameView.setTextColor(attributes.messageColorProvider.getMemberNameTextColor(data.senderId))
            holder.memberNameView.setOnClickListener { attributes.avatarCallback?.onMemberNameClicked(data) }
        }
        // The time text is set even when timeView is hidden. editedView is null in layouts without
        // it, and is then skipped.
        holder.timeView.text = data.time
        holder.editedView?.isVisible = data.hasBeenEdited
    }

    override fun unbind(holder: H) {
        holder.avatarImageView.setOnClickListener(null)
        holder.memberNameView.setOnClickListener(null)
        // A cancelled scope cannot run new work, so a fresh MainScope replaces it for the next
        // bind.
        coroutineScope.cancel()
        coroutineScope = MainScope()
        super.unbind(holder)
    }

    /** What a message item needs beside its content. */
    data class Attributes(
        override val avatarSize: Int,
        override val informationData: MessageInformationData,
        val avatarRenderer: AvatarRenderer,
        override val messageColorProvider: MessageColorProvider,
        override val itemLongClickListener: View.OnLongClickListener? = null,
        override val itemClickListener: ((View) -> Unit)? = null,
        override val reactionPillCallback: TimelineEventController.ReactionPillCallback? = null,
        val avatarCallback: TimelineEventController.AvatarCallback? = null,
        override val callback: TimelineEventController.Callback? = null,
    ) : AbsBaseMessageItem.Attributes

    abstract class Holder(@IdRes stubId: Int) : AbsBaseMessageItem.Holder(stubId) {
        /**
         * These three are non-null properties bound by id, while editedView is looked up in
         * bindView and may be null.
         */
        val avatarImageView: ImageView by bind(R.id.messageAvatarImageView)
        val memberNameView: TextView by bind(R.id.messageMemberNameView)
        val timeView: TextView by bind(R.id.messageTimeView)
        var editedView: TextView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            editedView = itemView.findViewById(R.id.messageEditedView)
        }
    }
}

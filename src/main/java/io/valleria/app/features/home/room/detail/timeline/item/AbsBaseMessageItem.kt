/*
 * Binds the parts that every message item shares. Subclasses supply baseAttributes, and bind calls
 * super.bind first, so the highlight and inset are set before the listeners, reaction pills, send
 * state and inline buttons. Holder looks up the optional views once in bindView. unbind clears the
 * item's listeners before handing on to the base.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.timeline.TimelineEventController
import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider
import io.valleria.app.features.reactions.widget.ReactionButton
import io.valleria.chat.api.session.room.model.message.Component

/**
 * Base of the items that show a message of the timeline: under the content, its reactions (a tap
 * toggles the user's own, a long press lists who reacted), the buttons the message carries and
 * whether it is still sending or failed. A tap or a long press on the item goes to [Attributes]' listeners.
 */
abstract class AbsBaseMessageItem<H : AbsBaseMessageItem.Holder> : BaseEventItem<H>() {

    /**
     * Read at each bind. Subclasses back it with their own attributes, so one bind path serves
     * every message kind.
     */
    abstract val baseAttributes: Attributes

    /** Rows of buttons that the message carries. */
    var inlineButtons: List<List<Component>>? = null

    override fun bind(holder: H) {
        super.bind(holder)
        val attributes = baseAttributes
        val informationData = attributes.informationData
        // The click listener is a nullable function, so it is wrapped. The long-click listener is
        // already a View.OnLongClickListener and is set as it is, null included.
        holder.view.setOnClickListener { view -> attributes.itemClickListener?.invoke(view) }
        holder.view.setOnLongClickListener(attributes.itemLongClickListener)
        bindReactions(holder, attributes)
        // Views that the layout lacks are null after Holder.bindView, and each optional part is
        // then skipped.
        holder.sendStateView?.let { sendStateView ->
            val sendState = informationData.sendState
            sendStateView.isVisible = sendState.isInProgress() || sendState.hasFailed()
            sendStateView.setText(if (sendState.hasFailed()) R.string.timeline_send_failed else R.string.timeline_sending)
        }
        holder.inlineButtonsView?.let { buttons ->
            buttons.onButtonClick = { component -> attributes.callback?.onInlineButtonClicked(attributes.informationData, component) }
            buttons.setButtonsData(inlineButtons)
        }
    }

    private fun bindReactions(holder: H, attributes: Attributes) {
        val container = holder.reactionsContainer ?: return
        // Holders are reused across items, so the old pills are removed before the new ones are
        // added.
        container.removeAllViews()
        val reactions = attributes.informationData.reactionsSummary.reactions
        reactions.forEach { reaction ->
            container.addView(ReactionButton(container.context).apply {
                render(reaction.key, reaction.count, reaction.addedByMe)
                setOnClickListener {
                    // The third argument asks to add the reaction when the user has not reacted
                    // and to remove it when they have: addedByMe true sends false.
                    attributes.reactionPillCallback?.onClickOnReactionPill(attributes.informationData, reaction.key, !reaction.addedByMe)
                }
                setOnLongClickListener {
                    attributes.reactionPillCallback?.onLongClickOnReactionPill(attributes.informationData, reaction.key)
                    // Returning true marks the long press as handled.
                    true
                }
            })
        }
        container.isVisible = reactions.isNotEmpty()
    }

    override fun unbind(holder: H) {
        // Clearing the listeners keeps a recycled view from calling into this item's attributes
        // after it is unbound.
        holder.view.setOnClickListener(null)
        holder.view.setOnLongClickListener(null)
        super.unbind(holder)
    }

    /** What the base needs from each message item's attributes. */
    interface Attributes {
        val avatarSize: Int
        val informationData: MessageInformationData
        val messageColorProvider: MessageColorProvider
        val itemLongClickListener: View.OnLongClickListener?
        val itemClickListener: ((View) -> Unit)?
        val reactionPillCallback: TimelineEventController.ReactionPillCallback?
        val callback: TimelineEventController.Callback?
    }

    abstract class Holder(@IdRes stubId: Int) : BaseEventItem.BaseHolder(stubId) {
        var reactionsContainer: ViewGroup? = null
        var inlineButtonsView: InlineButtonsTableLayout? = null
        var sendStateView: TextView? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            reactionsContainer = itemView.findViewById(R.id.reactionsContainer)
            inlineButtonsView = itemView.findViewById(R.id.inlineButtonsView)
            sendStateView = itemView.findViewById(R.id.messageSendStateView)
        }
    }
}

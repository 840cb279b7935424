/*
 * Turns the reactions state into rows, once the reactions have loaded. Each row gets the
 * reaction's event id as its Epoxy id, the key passed through the text transformer, the author's
 * name and the time. Its tap calls the listener with the author's id.
 */
package io.valleria.app.features.home.room.detail.timeline.reactions

import app.text.FormattedEvent
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Success
import io.valleria.core.resources.StringProvider
import text.transform.TextTransformer

/** The rows of the reactions sheet: each reaction with its author and time; a tap on one opens the author. */
class ViewReactionsEpoxyController(
    private val stringProvider: StringProvider,
    private val emojiSpanify: TextTransformer,
) : TypedEpoxyController<DisplayReactionsViewState>() {

    interface Listener {
        fun didSelectUser(userId: String)
    }

    /**
     * Read at tap time; while null, taps do nothing.
     */
    var listener: Listener? = null

    override fun buildModels(state: DisplayReactionsViewState) {
        // Any state other than Success, such as Uninitialized, builds no rows.
        val reactions = (state.mapReactionKeyToMemberList as? Success)?.invoke() ?: return
        // A blank or missing author name falls back to the author id.
        reactions.forEach { reaction ->
            ReactionInfoSimpleItem_()
                .id(reaction.eventId)
                .reactionKey(FormattedEvent(emojiSpanify.transform(reaction.reactionKey)))
                .authorDisplayName(reaction.authorName?.takeIf { it.isNotBlank() } ?: reaction.authorId)
                .timeStamp(reaction.timestamp)
                .userClicked { _: Any? -> listener?.didSelectUser(reaction.authorId) }
                .addTo(this)
        }
    }
}

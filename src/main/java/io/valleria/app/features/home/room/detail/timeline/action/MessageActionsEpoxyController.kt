/*
 * Builds the rows of a message's action sheet from a MessageActionState: a preview of the message,
 * an optional row of quick reactions, then one row for each action in the order the state lists
 * them. Taps on a reaction or an action become EventSharedAction values and go to the listener.
 * The listener must be set before the user taps, because a null listener drops the tap.
 */
package io.valleria.app.features.home.room.detail.timeline.action

import android.content.res.Resources
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.core.settings.VectorPreferences
import text.transform.EmojiCompatFont

/** The items of a message's action sheet: the message, the quick reactions, then each action. */
class MessageActionsEpoxyController(
    private val font: EmojiCompatFont,
    private val vectorPreferences: VectorPreferences,
    private val resources: Resources,
) : TypedEpoxyController<MessageActionState>() {

    interface MessageActionsEpoxyControllerListener {
        fun didSelectMenuAction(eventAction: EventSharedAction)
    }

    /**
     * Receives every choice made in the sheet. While it is null, taps on reactions and actions do
     * nothing.
     */
    var listener: MessageActionsEpoxyControllerListener? = null

    override fun buildModels(state: MessageActionState) {
        MessagePreviewItem(state.senderName, state.messageBody).id("preview").addTo(this)
        // The view model gives an empty list when the user may not react, or when the message is
        // unsent or redacted. In those cases the whole reactions row is left out.
        if (state.quickStates.isNotEmpty()) {
            // A tap on a reaction the user already added sends QuickReact with false, and a tap on
            // an unmarked one sends it with true. For example, a marked "👍" gives
            // QuickReact(eventId, "👍", false).
            QuickReactionsItem(state.quickStates) { toggle ->
                listener?.didSelectMenuAction(EventSharedAction.QuickReact(state.eventId, toggle.reaction, !toggle.isSelected))
            }.id("quick_reactions").addTo(this)
        }
        // Row ids come from the position, so "action_0" is always the first action. Redact and
        // Remove rows are flagged as destructive.
        state.actions.forEachIndexed { index, action ->
            MessageActionItem(resources.getString(titleOf(action)), action is EventSharedAction.Redact || action is EventSharedAction.Remove) {
                listener?.didSelectMenuAction(action)
            }.id("action_$index").addTo(this)
        }
    }

    /**
     * Maps each action kind to its title string, and QuickReact and AddReaction share one title.
     * The when expression has no else branch, so a new EventSharedAction subtype needs its own
     * case here before the code compiles.
     */
    private fun titleOf(action: EventSharedAction): Int = when (action) {
        is EventSharedAction.Copy -> R.string.action_copy
        is EventSharedAction.Share -> R.string.action_share
        is EventSharedAction.Reply -> R.string.reply
        is EventSharedAction.ReplyInThread -> R.string.reply_in_thread
        is EventSharedAction.Edit -> R.string.edit
        is EventSharedAction.Quote -> R.string.action_quote
        is EventSharedAction.Redact -> R.string.message_action_item_redact
        is EventSharedAction.QuickReact, is EventSharedAction.AddReaction -> R.string.message_add_reaction
        is EventSharedAction.Resend -> R.string.global_retry
        is EventSharedAction.Remove -> R.string.action_remove
        is EventSharedAction.ReportContent -> R.string.report_content
        is EventSharedAction.ViewSource -> R.string.view_source
        is EventSharedAction.ViewReactions -> R.string.message_view_reaction
        is EventSharedAction.ViewEditHistory -> R.string.message_view_edit_history
    }
}

/*
 * Fills a poll's holder: the resolved question, the votes line, one TextView per answer built
 * afresh on each bind, and an end button. Each answer's text, selection and enabled state come
 * from its PollOptionViewState kind and from canVote. Taps send VoteToPoll or EndPoll actions,
 * both with eventId, to the callback, and send nothing while eventId is null. Unbind removes the
 * answer views and the end button's listener before the base class unbinds.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.text.FormattedEvent
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailAction
import io.valleria.app.features.home.room.detail.timeline.TimelineEventController

/**
 * A poll of the timeline: its question, its answers (a tap on one votes for it while the poll
 * runs) with their votes as far as the poll shows them, and how many voted. Its creator can end it.
 */
abstract class PollItem : AbsMessageItem<PollItem.Holder>() {

    var pollTitle: FormattedEvent? = null
    var callback: TimelineEventController.Callback? = null
    var eventId: String? = null
    var canVote: Boolean = false
    var votesStatus: String? = null
    var edited: Boolean = false
    var optionViewStates: List<PollOptionViewState>? = null
    var ended: Boolean = false
    var hasContent: Boolean = false

    override fun getViewStubId(): Int = STUB_ID

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.view.context
        holder.questionView.text = pollTitle?.resolve()
        holder.votesStatusView.text = votesStatus
        // The holder may be reused, so earlier answer rows are removed first; otherwise rows of
        // several binds would pile up.
        holder.optionsContainer.removeAllViews()
        // A count exists only for voted and ended answers; ready and undisclosed answers show no
        // number.
        optionViewStates.orEmpty().forEach { option ->
            val count = when (option) {
                is PollOptionViewState.PollVoted -> option.voteCount
                is PollOptionViewState.PollEnded -> option.voteCount
                else -> null
            }
            // Selected marks the user's own choice in voted or undisclosed answers, or a winning
            // answer once the poll ended.
            val chosen = (option as? PollOptionViewState.PollVoted)?.isSelected == true ||
                (option as? PollOptionViewState.PollUndisclosed)?.isSelected == true ||
                (option as? PollOptionViewState.PollEnded)?.isWinner == true
            val optionView = TextView(context).apply {
                // The count is both the plural quantity and its argument; an answer Yes with 3
                // votes becomes Yes, a middle dot, then the plural text for 3.
                text = count?.let { "${option.optionAnswer} · ${context.resources.getQuantityString(R.plurals.poll_option_vote_count, it, it)}" }
                    ?: option.optionAnswer
                isSelected = chosen
                setBackgroundResource(R.drawable.bg_poll_option)
                // setPadding and topMargin take raw pixels.
                setPadding(24, 16, 24, 16)
                // When canVote is false, every answer is disabled and its tap is not delivered.
                isEnabled = canVote
                setOnClickListener { eventId?.let { callback?.onTimelineItemAction(RoomDetailAction.VoteToPoll(it, option.optionId)) } }
            }
            holder.optionsContainer.addView(optionView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .apply { topMargin = 8 })
        }
        // Visible only to the sender, and only while the poll has not ended.
        holder.endButton.isVisible = !ended && attributes.informationData.sentByMe
        holder.endButton.setOnClickListener { eventId?.let { callback?.onTimelineItemAction(RoomDetailAction.EndPoll(it)) } }
    }

    override fun unbind(holder: Holder) {
        holder.optionsContainer.removeAllViews()
        holder.endButton.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : AbsMessageItem.Holder(STUB_ID) {
        val questionView: TextView by bind(R.id.pollQuestionTextView)
        val optionsContainer: LinearLayout by bind(R.id.pollOptionsContainer)
        val votesStatusView: TextView by bind(R.id.pollVotesStatusTextView)
        val endButton: Button by bind(R.id.pollEndButton)
    }

    companion object {
        private val STUB_ID = R.id.messageContentPollStub
    }
}

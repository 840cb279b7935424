/*
 * Binds the poll detail card: date, question, vote status, and one TextView per answer, built at
 * bind time inside a container. An answer shows its vote count when its option state carries one.
 * It is marked selected when it is the user's choice or a winner. A tap sends a vote through the
 * callback with the item's event id.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui

import android.widget.LinearLayout
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.timeline.item.PollOptionViewState

/** A poll of the history in full: its question, its answers (a tap on one votes while the poll runs) and its votes. */
@EpoxyModelClass
abstract class RoomPollDetailItem : BindableModel<RoomPollDetailItem.Holder>(R.layout.item_room_poll_detail) {

    @EpoxyAttribute var formattedDate: String? = null
    @EpoxyAttribute var question: String? = null
    @EpoxyAttribute var callback: RoomPollDetailController.Callback? = null
    @EpoxyAttribute var eventId: String? = null
    @EpoxyAttribute var canVote: Boolean = false
    @EpoxyAttribute var votesStatus: String? = null
    @EpoxyAttribute var optionViewStates: List<PollOptionViewState>? = null
    @EpoxyAttribute var ended: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.view.context
        holder.dateView.text = formattedDate
        holder.questionView.text = question
        holder.votesStatusView.text = votesStatus
        // The container is emptied first, because a recycled holder still holds the answer views
        // from its previous bind.
        holder.optionsContainer.removeAllViews()
        optionViewStates.orEmpty().forEach { option ->
            val count = when (option) {
                is PollOptionViewState.PollVoted -> option.voteCount
                is PollOptionViewState.PollEnded -> option.voteCount
                else -> null
            }
            val optionView = TextView(context).apply {
                text = count?.let { "${option.optionAnswer} · ${context.resources.getQuantityString(R.plurals.poll_option_vote_count, it, it)}" }
                    ?: option.optionAnswer
                isSelected = (option as? PollOptionViewState.PollVoted)?.isSelected == true ||
                    (option as? PollOptionViewState.PollUndisclosed)?.isSelected == true ||
                    (option as? PollOptionViewState.PollEnded)?.isWinner == true
                setBackgroundResource(R.drawable.bg_poll_option)
                setPadding(24, 16, 24, 16)
                // Taps vote only while the view state allows voting and the poll has not ended; a
                // disabled view does not perform its click.
                isEnabled = canVote && !ended
                // Without an event id the tap does nothing.
                setOnClickListener { eventId?.let { callback?.vote(it, option.optionId) } }
            }
            holder.optionsContainer.addView(optionView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .apply { topMargin = 8 })
        }
    }

    /**
     * Answer views are dropped on unbind too, so a holder waiting for reuse keeps no listeners
     * that point at this model's callback.
     */
    override fun unbind(holder: Holder) {
        holder.optionsContainer.removeAllViews()
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val dateView by bind<TextView>(R.id.roomPollDetailDate)
        val questionView by bind<TextView>(R.id.roomPollDetailQuestion)
        val optionsContainer by bind<LinearLayout>(R.id.roomPollDetailOptions)
        val votesStatusView by bind<TextView>(R.id.roomPollDetailVotesStatus)
    }
}

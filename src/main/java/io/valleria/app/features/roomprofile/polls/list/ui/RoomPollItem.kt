/*
 * Binds a history row: date and question always, and for an ended poll a line naming the winning
 * answers and a total-votes line. Each optional line is given null when it has nothing to show, so
 * an active row passes null for both.
 */
package io.valleria.app.features.roomprofile.polls.list.ui

import android.view.View
import android.widget.TextView
import app.display.setTextOrHide
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.timeline.item.PollOptionViewState

/** A poll of the history: when it started, its question, and for an ended poll its winning answers and votes. */
@EpoxyModelClass
abstract class RoomPollItem : BindableModel<RoomPollItem.Holder>(R.layout.item_room_poll) {

    @EpoxyAttribute var formattedDate: String? = null
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var winnerOptions: List<PollOptionViewState.PollEnded>? = null
    @EpoxyAttribute var totalVotesStatus: String? = null
    @EpoxyAttribute var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.dateView.text = formattedDate
        holder.titleView.text = title
        // joinToString uses its default ", " separator, so winners "A" and "B" give "A, B". No
        // winners give an empty string, which the next line turns into null.
        val winners = winnerOptions.orEmpty().joinToString { it.optionAnswer }
        holder.winnerView.setTextOrHide(winners.takeIf { it.isNotEmpty() }?.let { holder.view.context.getString(R.string.room_polls_winner, it) }, false)
        holder.totalVotesView.setTextOrHide(totalVotesStatus, false)
        holder.view.setOnClickListener(clickListener)
    }

    class Holder : EpoxyHolder() {
        val dateView by bind<TextView>(R.id.roomPollDate)
        val titleView by bind<TextView>(R.id.roomPollTitle)
        val winnerView by bind<TextView>(R.id.roomPollWinner)
        val totalVotesView by bind<TextView>(R.id.roomPollTotalVotes)
    }
}

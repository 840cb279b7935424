package io.valleria.app.features.home.room.detail.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import app.text.FormattedEvent
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.chat.api.session.threads.ThreadDetails

/**
 * A message found by the search: its sender's avatar and name, when it was sent and its text; an
 * answer in a thread says so, and a tap on that line opens the thread. A tap on the item opens the
 * message in the room.
 */
abstract class SearchResultItem : BindableModel<SearchResultItem.Holder>(R.layout.item_search_result) {

    var avatarRenderer: AvatarRenderer? = null
    var formattedDate: String? = null
    var spannable: FormattedEvent? = null
    var sender: MatrixItem? = null
    var threadDetails: ThreadDetails? = null
    var threadSummaryFormatted: String? = null
    var areThreadMessagesEnabled: Boolean = false
    var listener: ((View) -> Unit)? = null
    var threadSummaryListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        sender?.let { avatarRenderer?.render(it, holder.avatarImageView) }
        holder.memberNameView.text = sender?.getBestName()
        holder.timeView.text = formattedDate
        holder.contentView.text = spannable?.text
        val inThread = areThreadMessagesEnabled && threadDetails?.isThread == true
        holder.threadSummaryView.visibility = if (inThread) View.VISIBLE else View.GONE
        holder.threadSummaryView.text = threadSummaryFormatted
        holder.threadSummaryView.setOnClickListener { threadSummaryListener?.invoke(it) }
        holder.view.setOnClickListener { listener?.invoke(it) }
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        holder.threadSummaryView.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val avatarImageView: ImageView by bind(R.id.messageAvatarImageView)
        val memberNameView: TextView by bind(R.id.messageMemberNameView)
        val timeView: TextView by bind(R.id.messageTimeView)
        val contentView: TextView by bind(R.id.messageContentView)
        val threadSummaryView: TextView by bind(R.id.searchThreadSummaryView)
    }
}

/*
 * One row of the thread list as an Epoxy model. [ThreadListController] sets its fields from a
 * [ThreadSummary], and bind copies them into the views of item_thread_list. The row's click
 * listener is set in bind and removed in unbind.
 */
package io.valleria.app.features.home.room.threads.list.model

import android.widget.ImageView
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.chat.api.session.threads.ThreadNotificationState

/**
 * A thread of the thread list: who started it and when, its root message, how many answers it has
 * and its latest answer with who wrote it. A tap opens the thread.
 */
abstract class ThreadListItem : BindableModel<ThreadListItem.Holder>(R.layout.item_thread_list) {

    var avatarRenderer: AvatarRenderer? = null
    var matrixItem: MatrixItem? = null
    var title: String? = null
    var date: String? = null
    var rootMessage: String? = null
    var lastMessage: String? = null
    /**
     * A null state counts as unread in bind, since only NO_NEW_MESSAGE leaves the dot unselected.
     */
    var threadNotificationState: ThreadNotificationState? = ThreadNotificationState.NO_NEW_MESSAGE
    var lastMessageCounter: String? = null
    var rootMessageDeleted: Boolean = false
    var lastMessageMatrixItem: MatrixItem? = null
    var itemClickListener: ((String) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The avatar is drawn only when both the item and the renderer are set.
        matrixItem?.let { avatarRenderer?.render(it, holder.avatarImageView) }
        holder.titleTextView.text = title
        holder.dateTextView.text = date
        // A deleted root shows the redacted-event string instead of any text given for it.
        holder.rootMessageTextView.text = if (rootMessageDeleted) holder.view.context.getString(R.string.event_redacted) else rootMessage
        holder.lastMessageCounterTextView.text = lastMessageCounter
        holder.lastMessageTextView.text = lastMessage
        holder.unreadImageView.isSelected = threadNotificationState != ThreadNotificationState.NO_NEW_MESSAGE
        // The click passes the title, but the controller's lambda ignores it and reports the whole
        // thread.
        holder.view.setOnClickListener { itemClickListener?.invoke(title.orEmpty()) }
    }

    override fun unbind(holder: Holder) {
        // The listener is removed so that a recycled row cannot report a thread it no longer
        // shows.
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        /**
         * Each view is looked up by its id in item_thread_list.
         */
        val avatarImageView: ImageView by bind(R.id.threadSummaryAvatarImageView)
        val titleTextView: TextView by bind(R.id.threadSummaryTitleTextView)
        val dateTextView: TextView by bind(R.id.threadSummaryDateTextView)
        val rootMessageTextView: TextView by bind(R.id.threadSummaryRootMessageTextView)
        val lastMessageCounterTextView: TextView by bind(R.id.threadSummaryLastMessageCounterTextView)
        val lastMessageTextView: TextView by bind(R.id.threadSummaryLastMessageTextView)
        val unreadImageView: ImageView by bind(R.id.threadSummaryUnreadImageView)
    }
}

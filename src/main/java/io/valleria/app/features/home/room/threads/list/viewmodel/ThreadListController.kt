/*
 * Turns a [ThreadListViewState] into Epoxy rows: one [ThreadListItem_] per [ThreadSummary] in the
 * state's order, or a single empty row when there are none. A row's click goes back through
 * [Listener] with its summary, and [ThreadListFragment] answers it by opening the thread.
 */
package io.valleria.app.features.home.room.threads.list.viewmodel

import android.view.ViewParent
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.matrix.MatrixItem
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import io.valleria.app.features.home.room.threads.list.model.ThreadListItem_
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind
import io.valleria.core.resources.StringProvider

/** The threads of the thread list, read from the room's timeline; a line says so when there is none. */
open class ThreadListController(
    private val avatarRenderer: AvatarRenderer,
    private val dateFormatter: DateFormatter,
    private val stringProvider: StringProvider,
    private val displayableEventFormatter: DisplayableEventFormatter,
) : TypedEpoxyController<ThreadListViewState>() {

    interface Listener {
        fun onThreadSummaryClicked(threadSummary: ThreadSummary)
    }

    /**
     * Set by the fragment while its view exists; when it is null, clicks do nothing.
     */
    var listener: Listener? = null

    override fun buildModels(state: ThreadListViewState) {
        val threads = state.rootThreadEventList
        // The empty row has the fixed id "empty", so rebuilds keep the same model.
        if (threads.isEmpty()) {
            EmptyItem(stringProvider.getString(R.string.thread_list_empty_title)).id("empty").addTo(this)
            return
        }
        threads.forEach { thread ->
            val root = thread.root
            // Rows are keyed by the root event's id, so Epoxy can tell a thread whose answers
            // changed from a new thread. The date is that of the latest answer, and the counter is
            // numberOfThreads as plain text, so 3 shows "3".
            ThreadListItem_()
                .id(root.eventId)
                .avatarRenderer(avatarRenderer)
                .matrixItem(senderOf(root))
                .title(senderOf(root).getBestName())
                .date(dateFormatter.format(thread.latestEvent.root.originServerTs, DateFormatKind.ROOM_LIST))
                .rootMessageDeleted(root.root.isRedacted())
                .rootMessage(displayableEventFormatter.format(root, false, false).toString())
                .lastMessageCounter(thread.numberOfThreads.toString())
                .lastMessage(displayableEventFormatter.format(thread.latestEvent, false, false).toString())
                .lastMessageMatrixItem(senderOf(thread.latestEvent))
                .itemClickListener { listener?.onThreadSummaryClicked(thread) }
                .addTo(this)
        }
    }

    /**
     * Each person in a row is built from the event's sender info alone: user id, display name and
     * avatar URL.
     */
    private fun senderOf(event: TimelineEvent): MatrixItem =
        MatrixItem.UserItem(event.senderInfo.userId, event.senderInfo.displayName, event.senderInfo.avatarUrl)

    /**
     * A single-text row for the empty list, built directly rather than through a generated model
     * class.
     */
    private class EmptyItem(private val text: String) : BindableModel<EmptyItem.Holder>(R.layout.item_thread_list_empty) {
        override fun createNewHolder(parent: ViewParent): Holder = Holder()

        override fun bind(holder: Holder) {
            super.bind(holder)
            holder.textView.text = text
        }

        class Holder : EpoxyHolder() {
            val textView: TextView by bind(R.id.threadListEmptyTextView)
        }
    }
}

/*
 * Shows a room's threads in a vertical list: the view model's state reaches the controller in
 * invalidate, and the controller's rows call back [onThreadSummaryClicked]. The controller is
 * attached in onViewCreated and released in onDestroyView. A tap builds the thread's arguments
 * from this fragment's own [ThreadListArgs] and asks the hosting [ThreadsActivity] to open the
 * thread.
 */
package io.valleria.app.features.home.room.threads.list.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListBinding
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs
import io.valleria.app.features.home.room.threads.ThreadsActivity
import io.valleria.app.features.home.room.threads.list.viewmodel.ThreadListController
import io.valleria.app.features.home.room.threads.list.viewmodel.ThreadListPagedController
import io.valleria.app.features.home.room.threads.list.viewmodel.ThreadListViewModel
import io.valleria.app.features.home.room.threads.list.viewmodel.ThreadSummary
import io.valleria.app.features.rageshake.BugReporter

/** The threads of a room, newest activity first; a tap opens the thread's timeline. */
class ThreadListFragment : Hilt_ThreadListFragment<ListBinding>(), ThreadListController.Listener {

    lateinit var avatarRenderer: AvatarRenderer
    lateinit var bugReporter: BugReporter
    lateinit var threadListController: ThreadListPagedController
    lateinit var legacyThreadListController: ThreadListController
    lateinit var threadListViewModelFactory: ThreadListViewModel.Factory

    /**
     * The room id, name and avatar this list was opened with, which are also handed on to each
     * thread it opens.
     */
    private val threadListArgs: ThreadListArgs by args()
    val threadListViewModel: ThreadListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ListBinding = ListBinding.inflate(inflater, container!!, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.list.layoutManager = LinearLayoutManager(requireContext())
        legacyThreadListController.listener = this
        views.list.adapter = legacyThreadListController.adapter
    }

    override fun onDestroyView() {
        // The adapter and the listener are cleared before the view goes, so the controller keeps
        // no reference to this view or fragment.
        views.list.adapter = null
        legacyThreadListController.listener = null
        super.onDestroyView()
    }

    /**
     * Runs on each state change, and setData rebuilds the rows from the whole state.
     */
    override fun invalidate() = withState(threadListViewModel) { state ->
        legacyThreadListController.setData(state)
    }

    override fun onThreadSummaryClicked(threadSummary: ThreadSummary) {
        // The root event id marks which thread to open, and the trust level is left null. The host
        // must be a [ThreadsActivity]; under any other activity the cast throws.
        val args = ThreadTimelineArgs(
            roomId = threadListArgs.roomId,
            displayName = threadListArgs.displayName,
            avatarUrl = threadListArgs.avatarUrl,
            roomEncryptionTrustLevel = null,
            rootThreadEventId = threadSummary.root.eventId,
        )
        (requireActivity() as ThreadsActivity).navigateToThreadTimeline(args)
    }
}

/*
 * Lists the results of one room's search in a RecyclerView fed by SearchResultController from
 * SearchViewModel's state. The activity starts searches through search. Scrolling to the last item
 * asks for the next page while more results exist and no request is running. Taps open the message
 * in the room or in its thread, and retry repeats the failed request.
 */
package io.valleria.app.features.home.room.detail.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListBinding
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import io.valleria.app.R
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs
import io.valleria.chat.api.session.events.model.Event

/**
 * The messages of a room found by the search that its activity hands in; a tap opens the message
 * in the room, and the end of the list asks for more.
 */
class SearchFragment : Hilt_SearchFragment<ListBinding>(), SearchResultController.Listener {

    lateinit var controller: SearchResultController

    private val fragmentArgs: SearchArgs by args()
    val searchViewModel: SearchViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ListBinding =
        ListBinding.bind(inflater.inflate(R.layout.list, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        views.list.layoutManager = layoutManager
        controller.listener = this
        views.list.adapter = controller.adapter
        views.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Loads more only when more results exist, no request is running, and the last item is
            // visible. For example, with 20 items, last visible position 19 passes because 19 >=
            // 19.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = withState(searchViewModel) { state ->
                if (state.hasMoreResult && state.asyncSearchRequest !is Loading &&
                    layoutManager.findLastVisibleItemPosition() >= controller.adapter.itemCount - 1) {
                    searchViewModel.handle(SearchAction.LoadMore)
                }
            }
        })
    }

    override fun onDestroyView() {
        // Detaches the adapter and the listener so the controller does not hold on to the
        // destroyed view and fragment.
        views.list.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    /**
     * Gives the controller the whole state on every change.
     */
    override fun invalidate() = withState(searchViewModel) { state ->
        controller.setData(state)
    }

    /**
     * Called by the activity for each submitted or cleared term.
     */
    fun search(query: String) {
        searchViewModel.handle(SearchAction.SearchWith(query))
    }

    override fun onItemClicked(event: Event) {
        // Opens the room at the found event.
        navigator.openRoom(requireContext(), fragmentArgs.roomId, event.eventId)
    }

    override fun onThreadSummaryClicked(event: Event, rootThreadEventId: String) {
        // Opens the thread with this room's name and avatar, at the found event.
        navigator.openThread(requireContext(),
            ThreadTimelineArgs(fragmentArgs.roomId, fragmentArgs.roomDisplayName, fragmentArgs.roomAvatarUrl, null, rootThreadEventId), event.eventId)
    }

    override fun onRetry() {
        searchViewModel.handle(SearchAction.Retry)
    }
}

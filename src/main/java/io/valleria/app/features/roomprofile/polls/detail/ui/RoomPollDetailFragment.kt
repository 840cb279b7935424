/*
 * Shows one poll of the history in a list driven by RoomPollDetailController. The view model is
 * scoped to the hosting activity, which supplied the arguments. Each state change sets the toolbar
 * title from the ended flag and hands the whole state to the controller. Votes go to the view
 * model as actions. The timeline link goes through the navigator, with the room id taken from the
 * state.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AppBarRecyclerBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R

/** The page of one poll of the history, opened from the list of its tab. */
@AndroidEntryPoint
class RoomPollDetailFragment : Hilt_RoomPollDetailFragment<AppBarRecyclerBinding>(), RoomPollDetailController.Callback {

    lateinit var viewNavigator: RoomPollDetailNavigator
    lateinit var roomPollDetailController: RoomPollDetailController

    /**
     * Shared with the activity, so it is built from the arguments the activity received under the
     * Mavericks key.
     */
    private val viewModel: RoomPollDetailViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = AppBarRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        roomPollDetailController.callback = this
        views.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = roomPollDetailController.adapter
    }

    /**
     * Clearing the callback and the adapter before the view goes keeps the controller, which
     * outlives the view, from holding on to this fragment.
     */
    override fun onDestroyView() {
        roomPollDetailController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.toolbar.setTitle(if (state.isEnded) R.string.room_polls_ended_title else R.string.room_polls_active_title)
        roomPollDetailController.setData(state)
    }

    override fun vote(pollEventId: String, optionId: String) = viewModel.handle(RoomPollDetailAction.VoteAction(pollEventId, optionId))

    override fun goToTimelineEvent(eventId: String) = withState(viewModel) { state ->
        viewNavigator.goToTimelineEvent(requireContext(), state.roomId, eventId)
    }
}

/*
 * Base of the two history tabs: each subclass gives its poll type and empty text and shares the
 * parent fragment's view model. On each state change it keeps only the polls of its type, shows
 * the empty text when none remain and no sync is running, and hands the filtered state to the
 * controller. A click passes the poll, the room and the tab's ended flag to the navigator.
 * Load-more goes to the view model.
 */
package io.valleria.app.features.roomprofile.polls.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListWithHeaderBinding
import app.display.setTextOrHide
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import io.valleria.app.features.roomprofile.polls.RoomPollsAction
import io.valleria.app.features.roomprofile.polls.RoomPollsType
import io.valleria.app.features.roomprofile.polls.RoomPollsViewModel
import io.valleria.core.platform.VectorBaseFragment
import io.valleria.core.resources.StringProvider

/** One tab of the poll history: the room's polls of [getRoomPollsType], or a word that there are none. */
abstract class RoomPollsListFragment : VectorBaseFragment<ListWithHeaderBinding>(), RoomPollsController.Listener {

    lateinit var roomPollsController: RoomPollsController
    lateinit var stringProvider: StringProvider
    lateinit var viewNavigator: RoomPollsListNavigator

    /**
     * Scoped to the parent fragment, so both tabs read one state and one load-more request serves
     * both.
     */
    private val viewModel: RoomPollsViewModel by parentFragmentViewModel()

    abstract fun getEmptyListTitle(): String

    abstract fun getRoomPollsType(): RoomPollsType

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ListWithHeaderBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        roomPollsController.listener = this
        views.list.layoutManager = LinearLayoutManager(requireContext())
        views.list.adapter = roomPollsController.adapter
    }

    override fun onDestroyView() {
        roomPollsController.listener = null
        views.list.adapter = null
        super.onDestroyView()
    }

    override fun onPollClicked(pollId: String) = withState(viewModel) { state ->
        viewNavigator.goToPollDetails(requireContext(), pollId, state.roomId, getRoomPollsType() == RoomPollsType.ENDED)
    }

    override fun onLoadMoreClicked() = viewModel.handle(RoomPollsAction.LoadMorePolls)

    override fun invalidate() = withState(viewModel) { state ->
        val polls = state.polls.filter { (it is PollSummary.EndedPoll) == (getRoomPollsType() == RoomPollsType.ENDED) }
        views.header.setTextOrHide(getEmptyListTitle().takeIf { polls.isEmpty() && !state.isSyncing }, false)
        roomPollsController.setData(state.copy(polls = polls))
    }
}

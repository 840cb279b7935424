/*
 * Shows the poll history as two tabs over a pager, one page per RoomPollsType. A progress bar
 * shows while the sync runs, and loading failures appear in an error dialog.
 */
package io.valleria.app.features.roomprofile.polls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.PagerTabsBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.roomprofile.polls.active.RoomActivePollsFragment
import io.valleria.app.features.roomprofile.polls.ended.RoomEndedPollsFragment

/** The poll history of the room (opened from its profile), in two tabs: the active polls and the ended ones. */
@AndroidEntryPoint
class RoomPollsFragment : Hilt_RoomPollsFragment<PagerTabsBinding>() {

    private val viewModel: RoomPollsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = PagerTabsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.pager.adapter = object : FragmentStateAdapter(this) {
            // Pages and tabs both follow the enum order, so position 0 is the active polls and
            // position 1 the ended ones.
            override fun getItemCount() = RoomPollsType.values().size
            override fun createFragment(position: Int): Fragment =
                if (RoomPollsType.values()[position] == RoomPollsType.ACTIVE) RoomActivePollsFragment() else RoomEndedPollsFragment()
        }
        // Tab titles use the same position-to-type mapping as the pages.
        TabLayoutMediator(views.tabs, views.pager) { tab, position ->
            tab.setText(if (RoomPollsType.values()[position] == RoomPollsType.ACTIVE) R.string.room_polls_active else R.string.room_polls_ended)
        }.attach()
        // Errors from both the sync and loading more arrive here.
        viewModel.observeViewEvents { event ->
            when (event) {
                is RoomPollsViewEvent.LoadingError -> displayErrorDialog(event.throwable)
            }
        }
    }

    /**
     * Only isSyncing drives the progress bar; loading older polls does not show it.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.progress.isVisible = state.isSyncing
    }
}

/*
 * Puts the room's uploads in a tabbed pager of two pages, media at position 0 and other files at
 * position 1, under one view model owned by this fragment. Load failures posted by that view model
 * open an error dialog. A progress bar covers only the first load.
 */
package io.valleria.app.features.roomprofile.uploads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.PagerTabsBinding
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.roomprofile.uploads.files.RoomUploadsFilesFragment
import io.valleria.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment

/** The files shared in the room, in two tabs: images and videos, and the other files. */
@AndroidEntryPoint
class RoomUploadsFragment : Hilt_RoomUploadsFragment<PagerTabsBinding>() {

    private val viewModel: RoomUploadsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = PagerTabsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FragmentStateAdapter(this) makes the pages children of this fragment, which is how the
        // files page finds this view model through parentFragmentViewModel.
        views.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment = if (position == 0) RoomUploadsMediaFragment() else RoomUploadsFilesFragment()
        }
        TabLayoutMediator(views.tabs, views.pager) { tab, position ->
            tab.setText(if (position == 0) R.string.uploads_media_title else R.string.uploads_files_title)
        }.attach()
        viewModel.observeViewEvents { event ->
            when (event) {
                is RoomUploadsViewEvents.Failure -> displayErrorDialog(event.throwable)
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.progress.isVisible = state.asyncEventsRequest is Loading && state.mediaEvents.isEmpty() && state.fileEvents.isEmpty()
    }
}

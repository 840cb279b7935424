/*
 * Connects the files page to its parent fragment's view model, forwarding the controller's
 * load-more and retry calls to it. Each state change hands the whole state to the controller.
 */
package io.valleria.app.features.roomprofile.uploads.files

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.roomprofile.uploads.RoomUploadsAction
import io.valleria.app.features.roomprofile.uploads.RoomUploadsViewModel

/** The files other than images and videos shared in the room, each with who sent it and when. */
@AndroidEntryPoint
class RoomUploadsFilesFragment : Hilt_RoomUploadsFilesFragment<RecyclerBinding>(), UploadsFileController.Listener {

    lateinit var controller: UploadsFileController

    /**
     * Taken from the parent fragment, so the paging state and token live in RoomUploadsFragment's
     * view model rather than in this page.
     */
    private val uploadsViewModel: RoomUploadsViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.listener = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
    }

    /**
     * The controller can outlive this view, so the listener reference and the adapter are released
     * with the view.
     */
    override fun onDestroyView() {
        controller.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Both calls end in handleLoadMore, which ignores them while a page loads or when no pages
     * remain.
     */
    override fun loadMore() = uploadsViewModel.handle(RoomUploadsAction.LoadMore)

    override fun onRetry() = uploadsViewModel.handle(RoomUploadsAction.Retry)

    override fun invalidate() = withState(uploadsViewModel) { state -> controller.setData(state) }
}

/*
 * Shows the room's media uploads in a grid whose models come from UploadsMediaController. The
 * controller is fed the state of the parent fragment's RoomUploadsViewModel each time invalidate
 * runs. The column count is computed once from the screen width and given to both the grid layout
 * and the controller. Scrolling to the bottom sends LoadMore to the view model, and taps on a
 * thumbnail come back through the controller listener to open the image or video viewer.
 */
package io.valleria.app.features.roomprofile.uploads.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.media.BigImageViewerActivity
import io.valleria.app.features.media.VectorAttachmentViewerActivity
import io.valleria.app.features.media.VideoContentRenderer
import io.valleria.app.features.roomprofile.uploads.RoomUploadsAction
import io.valleria.app.features.roomprofile.uploads.RoomUploadsViewModel
import io.valleria.core.imagerender.ImageContentRenderer
import io.valleria.core.utils.DimensionConverter

/** The images and videos shared in the room, as many columns as fit; the end of the grid loads more. */
@AndroidEntryPoint
class RoomUploadsMediaFragment : Hilt_RoomUploadsMediaFragment<RecyclerBinding>(), UploadsMediaController.Listener {

    lateinit var controller: UploadsMediaController
    lateinit var dimensionConverter: DimensionConverter

    private val uploadsViewModel: RoomUploadsViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.listener = this
        // Screen width divided by the cell width in pixels, rounded down; e.g. 1080 px wide with
        // 120 dp at 3x density (360 px) gives 3 columns. maxOf keeps at least 1, since
        // GridLayoutManager rejects a span count below one.
        val columns = maxOf(1, resources.displayMetrics.widthPixels / dimensionConverter.dpToPx(UploadsMediaController.IMAGE_SIZE_DP))
        views.recyclerView.layoutManager = GridLayoutManager(requireContext(), columns).apply { spanSizeLookup = controller.spanSizeLookup }
        // The controller must use the same span count as the layout manager so that its span sizes
        // add up.
        controller.spanCount = columns
        views.recyclerView.adapter = controller.adapter
        views.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list cannot move further down; each
                // such scroll callback sends another LoadMore.
                if (!recyclerView.canScrollVertically(1)) uploadsViewModel.handle(RoomUploadsAction.LoadMore)
            }
        })
    }

    override fun onDestroyView() {
        // The controller lives longer than the view, so its listener and adapter are detached
        // here.
        controller.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onOpenImageClicked(view: View, mediaData: ImageContentRenderer.ImageData) {
        startActivity(BigImageViewerActivity.newIntent(requireContext(), mediaData.filename, mediaData))
    }

    override fun onOpenVideoClicked(view: View, mediaData: VideoContentRenderer.Data) = withState(uploadsViewModel) { state ->
        startActivity(VectorAttachmentViewerActivity.newIntent(requireContext(), state.roomId, mediaData.eventId))
    }

    override fun invalidate() = withState(uploadsViewModel) { state -> controller.setData(state) }
}

/*
 * Shows a space before the user joins it, from the preview view model's state. The header holds
 * the avatar, name and error text, and the list controller renders the summary and children. The
 * join button sends a single action, and the view model answers with events. This fragment turns
 * those events into actions on the activity-scoped shared view model (loading overlay, error
 * message, dismissal) and, on success, into opening the joined space.
 */
package io.valleria.app.features.spaces.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ScrollListBinding
import app.matrix.toMatrixItem
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.spaces.SpacePreviewSharedAction
import io.valleria.app.features.spaces.SpacePreviewSharedActionViewModel
import javax.inject.Inject

/** A space seen before joining it: its avatar, name, topic, members and rooms, and the button that joins it and opens it. */
@AndroidEntryPoint
class SpacePreviewFragment : Hilt_SpacePreviewFragment<ScrollListBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var epoxyController: SpacePreviewController

    private val viewModel: SpacePreviewViewModel by fragmentViewModel()
    /**
     * Taken from the activity scope, so the actions posted below reach whatever observes that same
     * instance there.
     */
    private val sharedActionViewModel by lazy { activityViewModelProvider[SpacePreviewSharedActionViewModel::class.java] }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ScrollListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        views.actionButton.setText(R.string.space_preview_join)
        views.actionButton.setOnClickListener { viewModel.handle(SpacePreviewViewAction.JoinSpace) }
        // Each join produces StartJoining first, then one of JoinSuccess or JoinFailure.
        viewModel.observeViewEvents { event ->
            when (event) {
                SpacePreviewViewEvents.StartJoining -> sharedActionViewModel.post(SpacePreviewSharedAction.ShowModalLoading)
                is SpacePreviewViewEvents.JoinSuccess -> {
                    sharedActionViewModel.post(SpacePreviewSharedAction.HideModalLoading)
                    // The loading overlay is hidden before the space opens, and the dismissal is
                    // posted last.
                    navigator.openSpace(requireActivity(), event.spaceId)
                    sharedActionViewModel.post(SpacePreviewSharedAction.DismissAction)
                }
                is SpacePreviewViewEvents.JoinFailure -> {
                    sharedActionViewModel.post(SpacePreviewSharedAction.HideModalLoading)
                    // The message is the error formatter's human-readable text, prepared by the
                    // view model.
                    sharedActionViewModel.post(SpacePreviewSharedAction.ShowErrorMessage(event.message))
                }
            }
        }
    }

    override fun onDestroyView() {
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        val space = state.spaceInfo()
        // The avatar, name and join button appear only once the summary has loaded, so while
        // loading the header is empty.
        views.imageView.isVisible = space != null
        space?.let { avatarRenderer.render(it.toMatrixItem(), views.imageView) }
        views.titleText.text = space?.displayName
        // The subtitle shows the error text only on failure and is hidden while loading or on
        // success.
        views.subtitleText.text = (state.spaceInfo as? Fail)?.error?.message
        views.subtitleText.isVisible = state.spaceInfo is Fail
        views.actionButton.isVisible = space != null
        epoxyController.setData(state)
    }
}

/*
 * Shows a space's rooms in a list drawn by SpaceDirectoryController from the activity-scoped
 * SpaceDirectoryViewModel. Row and retry taps become view-model actions. NavigateToRoom and
 * ShowError events come back and either open the room or show a toast. invalidate pushes each new
 * state to the controller and sets the activity title to the space name.
 */
package io.valleria.app.features.spaces.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ConstraintRecyclerBinding2
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.permalink.PermalinkHandler
import io.valleria.core.resources.ColorProvider
import io.valleria.core.utils.ToastUtils
import javax.inject.Inject

/** The rooms of a space, each opened when the user is in it and joined otherwise. */
@AndroidEntryPoint
class SpaceDirectoryFragment : Hilt_SpaceDirectoryFragment<ConstraintRecyclerBinding2>(), SpaceDirectoryController.InteractionListener {

    @Inject lateinit var epoxyController: SpaceDirectoryController
    @Inject lateinit var permalinkHandler: PermalinkHandler
    @Inject lateinit var colorProvider: ColorProvider

    /**
     * Scoped to the hosting activity, so this fragment shares the view model and its state with
     * it.
     */
    private val viewModel: SpaceDirectoryViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ConstraintRecyclerBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        // Clicks from the controller come back to this fragment. The link is undone in
        // onDestroyView.
        epoxyController.listener = this
        // The binding's button is hidden on this screen.
        views.button.isVisible = false
        viewModel.observeViewEvents { event ->
            when (event) {
                is SpaceDirectoryViewEvents.NavigateToRoom -> navigator.openRoom(requireContext(), event.roomId)
                is SpaceDirectoryViewEvents.ShowError -> ToastUtils.showToast(requireContext(), event.message)
            }
        }
    }

    override fun onDestroyView() {
        // The controller is held by the fragment and lives past its view. Dropping the listener
        // and the adapter keeps the controller from calling into, or holding, the destroyed view.
        epoxyController.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Reached from both the row and its button. The view model decides whether to open or join.
     */
    override fun onButtonClick(roomId: String) = viewModel.handle(SpaceDirectoryViewAction.JoinOrOpen(roomId))

    /**
     * Reloads the whole list; it is reached from the error row.
     */
    override fun onRetry() = viewModel.handle(SpaceDirectoryViewAction.Retry)

    override fun invalidate() = withState(viewModel) { state ->
        requireActivity().title = state.spaceName
        // The title may be null when the session has no summary for the space.
        epoxyController.setData(state)
    }
}

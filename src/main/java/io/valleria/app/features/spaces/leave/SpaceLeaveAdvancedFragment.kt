/*
 * Screen listing the space's joined rooms for selection, with a button that leaves. Taps toggle
 * selection in the activity's view model, and the button sends DoLeave. invalidate redraws the
 * list and button, finishes the activity when the leave succeeds, and on failure shows a toast and
 * then clears the error.
 */
package io.valleria.app.features.spaces.leave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ConstraintRecyclerBinding2
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.utils.ToastUtils
import javax.inject.Inject

/** Picks the rooms of the space to leave with it, then leaves. */
@AndroidEntryPoint
class SpaceLeaveAdvancedFragment : Hilt_SpaceLeaveAdvancedFragment<ConstraintRecyclerBinding2>(), SelectChildrenController.Listener {

    @Inject lateinit var controller: SelectChildrenController

    /**
     * Shared with SpaceLeaveAdvancedActivity, which creates it from its intent extra.
     */
    private val viewModel: SpaceLeaveAdvancedViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ConstraintRecyclerBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        // Row taps come back to this fragment. The link and the adapter are dropped in
        // onDestroyView so the controller does not keep the destroyed view.
        controller.listener = this
        views.button.setOnClickListener { viewModel.handle(SpaceLeaveAdvanceViewAction.DoLeave) }
    }

    override fun onDestroyView() {
        controller.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Toggles the room; tapping a selected room deselects it.
     */
    override fun onItemSelected(roomId: String) = viewModel.handle(SpaceLeaveAdvanceViewAction.ToggleSelection(roomId))

    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
        val name = state.spaceSummary?.displayName ?: state.spaceId
        // The button names the space, falling back to its id when there is no summary.
        views.button.text = getString(R.string.space_leave_button, name)
        // The button is disabled while leaving, so repeated taps do not start another leave.
        views.button.isEnabled = state.leaveState !is Loading
        // views.layout is kept hidden on this screen.
        views.layout.isVisible = false
        when (val leave = state.leaveState) {
            is Success -> requireActivity().finish()
            is Fail -> {
                ToastUtils.showToast(requireContext(), errorFormatter.toHumanReadable(leave.error))
                // Resetting leaveState to Uninitialized means the next invalidate does not show
                // the same failure again, and the button is enabled for another try.
                viewModel.handle(SpaceLeaveAdvanceViewAction.ClearError)
            }
            else -> Unit
        }
    }
}

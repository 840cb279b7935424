/*
 * Hosts the join rule page inside RoomJoinRuleActivity: the controller renders the view model's
 * state, and each rule tap becomes a SelectJoinRuleType action. The view model answers with
 * events: NavigateToChooseRestricted swaps this page for the choice of spaces on the back stack,
 * Success closes the activity, and Failure shows an error dialog. The save button is enabled only
 * while the state can save and nothing is loading.
 */
package io.valleria.app.features.roomprofile.settings.joinrule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ConstraintRecyclerBinding2
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedActions
import io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedEvents
import io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedFragment
import io.valleria.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel

/** The join rule page: the choices and the save button; space members only goes on to the choice of spaces. */
@AndroidEntryPoint
class RoomJoinRuleFragment : Hilt_RoomJoinRuleFragment<ConstraintRecyclerBinding2>(), RoomJoinRuleAdvancedController.InteractionListener {

    lateinit var controller: RoomJoinRuleAdvancedController
    lateinit var avatarRenderer: AvatarRenderer

    /**
     * Scoped to the activity, so the same view model instance outlives this fragment while the
     * choice of spaces replaces it.
     */
    private val viewModel: RoomJoinRuleChooseRestrictedViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ConstraintRecyclerBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.interactionListener = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        views.button.setText(R.string.room_settings_save)
        views.button.setOnClickListener { viewModel.handle(RoomJoinRuleChooseRestrictedActions.Save) }
        viewModel.observeViewEvents { event ->
            when (event) {
                // id is the container this fragment sits in, so the choice of spaces takes its
                // place, and the back stack entry brings this page back on back press.
                RoomJoinRuleChooseRestrictedEvents.NavigateToChooseRestricted -> parentFragmentManager.beginTransaction()
                    .replace(id, RoomJoinRuleChooseRestrictedFragment::class.java, null)
                    .addToBackStack(null)
                    .commit()
                RoomJoinRuleChooseRestrictedEvents.Success -> requireActivity().finish()
                is RoomJoinRuleChooseRestrictedEvents.Failure -> displayErrorDialog(event.throwable)
            }
        }
    }

    override fun onDestroyView() {
        controller.interactionListener = null
        // Detaches the listener and the adapter so the controller keeps no reference to this view
        // once it is destroyed.
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.button.isEnabled = state.canSave() && !state.isLoading
        controller.setData(state)
    }

    override fun didSelectRule(rule: String) = viewModel.handle(RoomJoinRuleChooseRestrictedActions.SelectJoinRuleType(rule))
}

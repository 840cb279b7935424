/*
 * Shows the candidate spaces for the space members only rule and turns a tap on a row into a
 * ToggleSelection for the view model. The view model is scoped to the activity, so the picks
 * outlive this page. The done button only pops the back stack and sends no action.
 */
package io.valleria.app.features.roomprofile.settings.joinrule.advanced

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

/** Picks the spaces whose members may join the room; done goes back to the join rule page. */
@AndroidEntryPoint
class RoomJoinRuleChooseRestrictedFragment : Hilt_RoomJoinRuleChooseRestrictedFragment<ConstraintRecyclerBinding2>(), ChooseRestrictedController.Listener {

    lateinit var controller: ChooseRestrictedController
    lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomJoinRuleChooseRestrictedViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ConstraintRecyclerBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.listener = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        views.button.setText(R.string.room_join_rule_choose_spaces_done)
        views.button.setOnClickListener { parentFragmentManager.popBackStack() }
    }

    /**
     * The controller can outlive the view, so its listener reference to this fragment and the
     * adapter on the old RecyclerView are dropped here.
     */
    override fun onDestroyView() {
        controller.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Mavericks calls this on state changes; setData rebuilds every row from the full state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
    }

    override fun onItemSelected(spaceId: String) = viewModel.handle(RoomJoinRuleChooseRestrictedActions.ToggleSelection(spaceId))
}

/*
 * Room-naming step: an Epoxy list of name rows fed from shared state, where each edit posts
 * DefaultRoomNameChanged with its row index. The button posts NextFromDefaultRooms. The view model
 * then either moves on to invites or creates the space straight away, and invalidate labels the
 * button to match.
 */
package io.valleria.app.features.spaces.create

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
import javax.inject.Inject

/** The rooms the new space starts with; blank rows are skipped. */
@AndroidEntryPoint
class CreateSpaceDefaultRoomsFragment : Hilt_CreateSpaceDefaultRoomsFragment<ConstraintRecyclerBinding2>(), SpaceDefaultRoomEpoxyController.Listener {

    @Inject lateinit var epoxyController: SpaceDefaultRoomEpoxyController

    private val sharedViewModel: CreateSpaceViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ConstraintRecyclerBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        epoxyController.listener = this
        views.button.setOnClickListener { sharedViewModel.handle(CreateSpaceAction.NextFromDefaultRooms) }
    }

    override fun onDestroyView() {
        epoxyController.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        epoxyController.setData(state)
        // Same test as the view model uses for NextFromDefaultRooms. Public gives create, Private
        // with JustMe gives create, and only Private with MeAndTeammates gives next.
        val goesOn = state.spaceType == SpaceType.Private && state.spaceTopology == SpaceTopology.MeAndTeammates
        views.button.setText(if (goesOn) R.string.create_space_next else R.string.create_space)
        // Blocks repeat taps while creation is running.
        views.button.isEnabled = state.creationResult !is com.airbnb.mvrx.Loading
    }

    override fun onNameChange(index: Int, newName: String) = sharedViewModel.handle(CreateSpaceAction.DefaultRoomNameChanged(index, newName))
}

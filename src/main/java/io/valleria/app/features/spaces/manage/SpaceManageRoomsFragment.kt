package io.valleria.app.features.spaces.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ConstraintRecyclerBinding2
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R

/** The rooms page of a space's management screen: the space's rooms, picked and removed from the space together, or marked suggested or not. */
@AndroidEntryPoint
class SpaceManageRoomsFragment : Hilt_SpaceManageRoomsFragment<ConstraintRecyclerBinding2>(), SpaceManageRoomsController.Listener {

    lateinit var epoxyController: SpaceManageRoomsController

    private val viewModel: SpaceManageRoomsViewModel by fragmentViewModel()

    private lateinit var markSuggested: Button
    private lateinit var markNotSuggested: Button

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ConstraintRecyclerBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyController.listener = this
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        views.button.setText(R.string.space_manage_rooms_remove)
        views.button.setOnClickListener { viewModel.handle(SpaceManageRoomViewAction.RemoveFromSpace) }
        val suggestButtons = layoutInflater.inflate(R.layout.space_manage_rooms_suggest, views.layout, true)
        markSuggested = suggestButtons.findViewById<Button>(R.id.spaceManageRoomsMarkSuggested)!!
        markNotSuggested = suggestButtons.findViewById<Button>(R.id.spaceManageRoomsMarkNotSuggested)!!
        markSuggested.setOnClickListener { viewModel.handle(SpaceManageRoomViewAction.SetSuggested(true)) }
        markNotSuggested.setOnClickListener { viewModel.handle(SpaceManageRoomViewAction.SetSuggested(false)) }
    }

    override fun onDestroyView() {
        epoxyController.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.button.isEnabled = state.selectedRooms.isNotEmpty() && state.actionState !is Loading
        markSuggested.isEnabled = views.button.isEnabled
        markNotSuggested.isEnabled = views.button.isEnabled
        epoxyController.setData(state)
    }

    override fun toggleSelection(roomId: String) = viewModel.handle(SpaceManageRoomViewAction.ToggleSelection(roomId))
}

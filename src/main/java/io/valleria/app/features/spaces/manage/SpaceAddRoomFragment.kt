/*
 * Stacks three lists, spaces, rooms and direct chats, in one RecyclerView, with one controller
 * each, and sends row taps and the save button to the view model as actions. invalidate() redraws
 * from the view-model state. All three lists get the same selectedRooms, and the button follows
 * both the selection and the add request. The outcome of the add either closes the activity or
 * shows an error.
 */
package io.valleria.app.features.spaces.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ConstraintRecyclerBinding2
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.utils.ToastUtils

/** Picks the user's spaces, rooms and direct chats to add to the space, then adds them. Built; nothing opens it. */
@AndroidEntryPoint
class SpaceAddRoomFragment : Hilt_SpaceAddRoomFragment<ConstraintRecyclerBinding2>(), AddRoomListController.Listener {

    lateinit var spaceEpoxyController: AddRoomListController
    lateinit var roomEpoxyController: AddRoomListController
    lateinit var dmEpoxyController: AddRoomListController

    private val viewModel: SpaceAddRoomsViewModel by fragmentViewModel()

    /**
     * Builds a new list on each read, always ordered spaces, rooms, direct chats; this is also the
     * on-screen order of the joined adapter.
     */
    private val controllers get() = listOf(spaceEpoxyController, roomEpoxyController, dmEpoxyController)

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ConstraintRecyclerBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controllers.forEach { it.listener = this }
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = ConcatAdapter(controllers.map { it.adapter })
        views.layout.isVisible = false
        views.button.setText(R.string.space_add_rooms_save)
        views.button.setOnClickListener { viewModel.handle(SpaceAddRoomsAction.Save) }
    }

    override fun onDestroyView() {
        controllers.forEach { it.listener = null }
        // The controllers are fields and outlive the view. Clearing their listeners stops taps
        // from reaching the fragment, and removing the adapter means the old RecyclerView no
        // longer holds their adapters.
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onItemSelected(roomId: String) = viewModel.handle(SpaceAddRoomsAction.ToggleSelection(roomId))

    override fun invalidate() = withState(viewModel) { state ->
        spaceEpoxyController.setData(AddRoomListController.Section(R.string.space_add_rooms_spaces, state.spaces, state.selectedRooms))
        roomEpoxyController.setData(AddRoomListController.Section(R.string.space_add_rooms_rooms, state.rooms, state.selectedRooms))
        dmEpoxyController.setData(AddRoomListController.Section(R.string.space_add_rooms_dms, state.dms, state.selectedRooms))
        // For example, with nothing picked the button is disabled. With one room picked while
        // addState is Loading it is also disabled, so Save cannot be sent again during a request.
        views.button.isEnabled = state.selectedRooms.isNotEmpty() && state.addState !is Loading
        when (val add = state.addState) {
            is Success -> requireActivity().finish()
            is Fail -> {
                ToastUtils.showToast(requireContext(), errorFormatter.toHumanReadable(add.error))
                // While addState stays Fail, each invalidate would show the toast again, so the
                // error is passed back to the view model right after it is shown.
                viewModel.handle(SpaceAddRoomsAction.ClearError)
            }
            else -> Unit
        }
    }
}

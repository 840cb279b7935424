/*
 * Hosts the picker list and connects it to two view models. The fragment-scoped picker view model
 * owns the server list and the add-server flow, and invalidate pushes each of its states into the
 * controller. The activity-scoped RoomDirectoryViewModel receives the chosen directory and also
 * supplies the one to mark as checked. Controller callbacks either become picker actions or, when
 * a directory is chosen, set it on the shared view model and pop this screen.
 */
package io.valleria.app.features.roomdirectory.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AppBarRecyclerBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.roomdirectory.RoomDirectoryAction
import io.valleria.app.features.roomdirectory.RoomDirectoryViewModel
import javax.inject.Inject

/** Picks the directory that the room directory searches: a server's rooms or a bridged network's; servers are added by name. */
@AndroidEntryPoint
class RoomDirectoryPickerFragment : Hilt_RoomDirectoryPickerFragment<AppBarRecyclerBinding>(), RoomDirectoryPickerController.Callback {

    /**
     * The adapter of this controller is attached to the list in onViewCreated and detached in
     * onDestroyView.
     */
    @Inject lateinit var roomDirectoryPickerController: RoomDirectoryPickerController

    private val viewModel: RoomDirectoryPickerViewModel by fragmentViewModel()
    /**
     * Activity scope lets the picker hand its choice to the other fragments of the same activity.
     */
    private val roomDirectoryViewModel: RoomDirectoryViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = AppBarRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.toolbar.setTitle(R.string.directory_picker_title)
        views.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = roomDirectoryPickerController.adapter
        roomDirectoryPickerController.callback = this
        // Read once, when the view is created. Later changes to the shared state do not move the
        // check mark while this screen is open.
        roomDirectoryPickerController.currentRoomDirectoryData = withState(roomDirectoryViewModel) { it.roomDirectoryData }
    }

    override fun onDestroyView() {
        // Cleared before the view goes away, so later rebuilds or clicks cannot call into this
        // fragment. The adapter is also removed from the list.
        roomDirectoryPickerController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Every state change rebuilds all rows from the whole state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        roomDirectoryPickerController.setData(state)
    }

    override fun onRoomDirectoryClicked(roomDirectoryData: RoomDirectoryData) {
        // The choice is handed to the shared view model before the back stack pops.
        roomDirectoryViewModel.handle(RoomDirectoryAction.SetRoomDirectoryData(roomDirectoryData))
        parentFragmentManager.popBackStack()
    }

    override fun onRemoveServer(server: String) = viewModel.handle(RoomDirectoryPickerAction.RemoveServer(server))

    /**
     * Sent on every keystroke. The view model also clears any add-server error shown.
     */
    override fun onEnterServerChange(server: String) = viewModel.handle(RoomDirectoryPickerAction.SetServerUrl(server))

    override fun onSubmitServer() = viewModel.handle(RoomDirectoryPickerAction.AddServer)
}

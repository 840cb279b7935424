/*
 * Shows the quick actions of one room in a list built by RoomListQuickActionsEpoxyController,
 * whose taps come back through this sheet's Listener methods. The room id arrives in the fragment
 * arguments. Each state change of the notification-settings view model rebuilds the list in
 * invalidate, from those arguments plus that state. A notification choice goes to that view model
 * and leaves the sheet open. A menu action navigates, shows a timeline sheet or is posted to the
 * parent fragment's view model, then dismisses the sheet.
 */
package io.valleria.app.features.home.room.list.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerListBinding
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.home.room.detail.TimelineBottomSheet
import io.valleria.app.features.navigation.Navigator
import io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsAction
import io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsViewEvents
import io.valleria.app.features.roomprofile.notifications.RoomNotificationSettingsViewModel
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.notification.RoomNotificationState
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.extensions.clearRecyclerView
import io.valleria.core.extensions.setUpRecyclerView
import javax.inject.Inject

/**
 * Opened by a long press on a room of the list: picks how the room notifies in place; favourite,
 * low priority and leave go to the room list that opened it (through its shared action view
 * model), settings opens the room's profile, the room's preview its timeline in a sheet; each closes the sheet.
 */
@AndroidEntryPoint
class RoomListQuickActionsBottomSheet : Hilt_RoomListQuickActionsBottomSheet<RecyclerListBinding>(),
    RoomListQuickActionsEpoxyController.Listener {

    @Inject lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    @Inject lateinit var roomListActionsEpoxyController: RoomListQuickActionsEpoxyController
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var errorFormatter: ErrorFormatter
    @Inject lateinit var session: Session

    /**
     * Filled from the arguments that newInstance sets. The controller uses its roomId for the
     * preview and for every menu action it builds.
     */
    private val roomListActionsArgs: RoomListActionsArgs by args()
    /**
     * Scoped to this sheet. Its state supplies the room summary and the current notification mode
     * that the controller reads, and its Failure events become toasts below.
     */
    private val viewModel: RoomNotificationSettingsViewModel by fragmentViewModel()

    override val showExpanded = true

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerListBinding =
        RecyclerListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.setUpRecyclerView(itemsController = roomListActionsEpoxyController, viewPool = sharedViewPool)
        // Set once the list is wired so that taps from built models reach this sheet. It is
        // cleared in onDestroyView so the controller does not keep calling into a sheet whose view
        // is gone.
        roomListActionsEpoxyController.listener = this
        viewModel.observeViewEvents { event ->
            when (event) {
                is RoomNotificationSettingsViewEvents.Failure ->
                    Toast.makeText(requireContext(), errorFormatter.toHumanReadable(event.throwable), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the controller's adapter before the listener is cleared and before the base
        // class tears the view down.
        views.recyclerView.clearRecyclerView()
        roomListActionsEpoxyController.listener = null
        super.onDestroyView()
    }

    /**
     * Runs on each state change of viewModel. setData makes the controller rebuild every model
     * from the arguments combined with the new state.
     */
    override fun invalidate() = withState(viewModel) { state ->
        roomListActionsEpoxyController.setData(RoomListQuickActionViewState(roomListActionsArgs, state))
    }

    override fun didSelectRoomNotificationState(roomNotificationState: RoomNotificationState) {
        // Unlike a menu action, this does not dismiss the sheet. The controller never sends the
        // mode that is already marked.
        viewModel.handle(RoomNotificationSettingsAction.SelectNotificationState(roomNotificationState))
    }

    override fun didSelectMenuAction(quickAction: RoomListQuickActionsSharedAction) {
        // Settings and Preview are handled here. Any other action, such as a tag toggle or
        // leaving, is posted to the view model of the parent fragment. requireParentFragment
        // throws when the sheet has no parent fragment.
        if (quickAction is RoomListQuickActionsSharedAction.Settings) {
            navigator.openRoomProfile(requireContext(), quickAction.roomId)
        } else if (quickAction is RoomListQuickActionsSharedAction.Preview) {
            // Shown on the manager that holds this sheet rather than on this sheet's own child
            // manager, so the timeline sheet stays after the dismiss that follows.
            TimelineBottomSheet.newInstance(quickAction.roomId).show(parentFragmentManager, "TIMELINE_BOTTOM_SHEET")
        } else {
            ViewModelProvider(requireParentFragment())[RoomListQuickActionsSharedActionViewModel::class.java].post(quickAction)
        }
        dismiss()
    }

    companion object {
        /**
         * Puts the room id into the arguments that roomListActionsArgs reads back, so it survives
         * the fragment being re-created.
         */
        fun newInstance(roomId: String): RoomListQuickActionsBottomSheet =
            RoomListQuickActionsBottomSheet().apply { setArguments(RoomListActionsArgs(roomId)) }
    }
}

/*
 * Screen of the invitations list. onViewCreated sets the toolbar, plugs the injected controller
 * into the list and becomes the controller's listener. Mavericks calls invalidate on each state
 * change, which hands the state to the controller to rebuild its items. Taps come back through the
 * Listener methods: accept and reject clear the room's notifications and pass an action to the
 * view model, whose events open the room or show an error.
 */
package io.valleria.app.features.home.room.list.home.invites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListToolbarBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.notification.NotificationDrawerManager
import javax.inject.Inject

/**
 * The rooms the user is invited to: a tap on accept joins the room and opens it, a tap on reject
 * leaves it, a tap on the invitation opens the room's preview.
 */
@AndroidEntryPoint
class InvitesFragment : Hilt_InvitesFragment<ListToolbarBinding>(), InvitesController.Listener {

    @Inject lateinit var controller: InvitesController
    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager

    /**
     * activityViewModel scopes the view model to the host activity, so a recreated view reuses it
     * and its state.
     */
    private val viewModel: InvitesViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ListToolbarBinding =
        ListToolbarBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.toolbar.setTitle(R.string.invites_title)
        // The toolbar's back arrow finishes the whole activity, not just the fragment.
        views.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        views.list.layoutManager = LinearLayoutManager(requireContext())
        views.list.adapter = controller.adapter
        // Set after the adapter, so taps on built items reach this fragment.
        controller.listener = this
        // A Failure event shows an error dialog; an OpenRoom event opens the joined room by id.
        observeViewEvents(viewModel) { event ->
            when (event) {
                is InvitesViewEvents.Failure -> displayErrorDialog(event.throwable)
                is InvitesViewEvents.OpenRoom -> navigator.openRoom(requireActivity(), event.roomSummary.roomId)
            }
        }
    }

    /**
     * The controller is injected and can outlive the view. Clearing its listener and the list's
     * adapter stops it from referring to this fragment or the destroyed list.
     */
    override fun onDestroyView() {
        controller.listener = null
        views.list.adapter = null
        super.onDestroyView()
    }

    /**
     * Every state change hands the whole state to the controller, which rebuilds its items from
     * it.
     */
    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
    }

    /**
     * Opens the room by id without joining or leaving it.
     */
    override fun onInviteClicked(roomSummary: RoomSummary) {
        navigator.openRoom(requireActivity(), roomSummary.roomId)
    }

    override fun onAcceptInvite(roomSummary: RoomSummary) {
        // The room's notifications are cleared before the action runs, whether or not the join
        // succeeds. onRejectInvite does the same.
        notificationDrawerManager.clearMessagesForRoom(roomSummary.roomId)
        viewModel.handle(InvitesAction.AcceptInvitation(roomSummary))
    }

    override fun onRejectInvite(roomSummary: RoomSummary) {
        notificationDrawerManager.clearMessagesForRoom(roomSummary.roomId)
        viewModel.handle(InvitesAction.RejectInvitation(roomSummary))
    }
}

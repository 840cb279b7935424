/*
 * Shows the room's members with a search box, a title with the member count, and an Invite menu
 * item. Each keystroke sends FilterMemberList to the view model. On invalidate, the title, the
 * Invite visibility and the controller's rows are all redrawn from the new state. A member tap
 * opens that member's profile, and Invite opens the invite screen for the room id in the state.
 */
package io.valleria.app.features.roomprofile.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SearchListBinding3
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.chat.api.session.room.model.RoomMemberSummary

/** The members of the room, searchable; a member opens their profile, and the toolbar's Invite (for those who may) the invite screen. */
@AndroidEntryPoint
class RoomMemberListFragment : Hilt_RoomMemberListFragment<SearchListBinding3>(), RoomMemberListController.Callback {

    lateinit var roomMemberListController: RoomMemberListController
    lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomMemberListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SearchListBinding3.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is dropped again in onDestroyView.
        roomMemberListController.callback = this
        views.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        views.toolbar.inflateMenu(R.menu.room_member_list)
        // Only the invite item is handled. Returning false leaves any other item to other
        // handlers.
        views.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId != R.id.menu_room_member_list_invite) return@setOnMenuItemClickListener false
            // The room id is read from the current state at click time.
            withState(viewModel) { state -> navigator.openInviteUsersToRoom(requireContext(), state.roomId) }
            true
        }
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = roomMemberListController.adapter
        views.searchView.queryHint = getString(R.string.room_member_search_hint)
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting adds nothing, since the list already follows every change of the text.
            override fun onQueryTextSubmit(query: String): Boolean = true

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.handle(RoomMemberListAction.FilterMemberList(newText))
                return true
            }
        })
    }

    /**
     * Clearing the callback and adapter keeps the controller from holding on to the destroyed
     * view.
     */
    override fun onDestroyView() {
        roomMemberListController.callback = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        val count = state.roomMemberSummaries()?.sumOf { it.second.size } ?: 0
        views.toolbar.title = getString(R.string.room_member_list_title, count)
        // findItem is null-safe, in case the menu does not hold the item.
        views.toolbar.menu.findItem(R.id.menu_room_member_list_invite)?.isVisible = state.canInvite
        roomMemberListController.setData(state)
    }

    override fun onRoomMemberClicked(roomMember: RoomMemberSummary) = withState(viewModel) { state ->
        navigator.openRoomMemberProfile(requireActivity(), roomMember.userId, state.roomId)
    }
}

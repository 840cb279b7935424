/*
 * Shows the room's banned users with a search box and reacts to the view model's one-off events.
 * Each keystroke sends a Filter action, and the controller redraws from the new state on
 * invalidate. Tapping a user asks the view model for the ban details. It answers with a
 * ShowBannedInfo event, which this fragment shows as a dialog, and the dialog's unban button sends
 * UnBanUser back. A failed unban comes back as a ToastError shown as a long toast.
 */
package io.valleria.app.features.roomprofile.banned

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SearchListBinding3
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.chat.api.session.room.model.RoomMemberSummary

/** The users banned from the room; a user shows who banned them and why, with an unban button for those who may. */
@AndroidEntryPoint
class RoomBannedMemberListFragment : Hilt_RoomBannedMemberListFragment<SearchListBinding3>(), RoomBannedMemberListController.Callback {

    lateinit var roomMemberListController: RoomBannedMemberListController
    lateinit var avatarRenderer: AvatarRenderer

    private val viewModel: RoomBannedMemberListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SearchListBinding3.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller calls back into this fragment. The reference is dropped in onDestroyView.
        roomMemberListController.callback = this
        views.toolbar.setTitle(R.string.room_profile_banned_users)
        views.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = roomMemberListController.adapter
        views.searchView.queryHint = getString(R.string.room_member_search_hint)
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting does nothing extra, since filtering already follows every change of the
            // text.
            override fun onQueryTextSubmit(query: String): Boolean = true

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.handle(RoomBannedMemberListAction.Filter(newText))
                return true
            }
        })
        // Events are delivered once, so the dialog or toast is not shown again when the view is
        // recreated.
        viewModel.observeViewEvents { event ->
            when (event) {
                is RoomBannedMemberListViewEvents.ShowBannedInfo -> showBannedInfo(event)
                is RoomBannedMemberListViewEvents.ToastError -> Toast.makeText(requireContext(), event.info, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Builds the details dialog from values the view model has already formatted.
     */
    private fun showBannedInfo(event: RoomBannedMemberListViewEvents.ShowBannedInfo) {
        val member = event.roomMemberSummary
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(member.displayName?.takeIf { it.isNotBlank() } ?: member.userId)
            .setMessage(listOf(event.bannedByInfo, event.banReason).filter { it.isNotEmpty() }.joinToString("\n"))
            .apply {
                // The unban button appears only when the user may ban. Cancel is always there.
                if (event.canUnban) setPositiveButton(R.string.room_unban_action) { _, _ -> viewModel.handle(RoomBannedMemberListAction.UnBanUser(member)) }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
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
        roomMemberListController.setData(state)
    }

    /**
     * A row tap only asks for the details. Unbanning needs the dialog's button.
     */
    override fun onUnbanClicked(roomMember: RoomMemberSummary) = viewModel.handle(RoomBannedMemberListAction.QueryInfo(roomMember))
}

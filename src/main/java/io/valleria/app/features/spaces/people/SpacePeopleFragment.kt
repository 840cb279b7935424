/*
 * Shows a space's members in a list the user can narrow by typing, and opens a member's profile on
 * tap. Each change of the search text goes to the view model as a filter action. Each state change
 * reaches invalidate, which sets the toolbar count and hands the whole state to the list
 * controller, and the controller does the filtering. The controller's click listener is set when
 * the view is made and is cleared, together with the adapter, when the view goes.
 */
package io.valleria.app.features.spaces.people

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
import io.valleria.app.features.roomprofile.members.RoomMemberListAction

/** The members of a space, searchable; a member opens their profile. */
@AndroidEntryPoint
class SpacePeopleFragment : Hilt_SpacePeopleFragment<SearchListBinding3>() {

    lateinit var epoxyController: SpacePeopleListController

    private val viewModel: SpacePeopleViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SearchListBinding3.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Reads the space id from the current state at tap time, so the profile opens within this
        // space.
        epoxyController.listener = { member ->
            withState(viewModel) { navigator.openRoomMemberProfile(requireActivity(), member.userId, it.spaceId) }
        }
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = epoxyController.adapter
        views.searchView.queryHint = getString(R.string.room_member_search_hint)
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting adds nothing because the list is already filtered on every keystroke, and
            // returning true marks the submit as handled.
            override fun onQueryTextSubmit(query: String): Boolean = true

            override fun onQueryTextChange(newText: String): Boolean {
                // Sends every change, an empty text included.
                viewModel.handle(RoomMemberListAction.FilterMemberList(newText))
                return true
            }
        })
    }

    override fun onDestroyView() {
        // The listener captures this fragment, so it and the adapter link are dropped before the
        // view goes, while the controller field lives on with the fragment.
        epoxyController.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.toolbar.title = getString(R.string.room_member_list_title, state.joined.size + state.invited.size)
        epoxyController.setData(state)
    }
}

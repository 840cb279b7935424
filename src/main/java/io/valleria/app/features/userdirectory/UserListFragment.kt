/*
 * Hosts the search list: the search box feeds the view model, the controller draws its state, and
 * taps go back to the view model as toggles. The action button and back arrow reach the activity
 * only through the shared action view model. Picks made in the contacts book come back as a
 * fragment result and are added as users.
 */
package io.valleria.app.features.userdirectory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SearchListBinding2
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.features.contactsbook.ContactsBookFragment
import io.valleria.chat.api.session.user.DirectoryUser
import io.valleria.core.utils.DimensionConverter
import javax.inject.Inject

/** Searches users and lets the user pick them; its button hands the picked users to the activity. */
@AndroidEntryPoint
class UserListFragment : Hilt_UserListFragment<SearchListBinding2>(), UserListController.Callback {

    @Inject lateinit var userListController: UserListController
    @Inject lateinit var dimensionConverter: DimensionConverter

    private val viewModel: UserListViewModel by fragmentViewModel()
    /**
     * Lazy because the activity is only there once the fragment is attached; kept in the
     * activity's store, so the activity sees the same instance.
     */
    private val sharedActionViewModel by lazy { ViewModelProvider(requireActivity())[UserListSharedActionViewModel::class.java] }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SearchListBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Title and button text are read once here, not in invalidate.
        withState(viewModel) { state ->
            views.toolbar.title = state.title
            views.actionButton.text = state.actionText
        }
        views.toolbar.setNavigationOnClickListener { sharedActionViewModel.post(UserListSharedAction.Close) }
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = userListController.adapter
        userListController.callback = this
        // Checked again on click, matching the enabled rule in invalidate.
        views.actionButton.setOnClickListener {
            withState(viewModel) { state ->
                if (state.pendingSelections.isNotEmpty() || state.pendingEmails.isNotEmpty()) {
                    sharedActionViewModel.post(UserListSharedAction.OnUsersSelected(state.pendingSelections, state.pendingEmails))
                }
            }
        }
        // An account picked in the contacts book is picked here as a user.
        parentFragmentManager.setFragmentResultListener(ContactsBookFragment.RESULT_KEY, this) { _, result ->
            val matrixId = result.getString(ContactsBookFragment.RESULT_MATRIX_ID) ?: return@setFragmentResultListener
            // Sent only when the id is not picked yet, so a repeated pick never reaches
            // ToggleSelection.
            withState(viewModel) { state -> if (!state.isSelected(matrixId)) viewModel.handle(UserListAction.ToggleSelection(DirectoryUser(matrixId))) }
        }
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting does nothing more; every text change already started a search.
            override fun onQueryTextSubmit(query: String): Boolean = true
            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.handle(UserListAction.SearchUsers(newText))
                return true
            }
        })
    }

    override fun onDestroyView() {
        // The injected controller loses this callback and the list loses its adapter, so neither
        // keeps the old view.
        userListController.callback = null
        views.listView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        userListController.setData(state)
        // The button works only with at least one user or address picked.
        views.actionButton.isEnabled = state.pendingSelections.isNotEmpty() || state.pendingEmails.isNotEmpty()
        views.toolbar.subtitle = userListController.emptyMessage(state)
    }

    override fun onItemClick(user: DirectoryUser) = viewModel.handle(UserListAction.ToggleSelection(user))

    override fun onEmailClick(found: SolsaFenUser) = viewModel.handle(UserListAction.ToggleEmail(found))

    override fun onSetUpDiscoveryClick() = navigator.openSettings(requireContext(), 11)

    override fun onContactsBookClick() {
        // The contacts book takes this fragment's own container and goes on the back stack, so
        // back returns to the list.
        parentFragmentManager.beginTransaction().replace(id, ContactsBookFragment()).addToBackStack(null).commit()
    }

    companion object {
        /**
         * Arguments go under Mavericks.KEY_ARG, where fragmentViewModel looks for them to build
         * the first state.
         */
        fun newInstance(args: UserListArgs) = UserListFragment().apply { arguments = bundleOf(Mavericks.KEY_ARG to args) }
    }
}

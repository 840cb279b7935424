package io.valleria.app.features.contactsbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SearchListBinding2
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.utils.contactsPermission
import io.valleria.core.utils.registerForPermissionsInFragment
import io.valleria.core.utils.requestPermissions
import javax.inject.Inject

/**
 * The phone's contacts, opened from the user list; a tap on an account matched to a contact hands
 * it back to the user list ([RESULT_KEY]) and closes the book.
 */
@AndroidEntryPoint
class ContactsBookFragment : Hilt_ContactsBookFragment<SearchListBinding2>(), ContactsBookController.Callback {

    @Inject lateinit var contactsBookController: ContactsBookController

    private val viewModel: ContactsBookViewModel by fragmentViewModel()

    /** The contacts are read once the permission is granted; refused, the book says why and closes. */
    private val permissionLauncher = registerForPermissionsInFragment { allGranted, _ ->
        if (allGranted) {
            viewModel.handle(ContactsBookAction.LoadContacts)
        } else {
            Toast.makeText(requireContext(), R.string.contacts_book_permission_denied, Toast.LENGTH_LONG).show()
            parentFragmentManager.popBackStack()
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = SearchListBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.toolbar.title = getString(R.string.contacts_book_title)
        views.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        views.actionButton.isVisible = false
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = contactsBookController.adapter
        contactsBookController.callback = this
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = true
            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.handle(ContactsBookAction.FilterWith(newText))
                return true
            }
        })
        withState(viewModel) { state ->
            if (state.mappedContacts is Uninitialized && requestPermissions(contactsPermission, requireActivity(), permissionLauncher)) {
                viewModel.handle(ContactsBookAction.LoadContacts)
            }
        }
    }

    override fun onDestroyView() {
        contactsBookController.callback = null
        views.listView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        contactsBookController.setData(state)
        views.toolbar.subtitle = contactsBookController.emptyMessage(state)
    }

    override fun onMatrixIdClick(matrixId: String) {
        setFragmentResult(RESULT_KEY, bundleOf(RESULT_MATRIX_ID to matrixId))
        parentFragmentManager.popBackStack()
    }

    companion object {
        const val RESULT_KEY = "ContactsBookFragment.RESULT_KEY"
        const val RESULT_MATRIX_ID = "RESULT_MATRIX_ID"
    }
}

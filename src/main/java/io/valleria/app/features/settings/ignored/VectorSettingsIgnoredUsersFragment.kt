/*
 * Lists the account's ignored users through IgnoredUsersController and lets the user stop ignoring
 * one. Mavericks calls invalidate on each state change, and the controller rebuilds its rows from
 * that state. A tap on a row reaches onUserIdClicked through the controller's callback and opens a
 * confirmation dialog. Only the positive button sends UnIgnore to the view model, and a Failure
 * event from the view model shows an error dialog.
 */
package io.valleria.app.features.settings.ignored

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.binding.RecyclerLayoutBinding
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.core.extensions.cleanup
import io.valleria.core.extensions.configureWith
import javax.inject.Inject

/** The users the account ignores; tapping one, and confirming, stops ignoring them. */
@AndroidEntryPoint
class VectorSettingsIgnoredUsersFragment : Hilt_VectorSettingsIgnoredUsersFragment<RecyclerLayoutBinding>(), IgnoredUsersController.Callback {

    @Inject lateinit var ignoredUsersController: IgnoredUsersController

    private val viewModel: IgnoredUsersViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is set here and cleared in onDestroyView, before the list is cleaned up, so
        // the controller stops referring to the fragment once its view is gone.
        ignoredUsersController.callback = this
        views.matrixProfileRecyclerView.configureWith(ignoredUsersController)
        viewModel.observeViewEvents {
            when (it) {
                is IgnoredUsersViewEvents.Failure -> displayErrorDialog(it.throwable)
            }
        }
    }

    override fun onDestroyView() {
        ignoredUsersController.callback = null
        views.matrixProfileRecyclerView.cleanup()
        super.onDestroyView()
    }

    /**
     * withState reads the current state, and setData hands it to the controller, which rebuilds
     * its models from it.
     */
    override fun invalidate() = withState(viewModel) { ignoredUsersController.setData(it) }

    override fun onUserIdClicked(userId: String) {
        // Cancel has no listener, so it only closes the dialog, and the user stays ignored.
        AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.s2_unignore_prompt, userId))
            .setPositiveButton(R.string.s2_unignore) { _, _ -> viewModel.handle(IgnoredUsersAction.UnIgnore(userId)) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}

/*
 * Shows the user list in single-selection mode and listens on two streams. On the user list's
 * shared actions, Close finishes and a selection is passed on as ConnectWithUser. On the view
 * model's events, Dismiss finishes and picking the call's other side shows a notice.
 */
package io.valleria.app.features.call.transfer

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.userdirectory.UserListArgs
import io.valleria.app.features.userdirectory.UserListFragment
import io.valleria.app.features.userdirectory.UserListSharedAction
import io.valleria.app.features.userdirectory.UserListSharedActionViewModel
import io.valleria.core.platform.collectViewEvents
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Picks the user in the user list to whom the call ([CallTransferArgs]) is transferred. */
@AndroidEntryPoint
class CallTransferActivity : Hilt_CallTransferActivity<ContainerBinding>() {

    private val viewModel: CallTransferViewModel by viewModel()
    /**
     * Activity-scoped; its stream carries the Close and OnUsersSelected actions handled below.
     */
    private val sharedActionViewModel by lazy { ViewModelProvider(this)[UserListSharedActionViewModel::class.java] }

    override fun getBinding() = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // On recreation the fragment manager restores the fragment, so it is added only on first
        // creation.
        if (isFirstCreation()) {
            val args = UserListArgs(getString(R.string.call_transfer_title), getString(R.string.call_transfer_connect), singleSelection = true)
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, UserListFragment.newInstance(args))
                .commit()
        }
        // Collected in the activity's lifecycle scope. A selection of zero or several users is
        // ignored, because singleOrNull gives null.
        sharedActionViewModel.stream()
            .onEach { action ->
                when (action) {
                    UserListSharedAction.Close -> finish()
                    is UserListSharedAction.OnUsersSelected ->
                        action.selectedUsers.singleOrNull()?.let { viewModel.handle(CallTransferAction.ConnectWithUser(it)) }
                }
            }
            .launchIn(lifecycleScope)
        viewModel.collectViewEvents(this) { event ->
            when (event) {
                CallTransferViewEvents.Dismiss -> finish()
                // The screen stays open so another user can be picked.
                CallTransferViewEvents.PickedTheOtherParty -> AlertDialog.Builder(this)
                    .setMessage(R.string.call_transfer_to_other_party)
                    .setPositiveButton(R.string.ok, null)
                    .show()
            }
        }
    }

    companion object {
        /**
         * The call id goes under Mavericks.KEY_ARG, from which the view model's state is made.
         */
        fun newIntent(context: Context, callId: String): Intent =
                Intent(context, CallTransferActivity::class.java).putExtra(Mavericks.KEY_ARG, CallTransferArgs(callId))
    }
}

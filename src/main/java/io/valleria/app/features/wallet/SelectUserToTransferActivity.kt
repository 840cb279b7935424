/*
 * Hosts the user list in single-selection mode and turns its picks into a transfer. Picks come
 * back through UserListSharedActionViewModel and go to SelectUserToTransferViewModel as
 * TransferSelectedUsers. That view model's TransferToUser event opens the mini app in a dialog.
 * Close, the dialog's dismissal, or a null launch result finishes the activity.
 */
package io.valleria.app.features.wallet

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.miniapp.core.openplatform.miniapp.WebAppLaunchWithDialogParameters
import io.valleria.app.R
import io.valleria.app.features.userdirectory.UserListArgs
import io.valleria.app.features.userdirectory.UserListFragment
import io.valleria.app.features.userdirectory.UserListSharedAction
import io.valleria.app.features.userdirectory.UserListSharedActionViewModel
import io.valleria.core.platform.collectViewEvents
import io.valleria.miniapp.MiniAppManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Picks the user a transfer goes to in the user list, then opens the mini app that makes the
 * transfer with the parameters the view model gives; the screen closes with the mini app.
 */
@AndroidEntryPoint
class SelectUserToTransferActivity : Hilt_SelectUserToTransferActivity() {

    private val viewModel: SelectUserToTransferViewModel by viewModel()
    /**
     * Scoped to this activity through ViewModelProvider(this), so every access from here gets the
     * same instance.
     */
    private val sharedActionViewModel by lazy { ViewModelProvider(this)[UserListSharedActionViewModel::class.java] }

    /**
     * views cast to the ContainerBinding that getBinding inflates.
     */
    private val containerViews get() = views as ContainerBinding

    override fun getBinding() = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Only on first creation: after recreation the fragment manager restores the list
        // fragment, and replacing it again would throw away its state.
        if (isFirstCreation()) {
            // singleSelection keeps the list to one pick, so one recipient is passed on.
            val args = UserListArgs(getString(R.string.select_user_to_transfer_title), getString(R.string.attachment_type_transfer), singleSelection = true)
            supportFragmentManager.beginTransaction()
                .replace(containerViews.fragmentContainer.id, UserListFragment.newInstance(args))
                .commit()
        }
        // Collected in lifecycleScope, so collection ends when the activity is destroyed.
        sharedActionViewModel.stream()
            .onEach { action ->
                when (action) {
                    // Close from the list leaves the screen without a transfer.
                    UserListSharedAction.Close -> finish()
                    is UserListSharedAction.OnUsersSelected -> viewModel.handle(SelectUserToTransferAction.TransferSelectedUsers(action.selectedUsers))
                }
            }
            .launchIn(lifecycleScope)
        // The view model's events are collected with this activity as owner.
        viewModel.collectViewEvents(this) { event ->
            when (event) {
                is SelectUserToTransferViewEvents.TransferToUser -> openTransfer(event)
            }
        }
    }

    private fun openTransfer(event: SelectUserToTransferViewEvents.TransferToUser) {
        // Dismissing the mini app also finishes this screen, so the user doesn't come back to the
        // picker.
        val parameters = WebAppLaunchWithDialogParameters.Builder()
            .onDismissListener { finish() }
            .context(this).owner(this)
            .miniAppId(event.appId).startParam(event.startParams).peer(event.peer)
            .build()
        // When launchWebApp gives null the screen finishes here, as no dialog exists whose
        // dismissal would finish it.
        lifecycleScope.launch { MiniAppManager.launchWebApp(parameters) ?: finish() }
    }

    companion object {
        /**
         * The args go under Mavericks.KEY_ARG, where the Mavericks viewModel() delegate looks for
         * the initial state's arguments.
         */
        fun getIntent(context: Context, args: SelectUserToTransferArgs): Intent =
            Intent(context, SelectUserToTransferActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}

/*
 * Hosts the user list fragment so people can be picked for the room, hands the picks to the view
 * model, and closes with a toast and an OK result once the invites go out, or shows an error
 * dialog when they fail. The view model's room comes from the args that getIntent puts under the
 * Mavericks argument key, which Mavericks reads to build the view state.
 */
package io.valleria.app.features.invite

import android.content.Context
import android.content.Intent
import android.widget.Toast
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

/** Picks users who aren't in the room yet in the user list and invites them. */
@AndroidEntryPoint
class InviteUsersToRoomActivity : Hilt_InviteUsersToRoomActivity() {

    private val viewModel: InviteUsersToRoomViewModel by viewModel()
    /**
     * Taken from this activity's own store, so any fragment of it that asks the same store for
     * this class gets this instance and its stream of picks.
     */
    private val sharedActionViewModel by lazy { ViewModelProvider(this)[UserListSharedActionViewModel::class.java] }

    private val containerViews get() = views as ContainerBinding

    override fun getBinding() = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Only on first creation: after a recreation the fragment manager restores the list
        // fragment itself, and adding it again would stack a second one.
        if (isFirstCreation()) {
            val args = UserListArgs(getString(R.string.invite_users_to_room_title), getString(R.string.invite_users_to_room_action), viewModel.roomMemberIds(), inviteByEmail = true)
            supportFragmentManager.beginTransaction()
                .replace(containerViews.fragmentContainer.id, UserListFragment.newInstance(args))
                .commit()
        }
        sharedActionViewModel.stream()
            .onEach { action ->
                when (action) {
                    UserListSharedAction.Close -> finish()
                    is UserListSharedAction.OnUsersSelected -> viewModel.handle(InviteUsersToRoomAction.InviteSelectedUsers(action.selectedUsers, action.selectedEmails))
                }
            }
            .launchIn(lifecycleScope)
        // Success names who was invited and closes with RESULT_OK for the caller; a failure only
        // shows the dialog and keeps the screen open, so the user can pick and send again.
        viewModel.collectViewEvents(this) { event ->
            when (event) {
                is InviteUsersToRoomViewEvents.Success -> {
                    Toast.makeText(this, event.successMessage, Toast.LENGTH_LONG).show()
                    setResult(RESULT_OK)
                    finish()
                }
                is InviteUsersToRoomViewEvents.Failure -> displayErrorDialog(event.throwable)
            }
        }
    }

    companion object {
        /**
         * The room id rides in the extra that Mavericks reads to build InviteUsersToRoomViewState
         * through its args constructor.
         */
        fun getIntent(context: Context, roomId: String): Intent =
            Intent(context, InviteUsersToRoomActivity::class.java).putExtra(Mavericks.KEY_ARG, InviteUsersToRoomArgs(roomId))
    }
}

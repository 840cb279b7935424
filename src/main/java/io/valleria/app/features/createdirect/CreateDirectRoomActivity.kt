/*
 * Hosts the user list fragment and links it to the view model. Actions posted on the shared action
 * view model either close the screen or hand the picked users to the view model. The view model's
 * events then either open the room or show an error dialog. On success it opens the room, returns
 * the room id to the caller under RESULT_ROOM_ID and finishes.
 */
package io.valleria.app.features.createdirect

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.ContainerBinding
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

/** Picks users in the user list and opens the direct chat with them. */
@AndroidEntryPoint
class CreateDirectRoomActivity : Hilt_CreateDirectRoomActivity() {

    private val viewModel: CreateDirectRoomViewModel by viewModel()
    /**
     * Scoped to this activity, so the instance stays the same across recreations and is the one
     * the activity's ViewModelProvider hands out.
     */
    private val sharedActionViewModel by lazy { ViewModelProvider(this)[UserListSharedActionViewModel::class.java] }

    private val containerViews get() = views as ContainerBinding

    override fun getBinding() = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Only on first creation: after a recreation the fragment manager restores the fragment
        // itself, and replacing it here would throw away that restored one.
        if (isFirstCreation()) {
            val args = UserListArgs(getString(R.string.create_direct_room_title), getString(R.string.create_direct_room_action))
            supportFragmentManager.beginTransaction()
                .replace(containerViews.fragmentContainer.id, UserListFragment.newInstance(args))
                .commit()
        }
        // Collected on every creation, since the collection runs in this activity's lifecycle
        // scope and ends with it.
        sharedActionViewModel.stream()
            .onEach { action ->
                when (action) {
                    UserListSharedAction.Close -> finish()
                    is UserListSharedAction.OnUsersSelected ->
                        viewModel.handle(CreateDirectRoomAction.PrepareRoomWithSelectedUsers(action.selectedUsers))
                }
            }
            .launchIn(lifecycleScope)
        // One-shot events, so an outcome handled once does not replay on a later collection.
        viewModel.collectViewEvents(this) { event ->
            when (event) {
                is CreateDirectRoomViewEvents.RoomReady -> {
                    navigator.openRoom(this, event.roomId)
                    // The result is set before finish, so the caller receives the room id.
                    setResult(RESULT_OK, Intent().putExtra(RESULT_ROOM_ID, event.roomId))
                    finish()
                }
                is CreateDirectRoomViewEvents.Failure -> displayErrorDialog(event.throwable)
            }
        }
    }

    companion object {
        const val RESULT_ROOM_ID = "RESULT_ROOM_ID"

        fun getIntent(context: Context): Intent = Intent(context, CreateDirectRoomActivity::class.java)
    }
}

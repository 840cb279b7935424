/*
 * Shows CreateRoomFragment in its container and reacts to the view model's one-off events: a
 * created room, or a failure shown in an error dialog.
 */
package io.valleria.app.features.roomdirectory.createroom

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.binding.ContainerBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.platform.collectViewEvents

/**
 * Hosts the room creation form; it opens the new room when asked to and ends with its id as the
 * result.
 */
@AndroidEntryPoint
class CreateRoomActivity : Hilt_CreateRoomActivity<ContainerBinding>() {

    /**
     * Scoped to the activity, so it is the same instance the fragment gets through
     * activityViewModel.
     */
    private val viewModel: CreateRoomViewModel by viewModel()

    override fun getBinding(): ContainerBinding = ContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (isFirstCreation()) {
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, CreateRoomFragment::class.java, null)
                .commit()
        }
        viewModel.collectViewEvents(this) { event ->
            when (event) {
                is CreateRoomViewEvents.RoomCreated -> {
                    val args = intent.getParcelableExtra<CreateRoomArgs>(Mavericks.KEY_ARG)
                    // Missing arguments count as openAfterCreate being true; only an explicit
                    // false skips opening the room.
                    if (args?.openAfterCreate != false) navigator.openRoom(this, event.roomId)
                    // Callers read the new room's id under RESULT_CREATED_ROOM_ID.
                    setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_CREATED_ROOM_ID, event.roomId))
                    finish()
                }
                is CreateRoomViewEvents.Failure -> displayErrorDialog(event.throwable)
            }
        }
    }

    companion object {
        const val RESULT_CREATED_ROOM_ID = "RESULT_CREATED_ROOM_ID"

        /**
         * Stores CreateRoomArgs under Mavericks.KEY_ARG, from which Mavericks builds the initial
         * CreateRoomViewState through its args constructor and this activity later reads
         * openAfterCreate.
         */
        fun getIntent(
            context: Context,
            initialName: String = "",
            isSpace: Boolean = false,
            openAfterCreate: Boolean = true,
            currentSpaceId: String? = null
        ): Intent = Intent(context, CreateRoomActivity::class.java)
            .putExtra(Mavericks.KEY_ARG, CreateRoomArgs(initialName, currentSpaceId, isSpace, openAfterCreate))
    }
}

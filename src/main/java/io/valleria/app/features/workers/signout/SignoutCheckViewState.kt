package io.valleria.app.features.workers.signout

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.chat.api.session.crypto.keysbackup.KeysBackupState

/**
 * What signing out would lose: whether the room keys are backed up on the homeserver, and
 * whether they have been exported to a file from this sheet.
 */
data class SignoutCheckViewState(
    val userId: String = "",
    val keysBackupState: KeysBackupState = KeysBackupState.Unknown,
    val hasBeenExportedToFile: Async<Boolean> = Uninitialized,
) : MavericksState

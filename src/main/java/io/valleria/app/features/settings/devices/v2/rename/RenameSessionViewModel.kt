/*
 * Keeps the name being edited for one session and saves it. InitWithLastEditedName fills the
 * field, EditLocally records each change, and SaveModifications sends the trimmed name through
 * RenameSessionUseCase. Because the edited name lives in the view model's state, it outlasts a
 * recreated view and is shown again instead of being read anew. Results reach the screen only as
 * events.
 */
package io.valleria.app.features.settings.devices.v2.rename

import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * These args travel in the intent under Mavericks.KEY_ARG, and the state's secondary constructor
 * turns them into the initial state.
 */
@Parcelize
data class RenameSessionArgs(val deviceId: String) : Parcelable

data class RenameSessionViewState(
    val deviceId: String,
    val editedDeviceName: String = "",
) : MavericksState {
    constructor(args: RenameSessionArgs) : this(deviceId = args.deviceId)

    /** A blank name is not saved. */
    val canSave: Boolean get() = editedDeviceName.isNotBlank()
}

sealed interface RenameSessionAction : ViewMarker {
    data object InitWithLastEditedName : RenameSessionAction
    data class EditLocally(val editedName: String) : RenameSessionAction
    data object SaveModifications : RenameSessionAction
}

/**
 * ShowDeviceName sets the field's text, SessionRenamed closes the screen, and Error shows a
 * dialog.
 */
sealed interface RenameSessionViewEvent : BaseMarker {
    data class ShowDeviceName(val name: String) : RenameSessionViewEvent
    data object SessionRenamed : RenameSessionViewEvent
    data class Error(val error: Throwable) : RenameSessionViewEvent
}

/** Edits the name of the session [RenameSessionViewState.deviceId] and saves it on the homeserver. */
class RenameSessionViewModel(
    initialState: RenameSessionViewState,
    private val getDeviceFullInfoUseCase: GetDeviceFullInfoUseCase,
    private val renameSessionUseCase: RenameSessionUseCase,
) : EventViewModel<RenameSessionViewState, RenameSessionAction, RenameSessionViewEvent>(initialState) {

    interface Factory : AssistedViewModelFactory<RenameSessionViewModel, RenameSessionViewState> {
        override fun create(initialState: RenameSessionViewState): RenameSessionViewModel
    }

    companion object : MavericksViewModelFactory<RenameSessionViewModel, RenameSessionViewState> by HiltMavericksViewModelFactory(
        RenameSessionViewModel::class.java
    )

    override fun handle(action: RenameSessionAction) {
        when (action) {
            RenameSessionAction.InitWithLastEditedName -> handleInitWithLastEditedName()
            is RenameSessionAction.EditLocally -> setState { copy(editedDeviceName = action.editedName) }
            RenameSessionAction.SaveModifications -> handleSaveModifications()
        }
    }

    /** The name being edited, else the session's name as the homeserver has it. */
    private fun handleInitWithLastEditedName() = withState { state ->
        if (state.editedDeviceName.isNotEmpty()) {
            // A non-empty edited name wins, so a field already changed is not reset to the stored
            // name. An empty one, including a field the user cleared, reads the homeserver's name.
            _viewEvents.post(RenameSessionViewEvent.ShowDeviceName(state.editedDeviceName))
            return@withState
        }
        viewModelScope.launch {
            // Only the first emission is taken. A missing info or a missing display name gives an
            // empty name, which leaves Save off.
            val name = getDeviceFullInfoUseCase.execute(state.deviceId).first()?.deviceInfo?.displayName.orEmpty()
            // The name is stored before it is shown, so canSave agrees with the field.
            setState { copy(editedDeviceName = name) }
            _viewEvents.post(RenameSessionViewEvent.ShowDeviceName(name))
        }
    }

    /**
     * A blank name is refused here as well, not only by the disabled button. Example: "  " is
     * blank, so nothing is sent, while " Phone " passes and is saved as "Phone".
     */
    private fun handleSaveModifications() = withState { state ->
        if (!state.canSave) return@withState
        viewModelScope.launch {
            // The use case also refreshes the sessions, and a failure in either step comes back as
            // Error.
            renameSessionUseCase.execute(state.deviceId, state.editedDeviceName.trim())
                .onSuccess { _viewEvents.post(RenameSessionViewEvent.SessionRenamed) }
                .onFailure { _viewEvents.post(RenameSessionViewEvent.Error(it)) }
        }
    }
}

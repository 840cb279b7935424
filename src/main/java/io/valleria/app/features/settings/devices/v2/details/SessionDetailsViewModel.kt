/*
 * Holds one session's DeviceFullInfo for the details screen and copies single values to the
 * clipboard on request. The state starts from the device id in SessionDetailsArgs. The init block
 * then follows GetDeviceFullInfoUseCase for that id and stores each non-null result as Success. A
 * copy request writes to the clipboard first and then posts an event for the view to confirm it.
 */
package io.valleria.app.features.settings.devices.v2.details

import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.settings.devices.v2.DeviceFullInfo
import io.valleria.app.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.utils.ClipboardHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionDetailsArgs(val deviceId: String) : Parcelable

data class SessionDetailsViewState(
    val deviceId: String,
    val deviceFullInfo: Async<DeviceFullInfo> = Uninitialized,
) : MavericksState {
    /**
     * Lets Mavericks build the initial state straight from the fragment's arguments.
     */
    constructor(args: SessionDetailsArgs) : this(deviceId = args.deviceId)
}

sealed interface SessionDetailsAction : ViewMarker {
    data class CopyToClipboard(val content: String) : SessionDetailsAction
}

sealed interface SessionDetailsViewEvent : BaseMarker {
    data object ContentCopiedToClipboard : SessionDetailsViewEvent
}

/** The details of the session [SessionDetailsViewState.deviceId], and a copy of any of them to the clipboard. */
class SessionDetailsViewModel(
    initialState: SessionDetailsViewState,
    private val getDeviceFullInfoUseCase: GetDeviceFullInfoUseCase,
    private val copyToClipboardUseCase: ClipboardHelper,
) : EventViewModel<SessionDetailsViewState, SessionDetailsAction, SessionDetailsViewEvent>(initialState) {

    interface Factory : AssistedViewModelFactory<SessionDetailsViewModel, SessionDetailsViewState> {
        override fun create(initialState: SessionDetailsViewState): SessionDetailsViewModel
    }

    companion object : MavericksViewModelFactory<SessionDetailsViewModel, SessionDetailsViewState> by HiltMavericksViewModelFactory(
        SessionDetailsViewModel::class.java
    )

    /**
     * Collected in viewModelScope; a null emission leaves the last stored info in place rather
     * than clearing it.
     */
    init {
        getDeviceFullInfoUseCase.execute(initialState.deviceId)
            .onEach { info -> if (info != null) setState { copy(deviceFullInfo = Success(info)) } }
            .launchIn(viewModelScope)
    }

    override fun handle(action: SessionDetailsAction) {
        when (action) {
            is SessionDetailsAction.CopyToClipboard -> {
                copyToClipboardUseCase.copyToClipboard(action.content)
                // Posted after the copy, so the toast appears only once the text is on the
                // clipboard.
                _viewEvents.post(SessionDetailsViewEvent.ContentCopiedToClipboard)
            }
        }
    }
}

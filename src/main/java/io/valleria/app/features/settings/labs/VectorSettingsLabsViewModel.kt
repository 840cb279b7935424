/*
 * Turns each labs action into homeserver work in viewModelScope. It records this device's client
 * information for the active session, or deletes the recorded information. The state class is
 * empty, so the only output is a Failure event when the work throws. The Factory interface and the
 * companion object let Mavericks create the view model through HiltMavericksViewModelFactory.
 */
package io.valleria.app.features.settings.labs

import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.core.session.clientinfo.DeleteMatrixClientInfoUseCase
import io.valleria.app.core.session.clientinfo.UpdateMatrixClientInfoUseCase
import io.valleria.core.base.EventViewModel
import kotlinx.coroutines.launch

/** The labs page's work on the homeserver: this device's client information, recorded or deleted. */
class VectorSettingsLabsViewModel(
    initialState: VectorSettingsLabsViewState,
    private val activeSessionHolder: ActiveSessionHolder,
    private val updateMatrixClientInfoUseCase: UpdateMatrixClientInfoUseCase,
    private val deleteMatrixClientInfoUseCase: DeleteMatrixClientInfoUseCase,
) : EventViewModel<VectorSettingsLabsViewState, VectorSettingsLabsAction, VectorSettingsLabsViewEvent>(initialState) {

    interface Factory : AssistedViewModelFactory<VectorSettingsLabsViewModel, VectorSettingsLabsViewState> {
        override fun create(initialState: VectorSettingsLabsViewState): VectorSettingsLabsViewModel
    }

    /**
     * Mavericks looks up this companion to build the view model, and the delegate receives the
     * class to create.
     */
    companion object : MavericksViewModelFactory<VectorSettingsLabsViewModel, VectorSettingsLabsViewState> by HiltMavericksViewModelFactory(
        VectorSettingsLabsViewModel::class.java
    )

    override fun handle(action: VectorSettingsLabsAction) {
        /**
         * Each action gets its own coroutine, so two quick toggles can run side by side.
         */
        viewModelScope.launch {
            // Any error from either use case is caught here and posted as Failure rather than
            // thrown.
            runCatching {
                when (action) {
                    VectorSettingsLabsAction.UpdateClientInfo -> updateMatrixClientInfoUseCase.execute(activeSessionHolder.getActiveSession())
                    VectorSettingsLabsAction.DeleteRecordedClientInfo -> deleteMatrixClientInfoUseCase.execute()
                }
            }.onFailure { _viewEvents.post(VectorSettingsLabsViewEvent.Failure(it)) }
        }
    }
}

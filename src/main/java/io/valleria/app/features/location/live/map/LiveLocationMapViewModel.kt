/*
 * On creation it starts collecting the room's list of live shares into the state. StopSharing, its
 * one action, runs the stop use case for the room taken from the current state.
 */
package io.valleria.app.features.location.live.map

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.location.LocationTracker
import io.valleria.app.features.location.live.StopLiveLocationShareUseCase
import io.valleria.app.features.location.live.tracking.LocationSharingServiceConnection
import io.valleria.auth.api.session.Session
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** Follows the room's live location shares for the map, and stops the user's own. */
class LiveLocationMapViewModel(
    initialState: LiveLocationMapViewState,
    private val session: Session,
    getListOfUserLiveLocationUseCase: GetListOfUserLiveLocationUseCase,
    private val locationSharingServiceConnection: LocationSharingServiceConnection,
    private val stopLiveLocationShareUseCase: StopLiveLocationShareUseCase,
    private val locationTracker: LocationTracker
) : MavericksViewModel<LiveLocationMapViewState>(initialState) {

    interface Factory : AssistedViewModelFactory<LiveLocationMapViewModel, LiveLocationMapViewState> {
        override fun create(initialState: LiveLocationMapViewState): LiveLocationMapViewModel
    }

    /**
     * The companion is the factory that Mavericks looks up, and creation is delegated to
     * HiltMavericksViewModelFactory for this class.
     */
    companion object : MavericksViewModelFactory<LiveLocationMapViewModel, LiveLocationMapViewState> by HiltMavericksViewModelFactory(LiveLocationMapViewModel::class.java)

    init {
        /**
         * launchIn ties the collection to viewModelScope, so it ends when the view model is
         * cleared. Each emitted list replaces the previous one whole.
         */
        getListOfUserLiveLocationUseCase.execute(initialState.roomId)
            .onEach { setState { copy(userLocations = it) } }
            .launchIn(viewModelScope)
    }

    fun handle(action: LiveLocationMapAction) {
        when (action) {
            // awaitState reads the state after any pending setState calls. The use case's Boolean
            // result, false when the user has no running share, is not used here.
            LiveLocationMapAction.StopSharing -> viewModelScope.launch { stopLiveLocationShareUseCase.execute(awaitState().roomId) }
        }
    }

}

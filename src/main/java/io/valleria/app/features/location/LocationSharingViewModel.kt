/*
 * Registers itself with the location tracker on creation and keeps the latest distinct location in
 * state, which the map fragment draws. Sharing now builds a location message from that location,
 * tied to a thread when one is set, and closes the screen; live sharing only posts the event that
 * starts the service; the tracker's no-provider signal becomes an error event. Clearing the view
 * model unregisters it, which stops the tracker once no other callback remains.
 */
package io.valleria.app.features.location

import app.chat.message.LocationSharingState
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.home.room.detail.location.LocationPinProvider
import io.valleria.app.features.location.domain.usecase.CompareLocationsUseCase
import io.valleria.app.features.location.live.tracking.LocationSharingAndroidService
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.message.LocationAsset
import io.valleria.chat.api.session.room.model.message.LocationInfo
import io.valleria.chat.api.session.room.model.message.MessageLocationContent
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent
import io.valleria.core.base.EventViewModel
import io.valleria.core.settings.VectorPreferences
import kotlinx.coroutines.launch

/**
 * Follows the device's location while the sharing screen is open and sends it to the room as a
 * location message ("m.location") when the user shares it.
 */
class LocationSharingViewModel(
    initialState: LocationSharingState,
    private val locationTracker: LocationTracker,
    private val locationPinProvider: LocationPinProvider,
    private val session: Session,
    private val compareLocationsUseCase: CompareLocationsUseCase,
    private val vectorPreferences: VectorPreferences
) : EventViewModel<LocationSharingState, LocationSharingAction, LocationSharingViewEvents>(initialState), LocationTracker.Callback {

    interface Factory : AssistedViewModelFactory<LocationSharingViewModel, LocationSharingState> {
        override fun create(initialState: LocationSharingState): LocationSharingViewModel
    }

    companion object : MavericksViewModelFactory<LocationSharingViewModel, LocationSharingState> by HiltMavericksViewModelFactory(LocationSharingViewModel::class.java) {
        /** The asset of a location message that is where the sender is. */
        const val LOCATION_ASSET_SELF = "m.self"
    }

    /**
     * Sets the user id, then starts tracking; start may hand over the device's last known location
     * at once, or report that no provider is enabled.
     */
    init {
        setState { copy(userId = session.myUserId) }
        locationTracker.addCallback(this)
        locationTracker.start()
    }

    override fun handle(action: LocationSharingAction) {
        when (action) {
            LocationSharingAction.CurrentUserLocationSharing -> handleCurrentUserLocationSharing()
            is LocationSharingAction.StartLiveLocationSharing -> withState { state ->
                _viewEvents.post(LocationSharingViewEvents.StartLiveLocationService(
                    LocationSharingAndroidService.RoomArgs(session.sessionId, state.roomId, action.durationMillis)))
            }
        }
    }

    /**
     * Without a location yet nothing is sent. A location (48.85, 2.35) with an uncertainty of 12.0
     * gives the geo URI "geo:48.85,2.35;u=12.0" and the body "Location was shared at
     * geo:48.85,2.35;u=12.0".
     */
    private fun handleCurrentUserLocationSharing() = withState { state ->
        val location = state.lastKnownUserLocation ?: return@withState
        val geoUri = location.toGeoUri()
        val body = "Location was shared at $geoUri"
        // The same geo URI fills the content's geoUri and its location info; a root thread event
        // id makes the message an m.thread relation to that event.
        session.roomService.get(state.roomId)?.getRead()?.sendMessage(
            MessageLocationContent(
                body = body,
                geoUri = geoUri,
                locationInfo = LocationInfo(geoUri = geoUri),
                timestampMillis = System.currentTimeMillis(),
                text = body,
                locationAsset = LocationAsset(type = LOCATION_ASSET_SELF),
                relatesTo = state.rootThreadEventId?.let { RelationDefaultContent(type = "m.thread", eventId = it) }
            )
        )
        _viewEvents.post(LocationSharingViewEvents.Close)
    }

    /** A location update that is the same place as the last one changes nothing. */
    override fun onLocationUpdate(locationData: LocationData) {
        // Launched because the comparison suspends on a computation dispatcher; the state is read
        // inside, so the check is against the latest stored location.
        viewModelScope.launch {
            val last = awaitState().lastKnownUserLocation
            // A first location is always kept; after that, one less than a metre from the last is
            // dropped, so the state, and the map drawn from it, changes only for a move of a metre
            // or more.
            if (last == null || !compareLocationsUseCase.execute(last, locationData)) {
                setState { copy(lastKnownUserLocation = locationData) }
            }
        }
    }

    override fun onNoLocationProviderAvailable() {
        _viewEvents.post(LocationSharingViewEvents.LocationNotAvailableError)
    }

    override fun onCleared() {
        // Unregisters before clearing; the tracker stops its updates when this was its last
        // callback.
        locationTracker.removeCallback(this)
        super.onCleared()
    }
}

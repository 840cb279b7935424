/*
 * Keeps the initial state built from the sharing arguments, the pin location and its owner's id,
 * and sets no new state afterwards. Mavericks creates it through the companion.
 */
package io.valleria.app.features.location.preview

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.home.room.detail.location.LocationPinProvider
import io.valleria.app.features.location.LocationTracker
import io.valleria.auth.api.session.Session

/** Holds the shared location that a timeline item opened in the preview. */
class LocationPreviewViewModel(
    initialState: LocationPreviewViewState,
    private val session: Session,
    private val locationPinProvider: LocationPinProvider,
    private val locationTracker: LocationTracker
) : MavericksViewModel<LocationPreviewViewState>(initialState) {

    /**
     * The initial state is passed in at creation, while the other constructor arguments are
     * injected.
     */
    interface Factory : AssistedViewModelFactory<LocationPreviewViewModel, LocationPreviewViewState> {
        override fun create(initialState: LocationPreviewViewState): LocationPreviewViewModel
    }

    companion object : MavericksViewModelFactory<LocationPreviewViewModel, LocationPreviewViewState> by HiltMavericksViewModelFactory(LocationPreviewViewModel::class.java)
}

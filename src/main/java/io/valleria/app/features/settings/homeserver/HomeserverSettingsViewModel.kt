/*
 * Builds the homeserver screen's state from the session. The address and capabilities are copied
 * once at creation. The federation version is fetched asynchronously into an Async field, and
 * again on each Refresh.
 */
package io.valleria.app.features.settings.homeserver

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.HomeServerCapabilities
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.federation.FederationVersion
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker

/** The homeserver of the session: its address, its software (as it tells other servers) and what it allows. */
data class HomeServerSettingsViewState(
    val homeserverUrl: String = "",
    val homeServerCapabilities: HomeServerCapabilities = HomeServerCapabilities(),
    val federationVersion: Async<FederationVersion> = Uninitialized,
) : MavericksState

/**
 * Refresh is the only action; it comes from the error row's retry.
 */
sealed interface HomeserverSettingsAction : ViewMarker {
    object Refresh : HomeserverSettingsAction
}

/**
 * No view events are defined, so none are posted.
 */
sealed interface HomeserverSettingsViewEvents : BaseMarker

/**
 * Owns HomeServerSettingsViewState; handle maps Refresh to a new federation version request.
 */
class HomeserverSettingsViewModel(
    initialState: HomeServerSettingsViewState,
    private val session: Session,
) : EventViewModel<HomeServerSettingsViewState, HomeserverSettingsAction, HomeserverSettingsViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<HomeserverSettingsViewModel, HomeServerSettingsViewState> {
        override fun create(initialState: HomeServerSettingsViewState): HomeserverSettingsViewModel
    }

    companion object : MavericksViewModelFactory<HomeserverSettingsViewModel, HomeServerSettingsViewState> by HiltMavericksViewModelFactory(
        HomeserverSettingsViewModel::class.java
    )

    init {
        setState { copy(homeserverUrl = session.homeServerUrl, homeServerCapabilities = session.getServerInfo().capabilities) }
        fetchFederationVersion()
    }

    private fun fetchFederationVersion() {
        // Loading is set first, so a retry moves the screen off its error row. execute then stores
        // Success with the version or Fail with the thrown error. A Refresh during a running
        // request starts a second one, and each result is stored when it arrives.
        setState { copy(federationVersion = Loading()) }
        suspend { session.federationService().getFederationVersion() }.execute { copy(federationVersion = it) }
    }

    override fun handle(action: HomeserverSettingsAction) {
        when (action) {
            HomeserverSettingsAction.Refresh -> fetchFederationVersion()
        }
    }
}

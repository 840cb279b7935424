/*
 * Holds the identity server's policies for the legals page. Loading starts at creation and again
 * on each Refresh. Every load first marks the section as present and loading. Then a coroutine
 * asks the session's identity service for the policies and stores Success, Fail or, when no
 * identity server is configured, a hidden section.
 */
package io.valleria.app.features.settings.legals

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.identity.IdentityServiceError
import io.valleria.auth.api.identity.ServerPolicy
import io.valleria.auth.api.session.Session
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.launch

/** The policies of the identity server that the account uses; [hasIdentityServer] false when it uses none. */
data class LegalsState(
    val hasIdentityServer: Boolean = true,
    val identityServer: Async<List<ServerPolicy>> = Uninitialized,
) : MavericksState

/**
 * The page's only action; it reloads the identity server's policies.
 */
sealed interface LegalsAction : ViewMarker {
    object Refresh : LegalsAction
}

/**
 * No events are declared; the page works from state alone.
 */
sealed interface LegalsViewEvents : BaseMarker

class LegalsViewModel(
    initialState: LegalsState,
    private val session: Session,
    stringProvider: StringProvider,
) : EventViewModel<LegalsState, LegalsAction, LegalsViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<LegalsViewModel, LegalsState> {
        override fun create(initialState: LegalsState): LegalsViewModel
    }

    companion object : MavericksViewModelFactory<LegalsViewModel, LegalsState> by HiltMavericksViewModelFactory(LegalsViewModel::class.java)

    /**
     * The policies start loading as soon as the view model exists, so the first screen shows the
     * spinner.
     */
    init {
        loadIdentityServerPolicies()
    }

    private fun loadIdentityServerPolicies() {
        // Resetting hasIdentityServer to true means a reload after a "no identity server" answer
        // shows the section again, with the spinner, until the new result arrives.
        setState { copy(hasIdentityServer = true, identityServer = Loading()) }
        viewModelScope.launch {
            // Every error is caught, and the when below sorts it.
            val result = runCatching { session.identityService().getPolicies() }
            setState {
                when (val error = result.exceptionOrNull()) {
                    // exceptionOrNull is null only on success, so getOrThrow cannot throw here.
                    null -> copy(identityServer = Success(result.getOrThrow()))
                    // This error hides the section rather than showing it as a failure;
                    // identityServer goes back to Uninitialized.
                    IdentityServiceError.NoIdentityServerConfigured -> copy(hasIdentityServer = false, identityServer = Uninitialized)
                    else -> copy(identityServer = Fail(error))
                }
            }
        }
    }

    override fun handle(action: LegalsAction) {
        when (action) {
            LegalsAction.Refresh -> loadIdentityServerPolicies()
        }
    }
}

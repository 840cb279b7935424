/*
 * Keeps the discovery page's state from two flows: the account data that names the identity
 * server, and the account's 3PIDs. Whenever either changes, refreshShares asks the identity server
 * which 3PIDs it shares. publish then sorts them into e-mail and phone lists, each marked shared,
 * not shared or in progress. Actions from the page change the server in account data, or start,
 * finish, cancel and revoke sharing, then republish; failures reach the page as Failure view
 * events.
 */
package io.valleria.app.features.discovery

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.identity.IdentityServiceError
import io.valleria.auth.api.session.Session
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.resources.StringProvider
import io.valleria.common.event.SolsaFen
import io.valleria.services.flow.toFlowSession
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

sealed interface DiscoverySettingsAction : ViewMarker {
    /** Sets the identity server to [url], or to none when null. */
    data class ChangeIdentityServer(val url: String?) : DiscoverySettingsAction
    /**
     * Starts sharing; the 3PID shows as in progress until it is finalised or cancelled.
     */
    data class ShareThreePid(val threePid: SolsaFen) : DiscoverySettingsAction
    /** Shares [threePid] once its mail link was followed, or with the [code] texted to the phone number. */
    data class FinalizeBind3pid(val threePid: SolsaFen, val code: String? = null) : DiscoverySettingsAction
    data class CancelBinding(val threePid: SolsaFen) : DiscoverySettingsAction
    /**
     * Stops sharing, then asks the identity server again.
     */
    data class RevokeThreePid(val threePid: SolsaFen) : DiscoverySettingsAction
    /** Asks the identity server again which 3PIDs it shares (once its terms are accepted). */
    object RetrieveBinding : DiscoverySettingsAction
}

sealed interface DiscoverySettingsViewEvents : BaseMarker {
    data class Failure(val throwable: Throwable) : DiscoverySettingsViewEvents
}

/** The account's identity server, kept in its account data under [IDENTITY_SERVER_TYPE]. */
class DiscoverySettingsViewModel(
    initialState: DiscoverySettingsState,
    private val session: Session,
    private val stringProvider: StringProvider,
) : EventViewModel<DiscoverySettingsState, DiscoverySettingsAction, DiscoverySettingsViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<DiscoverySettingsViewModel, DiscoverySettingsState> {
        override fun create(initialState: DiscoverySettingsState): DiscoverySettingsViewModel
    }

    companion object : MavericksViewModelFactory<DiscoverySettingsViewModel, DiscoverySettingsState> by HiltMavericksViewModelFactory(
        DiscoverySettingsViewModel::class.java
    ) {
        /**
         * The account data type whose content holds the server under "base_url".
         */
        const val IDENTITY_SERVER_TYPE = "m.identity_server"
    }

    private val identityService = session.identityService()
    /**
     * The latest 3PIDs from the session flow; publish builds both lists from it.
     */
    private var threePids: List<SolsaFen> = emptyList()
    /**
     * The keys of the last successful lookUp.
     */
    private var shared: Set<SolsaFen> = emptySet()
    /**
     * The 3PIDs between the start of sharing and its finish or cancel; in publish this wins over
     * shared.
     */
    private val inProgress = mutableSetOf<SolsaFen>()
    private var termsAsked = false

    init {
        session.toFlowSession().liveUserAccountData(IDENTITY_SERVER_TYPE)
            .onEach { event ->
                val url = event.getOrNull()?.content?.get("base_url") as? String
                // A missing, non-string or blank base_url all mean no server, so "" gives null.
                val server = url?.takeIf { it.isNotBlank() }?.let { ServerAndPolicies(it) }
                setState { copy(identityServer = Success(server)) }
                refreshShares()
                // The policies arrive later and are applied only if the server in state is still
                // this one. If the state moved to another url meanwhile, they are dropped.
                if (server != null) runCatching { identityService.getPolicies() }.onSuccess { policies ->
                    setState { if (identityServer()?.serverUrl == server.serverUrl) copy(identityServer = Success(server.copy(policies = policies))) else this }
                }
            }
            .launchIn(viewModelScope)
        // Each new list replaces threePids before the shares are asked again.
        session.toFlowSession().observeThreePids(rebind = true)
            .onEach { threePids = it; refreshShares() }
            .launchIn(viewModelScope)
    }

    /** Asks the identity server which of the account's 3PIDs it shares. */
    private suspend fun refreshShares() {
        // awaitState reads the state the caller already updated. With no server, both lists are
        // published with every 3PID marked not shared and no sharing pending.
        if (awaitState().identityServer()?.serverUrl == null) {
            shared = emptySet()
            inProgress.clear()
            return publish()
        }
        // The keys of the lookUp result become the shared set; on failure both lists show the
        // error.
        runCatching { identityService.lookUp(threePids) }
            .onSuccess { shared = it.keys; publish() }
            .onFailure {
                setState { copy(emailList = Fail(it), phoneNumbersList = Fail(it)) }
                // The page asks once for the terms that the identity server wants accepted (both lists refresh it).
                if (it is IdentityServiceError.TermsNotSignedException && !termsAsked) {
                    termsAsked = true
                    _viewEvents.post(DiscoverySettingsViewEvents.Failure(it))
                }
            }
    }

    private fun publish() {
        // With email true it keeps only Email entries; with false it keeps all the others, so any
        // non-Email 3PID lands in the phone list.
        fun infos(email: Boolean) = threePids.filter { (it is SolsaFen.Email) == email }.map {
            PidInfo(it, Success(when (it) {
                in inProgress -> SharedState.BINDING_IN_PROGRESS
                in shared -> SharedState.SHARED
                else -> SharedState.NOT_SHARED
            }))
        }
        setState { copy(emailList = Success(infos(email = true)), phoneNumbersList = Success(infos(email = false))) }
    }

    /**
     * Runs the block on the view-model scope. A throw skips the block's later steps, so a failed
     * startBindThreePid never marks the 3PID in progress.
     */
    private fun act(block: suspend () -> Unit) = viewModelScope.launch {
        runCatching { block() }.onFailure { _viewEvents.post(DiscoverySettingsViewEvents.Failure(it)) }
    }

    override fun handle(action: DiscoverySettingsAction) {
        when (action) {
            is DiscoverySettingsAction.ChangeIdentityServer -> viewModelScope.launch {
                // Writes the url, or null to disconnect. On success the state takes the new server
                // without policies, because only the account-data collector fetches them.
                runCatching { session.accountDataService().updateUserAccountData(IDENTITY_SERVER_TYPE, mapOf("base_url" to action.url)) }
                    .onSuccess { setState { copy(identityServer = Success(action.url?.let(::ServerAndPolicies))) } }
                    .onFailure { _viewEvents.post(DiscoverySettingsViewEvents.Failure(it)) }
            }
            is DiscoverySettingsAction.ShareThreePid -> act {
                identityService.startBindThreePid(action.threePid)
                inProgress += action.threePid
                publish()
            }
            is DiscoverySettingsAction.FinalizeBind3pid -> act {
                identityService.finalizeBindThreePid(action.threePid, action.code)
                // Removed before refreshShares, so the refreshed lists show the 3PID as shared or
                // not, no longer in progress.
                inProgress -= action.threePid
                refreshShares()
            }
            is DiscoverySettingsAction.CancelBinding -> {
                identityService.cancelBindThreePid(action.threePid)
                inProgress -= action.threePid
                publish()
            }
            is DiscoverySettingsAction.RevokeThreePid -> act {
                identityService.unbindThreePid(action.threePid)
                refreshShares()
            }
            // Not wrapped in act, as refreshShares catches the lookUp failure itself.
            DiscoverySettingsAction.RetrieveBinding -> viewModelScope.launch { refreshShares() }
        }
    }
}

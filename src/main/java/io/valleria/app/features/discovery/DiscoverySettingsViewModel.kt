package io.valleria.app.features.discovery

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.resources.StringProvider
import io.valleria.services.flow.toFlowSession
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

sealed interface DiscoverySettingsAction : ViewMarker {
    /** Sets the identity server to [url], or to none when null. */
    data class ChangeIdentityServer(val url: String?) : DiscoverySettingsAction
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
        const val IDENTITY_SERVER_TYPE = "m.identity_server"
    }

    init {
        session.toFlowSession().liveUserAccountData(IDENTITY_SERVER_TYPE)
            .onEach { event ->
                val url = event.getOrNull()?.content?.get("base_url") as? String
                setState { copy(identityServer = Success(url?.takeIf { it.isNotBlank() }?.let(::ServerAndPolicies))) }
            }
            .launchIn(viewModelScope)
    }

    override fun handle(action: DiscoverySettingsAction) {
        when (action) {
            is DiscoverySettingsAction.ChangeIdentityServer -> viewModelScope.launch {
                runCatching { session.accountDataService().updateUserAccountData(IDENTITY_SERVER_TYPE, mapOf("base_url" to action.url)) }
                    .onSuccess { setState { copy(identityServer = Success(action.url?.let(::ServerAndPolicies))) } }
                    .onFailure { _viewEvents.post(DiscoverySettingsViewEvents.Failure(it)) }
            }
        }
    }
}

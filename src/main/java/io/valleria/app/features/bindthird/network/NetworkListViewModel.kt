/*
 * Loads and holds the list of blockchain networks for a network picker. `init` subscribes once to
 * the session's "m.ca_network" config and also starts a remote fetch. Each config value is
 * converted through Moshi into `ChainsResponse`. It is filtered when the screen type is
 * "SetThreshold" and stored as a `Success` list in state. Remote failures reach the UI only as
 * `Failure` view events, never as state.
 */
package io.valleria.app.features.bindthird.network

import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.HiltMavericksViewModelFactory
import di.AssistedViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.sessionScope
import io.valleria.chat.api.session.room.model.ChainInfo
import io.valleria.chat.api.session.room.model.ChainsResponse
import io.valleria.common.di.MoshiProvider
import io.valleria.common.utils.UrlUtils
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import kotlinx.coroutines.launch
import timber.log.Timber
import io.valleria.core.resources.StringProvider
import io.valleria.app.R
import java.util.Locale

class NetworkListViewModel @AssistedInject constructor(
    @Assisted initialState: NetworkListState,
    val session: Session,
    private val stringProvider: StringProvider,
) : EventViewModel<NetworkListState, ViewMarker, NetworkListEvents>(initialState) {


    @AssistedFactory
    interface Factory : AssistedViewModelFactory<NetworkListViewModel, NetworkListState> {
        override fun create(initialState: NetworkListState): NetworkListViewModel
    }

    /**
     * Mavericks builds this view model through the Hilt-backed factory, which in turn uses the
     * assisted `Factory` above.
     */
    companion object : MavericksViewModelFactory<NetworkListViewModel, NetworkListState> by HiltMavericksViewModelFactory<NetworkListViewModel, NetworkListState>(
        NetworkListViewModel::class.java
    )

    /**
     * Null when the configured string is blank, and that null is passed on to
     * `getCryptoNetworkRemote`.
     */
    private val waasApiUrl = UrlUtils.ensureTrailingSlash(stringProvider.getString(R.string.waas_api_url)).takeIf { it.isNotBlank() }

    init {
        // Any error thrown while setting up the observer is swallowed here, so the screen simply
        // keeps its initial list state.
        viewModelScope.launch {
            try {
                observerNewtWorkList()
            } catch (_: Throwable) {
            }
        }
    }

    override fun handle(action: ViewMarker) {
        // Every action sent here must be a `NetworkListAction`; any other `ViewMarker` makes the
        // cast throw.
        handle(action as NetworkListAction)
    }

    fun handle(action: NetworkListAction) {
        when (action) {
            NetworkListAction.GetNetworkList -> handleGetNetworkList()
            is NetworkListAction.UpdateSelectNetwork -> setState {
                copy(selectNetworkName = action.networkInfo.name)
            }
        }
    }

    private fun handleGetNetworkList() = withState {
        // Once a list has been loaded, later `GetNetworkList` actions do nothing, so repeated
        // requests never refetch.
        if (it.newtWorkList is Success) return@withState
        viewModelScope.launch {
            try {
                session.appConfigService.getCryptoNetworkRemote(waasApiUrl)
            } catch (failure: Throwable) {
                _viewEvents.post(NetworkListEvents.Failure(failure))
            }
        }
    }

    private fun observerNewtWorkList() = withState {
        // Read once from the state snapshot at subscription, so a later change to `type` does not
        // alter filtering.
        val isSetThreshold = it.type == "SetThreshold"
        session.sessionScope().launch {
            // The collection runs in the session's scope, not in `viewModelScope`; unchanged
            // config values are dropped before reaching `execute`.
            session.appConfigService.getConfigsLiveData("m.ca_network", null).distinctUntilChanged().asFlow().execute { async ->
                val map = async()?.getOrNull() as Map<String, *>?
                val chainsResponse = map?.let {
                    val adapter = MoshiProvider.providesMoshi().adapter(ChainsResponse::class.java)
                    try {
                        // A map that does not fit `ChainsResponse` is logged and becomes null,
                        // which then yields an empty list below.
                        adapter.fromJsonValue(map)
                    } catch (e: Throwable) {
                        Timber.e(e, "To model failed : $e")
                        null
                    }
                }
                // Missing or unparseable config still ends as `Success(emptyList())` rather than
                // an error state.
                var data: List<ChainInfo> = chainsResponse?.data ?: emptyList()
                if (isSetThreshold) {
                    // Keep only Ethereum, Solana and BNB Smart Chain networks
                    val filterData = data.mapNotNull {
                        val names =
                            listOf(it.id, it.name, it.shortName).map { it.lowercase(Locale.ROOT) }
                        if (names.isEmpty()) {
                            null
                        } else {
                            val isOk = names.any {
                                // Matching is exact after lower-casing, so a chain with shortName
                                // "BSC" passes as "bsc", but "BSC Mainnet" does not.
                                it == "eth" || it == "ethereum" || it == "solana" || it == "sol" || it == "bsc" || it == "bnb smart chain" || it == "binance smart chain"
                            }
                            it.takeIf { isOk }
                        }
                    }
                    data = filterData
                }
                copy(newtWorkList = Success(data))
            }
        }
        // Fetching starts alongside the observer, and its errors are posted as events.
        viewModelScope.launch {
            try {
                session.appConfigService.getCryptoNetworkRemote(waasApiUrl)
            } catch (failure: Throwable) {
                _viewEvents.post(NetworkListEvents.Failure(failure))
            }
        }
    }
}

package io.valleria.app.features.discovery

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.auth.api.identity.ServerPolicy
import io.valleria.common.event.SolsaFen

/**
 * The identity server the account uses (null: none), as its account data says, and whether it
 * shares each of the account's e-mail addresses and phone numbers.
 */
data class DiscoverySettingsState(
    val identityServer: Async<ServerAndPolicies?> = Uninitialized,
    val emailList: Async<List<PidInfo>> = Uninitialized,
    val phoneNumbersList: Async<List<PidInfo>> = Uninitialized,
) : MavericksState

/** An e-mail address or phone number of the account, and whether the identity server shares it. */
data class PidInfo(val threePid: SolsaFen, val isShared: Async<SharedState>)

enum class SharedState { SHARED, NOT_SHARED, BINDING_IN_PROGRESS }

/** An identity server and the policies it publishes. */
data class ServerAndPolicies(val serverUrl: String, val policies: List<ServerPolicy> = emptyList())

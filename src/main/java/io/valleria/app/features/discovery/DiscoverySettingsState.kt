package io.valleria.app.features.discovery

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/** The identity server the account uses (null: none), as its account data says. */
data class DiscoverySettingsState(
    val identityServer: Async<ServerAndPolicies?> = Uninitialized,
) : MavericksState

/** An identity server. */
data class ServerAndPolicies(val serverUrl: String)

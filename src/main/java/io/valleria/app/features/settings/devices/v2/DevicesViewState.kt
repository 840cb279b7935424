package io.valleria.app.features.settings.devices.v2

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.features.settings.devices.CurrentSessionCrossSigningInfo

/** The session manager's main page: this session, a preview of the others, and what it recommends. */
data class DevicesViewState(
    val currentSessionCrossSigningInfo: CurrentSessionCrossSigningInfo? = null,
    val devices: Async<List<DeviceFullInfo>> = Uninitialized,
    val unverifiedSessionsCount: Int = 0,
    val inactiveSessionsCount: Int = 0,
    val isLoading: Boolean = false,
    val isShowingIpAddress: Boolean = false,
) : MavericksState

package io.valleria.app.features.settings.devices.v2.othersessions

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.features.settings.devices.v2.DeviceFullInfo
import io.valleria.app.features.settings.devices.v2.filter.DeviceManagerFilterType

data class OtherSessionsViewState(
    val devices: Async<List<DeviceFullInfo>> = Uninitialized,
    val currentFilter: DeviceManagerFilterType = DeviceManagerFilterType.ALL_SESSIONS,
    val excludeCurrentDevice: Boolean = false,
    /** In the select mode a tap selects or deselects a session; the selected ones can be signed out together. */
    val isSelectModeEnabled: Boolean = false,
    val selectedDeviceIds: Set<String> = emptySet(),
    val isLoading: Boolean = false,
    val isShowingIpAddress: Boolean = false,
) : MavericksState {
    constructor(args: OtherSessionsArgs) : this(
        currentFilter = args.defaultFilter,
        excludeCurrentDevice = args.excludeCurrentDevice,
    )
}

package io.valleria.app.features.settings.devices.v2.list

import io.valleria.app.features.settings.devices.v2.DeviceFullInfo

/** What [SessionInfoView] shows of a session, and which of its parts. */
data class SessionInfoViewState(
    val isCurrentSession: Boolean,
    val deviceFullInfo: DeviceFullInfo,
    val isVerifyButtonVisible: Boolean = true,
    val isDetailsButtonVisible: Boolean = true,
    val isLastActivityVisible: Boolean = false,
    val isShowingIpAddress: Boolean = false,
)

/*
 * The actions the other sessions page sends to its view model: filtering, multi-selection, signing
 * out the selected sessions with password re-authentication, and showing or hiding addresses.
 */
package io.valleria.app.features.settings.devices.v2.othersessions

import io.valleria.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import io.valleria.core.base.ViewMarker

sealed interface OtherSessionsAction : ViewMarker {
    data class FilterDevices(val filterType: DeviceManagerFilterType) : OtherSessionsAction
    data class SetSelectModeEnabled(val isEnabled: Boolean) : OtherSessionsAction
    data class ToggleSelectionForDevice(val deviceId: String) : OtherSessionsAction
    data object SelectAll : OtherSessionsAction
    data object DeselectAll : OtherSessionsAction
    data object MultiSignout : OtherSessionsAction
    data class PasswordAuthDone(val password: String) : OtherSessionsAction
    data object ReAuthCancelled : OtherSessionsAction
    data object ToggleIpAddressVisibility : OtherSessionsAction
}

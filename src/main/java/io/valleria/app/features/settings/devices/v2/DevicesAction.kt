/*
 * The actions of the session manager's main page, each dispatched in the v2 DevicesViewModel's
 * handle.
 */
package io.valleria.app.features.settings.devices.v2

import io.valleria.core.base.ViewMarker

sealed interface DevicesAction : ViewMarker {
    data object MultiSignoutOtherSessions : DevicesAction
    data class PasswordAuthDone(val password: String) : DevicesAction
    data object ReAuthCancelled : DevicesAction
    data object ToggleIpAddressVisibility : DevicesAction
}

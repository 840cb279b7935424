package io.valleria.app.features.settings.devices.v2

import io.valleria.core.settings.VectorPreferences

/** Shows, or hides, the address each session was last seen from in the session manager's screens. */
class ToggleIpAddressVisibilityUseCase(
    private val vectorPreferences: VectorPreferences,
) {
    fun execute() {
        vectorPreferences.setIpAddressVisibilityInDeviceManagerScreens(!vectorPreferences.showIpAddressInSessionManagerScreens())
    }
}

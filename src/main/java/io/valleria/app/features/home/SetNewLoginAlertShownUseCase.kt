package io.valleria.app.features.home

import io.valleria.core.settings.VectorPreferences

/** Remembers that the user was told that the session [deviceId] signed in. */
class SetNewLoginAlertShownUseCase(private val vectorPreferences: VectorPreferences) {
    fun execute(deviceId: String) = vectorPreferences.setNewLoginAlertShownForDevice(deviceId)
}

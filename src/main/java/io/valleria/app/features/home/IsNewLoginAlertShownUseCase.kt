package io.valleria.app.features.home

import io.valleria.core.settings.VectorPreferences

/** Whether the user was already told that the session [deviceId] signed in to their account. */
class IsNewLoginAlertShownUseCase(private val vectorPreferences: VectorPreferences) {
    fun execute(deviceId: String): Boolean = vectorPreferences.isNewLoginAlertShownForDevice(deviceId)
}

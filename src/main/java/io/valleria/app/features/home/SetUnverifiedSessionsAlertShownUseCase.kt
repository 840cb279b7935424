package io.valleria.app.features.home

import io.valleria.core.settings.VectorPreferences
import io.valleria.lib.core.utils.timer.Clock

/** Remembers when the user was last told about these unverified sessions. */
class SetUnverifiedSessionsAlertShownUseCase(
    private val vectorPreferences: VectorPreferences,
    private val clock: Clock,
) {
    fun execute(deviceIds: List<String>) {
        val now = clock.now()
        deviceIds.forEach { vectorPreferences.setUnverifiedSessionsAlertLastShownMillis(it, now) }
    }
}

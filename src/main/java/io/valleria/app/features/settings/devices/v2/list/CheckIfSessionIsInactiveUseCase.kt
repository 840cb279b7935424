package io.valleria.app.features.settings.devices.v2.list

import io.valleria.lib.core.utils.timer.Clock
import java.util.concurrent.TimeUnit

/** A session not seen for [SESSION_INACTIVE_AFTER_DAYS] days is inactive; one never seen is not judged. */
class CheckIfSessionIsInactiveUseCase(
    private val clock: Clock,
) {
    fun execute(lastSeenTs: Long?): Boolean {
        lastSeenTs ?: return false
        return clock.now() - lastSeenTs >= TimeUnit.DAYS.toMillis(SESSION_INACTIVE_AFTER_DAYS)
    }

    companion object {
        const val SESSION_INACTIVE_AFTER_DAYS = 90L
    }
}

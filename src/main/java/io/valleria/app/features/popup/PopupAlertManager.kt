package io.valleria.app.features.popup

import io.valleria.core.resources.StringProvider
import io.valleria.lib.core.utils.timer.Clock

/**
 * Queues the in-app alerts (verification requests, incoming calls...) and shows one at a time.
 */
class PopupAlertManager(private val clock: Clock, private val stringProvider: StringProvider) {
    data class Alert(val uid: String, val title: String, val description: String?, val createdAt: Long)

    private val alerts = ArrayDeque<Alert>()

    fun postAlert(uid: String, title: String, description: String?) {
        cancelAlert(uid)
        alerts.addLast(Alert(uid, title, description, clock.now()))
    }

    fun cancelAlert(uid: String) {
        alerts.removeAll { it.uid == uid }
    }

    /** The alert shown now: the oldest one still queued. */
    fun currentAlert(): Alert? = alerts.firstOrNull()

    fun cancelAll() = alerts.clear()
}

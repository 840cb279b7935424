package io.valleria.app.features.crypto.keysrequest

import android.content.Context
import io.valleria.app.features.popup.PopupAlertManager
import io.valleria.auth.api.session.Session
import io.valleria.core.date.DateFormatter

/**
 * Answers other devices' requests for room keys while a session is active.
 */
class KeyRequestHandler(
    private val context: Context,
    private val popupAlertManager: PopupAlertManager,
    private val dateFormatter: DateFormatter,
) {
    var session: Session? = null
        private set

    fun start(session: Session) {
        this.session = session
    }

    fun stop() {
        session = null
    }
}

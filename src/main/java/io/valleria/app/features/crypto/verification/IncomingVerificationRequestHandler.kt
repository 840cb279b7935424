package io.valleria.app.features.crypto.verification

import android.content.Context
import io.valleria.app.features.popup.PopupAlertManager
import io.valleria.auth.api.session.Session
import io.valleria.lib.core.utils.timer.Clock
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the verification requests that other devices send while a session is active.
 */
class IncomingVerificationRequestHandler(
    private val context: Context,
    private val avatarRenderer: Provider<*>,
    private val popupAlertManager: PopupAlertManager,
    private val coroutineScope: CoroutineScope,
    private val clock: Clock,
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

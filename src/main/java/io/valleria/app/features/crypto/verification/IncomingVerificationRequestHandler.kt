package io.valleria.app.features.crypto.verification

import android.content.Context
import androidx.fragment.app.FragmentActivity
import io.valleria.app.R
import io.valleria.app.features.crypto.verification.user.UserVerificationBottomSheet
import io.valleria.app.features.popup.PopupAlertManager
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.crypto.verification.VerificationListener
import io.valleria.chat.api.session.crypto.verification.VerificationState
import io.valleria.lib.core.utils.timer.Clock
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the verification requests that other devices send while a session is active: an alert for
 * each incoming request (View opens the verification sheet on it), withdrawn once the request is
 * answered, done or cancelled.
 */
class IncomingVerificationRequestHandler(
    private val context: Context,
    private val avatarRenderer: Provider<*>,
    private val popupAlertManager: PopupAlertManager,
    private val coroutineScope: CoroutineScope,
    private val clock: Clock,
) : VerificationListener {
    var session: Session? = null
        private set

    fun start(session: Session) {
        stop()
        this.session = session
        // A session without crypto set up has no requests to tell of.
        runCatching { session.cryptoService() }.getOrNull()?.addVerificationListener(this)
    }

    fun stop() {
        session?.let { runCatching { it.cryptoService() }.getOrNull() }?.removeListener(this)
        session = null
    }

    override fun onVerificationStateChanged(transactionId: String, otherUserId: String, state: VerificationState) {
        val request = session?.cryptoService()?.verificationService()?.getRequest(otherUserId, transactionId)
        val uid = "verificationRequest_$transactionId"
        if (request?.isIncoming == true && state == VerificationState.REQUEST) {
            val name = session?.userCache?.get(otherUserId)?.displayName ?: otherUserId
            val isSelf = otherUserId == session?.myUserId
            popupAlertManager.postAlert(uid, context.getString(R.string.verification_request_incoming, name), request.otherDeviceId) { activity ->
                (activity as? FragmentActivity)?.let { UserVerificationBottomSheet.show(it.supportFragmentManager, otherUserId, isSelf, transactionId) }
            }
        } else {
            popupAlertManager.cancelAlert(uid)
        }
    }
}

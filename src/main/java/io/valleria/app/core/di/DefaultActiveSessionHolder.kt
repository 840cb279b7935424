/*
 * Uses the session data source as the single store of the active session: readers cast its current
 * value, and setActiveSession and clearActiveSession are the only writers here. Setting a session
 * posts it, attaches the error forwarder and starts the handlers. Clearing stops the handlers in
 * the reverse order, empties the data source and then closes the session. Clearing between two
 * sets is what stops the first session's handlers.
 */
package io.valleria.app.core.di

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.valleria.app.features.call.CallManager
import io.valleria.app.features.crypto.keysrequest.KeyRequestHandler
import io.valleria.app.features.crypto.verification.IncomingVerificationRequestHandler
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.SessionDefaults
import io.valleria.core.analytics.DecryptionFailureTracker
import io.valleria.core.base.BaseApplication
import io.valleria.core.cache.CacheStore
import io.valleria.core.notification.PushRuleTriggerListener
import io.valleria.core.push.UnifiedPushHelper
import io.valleria.core.session.SessionListener
import io.valleria.common.network.NetworkEvent
import io.valleria.common.network.NetworkEventListener
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the active session in the app-wide data source, and starts and stops the session-bound
 * handlers with it; the React app hears of each sign-in and sign-out.
 */
class DefaultActiveSessionHolder(
    private val activeSessionDataSource: SessionDefaults,
    private val keyRequestHandler: KeyRequestHandler,
    private val incomingVerificationRequestHandler: IncomingVerificationRequestHandler,
    private val callManager: CallManager,
    private val pushRuleTriggerListener: PushRuleTriggerListener,
    private val sessionListener: SessionListener,
    private val sessionInitializer: SessionInitializer,
    private val sessionParams: SessionParams,
    private val cacheStore: CacheStore,
    private val context: Context,
    private val unifiedPushHelper: UnifiedPushHelper,
    private val globalScope: CoroutineScope,
    private val dispatchers: DispatcherSource,
    private val decryptionFailureTracker: DecryptionFailureTracker,
) : ActiveSessionHolder {
    /** Tells the app's screens, on the main thread, of the global errors of the active session. */
    private val globalErrorForwarder = NetworkEventListener { event ->
        val error = when (event) {
            is NetworkEvent.InvalidToken -> SessionListener.SessionError.InvalidToken(event.softLogout)
            is NetworkEvent.ConsentNotGivenError -> SessionListener.SessionError.ConsentNotGiven(event.consentUri)
            else -> null
        }
        // A new Handler is made per event and posts to the main looper, so onGlobalError runs on
        // the main thread whatever thread the event came from. Any event kind other than these two
        // maps to null and is dropped.
        if (error != null) Handler(Looper.getMainLooper()).post { sessionListener.onGlobalError(error) }
    }

    /**
     * Derived from getSafeActiveSession on each call, so the two never disagree.
     */
    override fun hasActiveSession(): Boolean = getSafeActiveSession() != null

    /**
     * A null value gives null, and a value that is not a Session throws ClassCastException.
     */
    override fun getSafeActiveSession(): Session? = activeSessionDataSource.currentValue as Session?

    override fun getActiveSession(): Session =
        getSafeActiveSession() ?: throw IllegalStateException("No session is signed in")

    override fun setActiveSession(session: Session) {
        activeSessionDataSource.post(session)
        // The forwarder is a single field, so the listener removed on clear is the same object
        // added here.
        session.addListener(globalErrorForwarder)
        keyRequestHandler.start(session)
        incomingVerificationRequestHandler.start(session)
        callManager.onSessionStarted(session)
        pushRuleTriggerListener.startWithSession(session)
        // The failure tracker starts last and, in clearActiveSession, stops first.
        decryptionFailureTracker.start()
        (context.applicationContext as? BaseApplication)?.notifyLoginState(true)
    }

    override fun clearActiveSession() {
        // With no session this returns at once. A second clear therefore does nothing and reports
        // no login state.
        val session = getSafeActiveSession() ?: return
        session.removeListener(globalErrorForwarder)
        decryptionFailureTracker.stop()
        pushRuleTriggerListener.stop()
        callManager.onSessionClosed()
        incomingVerificationRequestHandler.stop()
        keyRequestHandler.stop()
        // The session leaves the data source before close is called on it.
        activeSessionDataSource.post(null)
        session.close()
        (context.applicationContext as? BaseApplication)?.notifyLoginState(false)
    }
}

/*
 * Shows an incoming call as ringing while a foreground service runs. onIncomingCallRinging starts
 * the service with a call id. onStartCommand looks that call up in the call manager and, if it
 * still rings, shows the incoming call notification, posts an in-app alert and listens to the
 * call. When the call leaves the ringing state, onStateUpdate cancels the alert on the main thread
 * and stops the service, but only if that call is the one held in ringingCall. ringingCall is the
 * state these callbacks share, and onDestroy detaches from it.
 */
package io.valleria.app.core.services

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import app.bluetooth.InjectableCallService
import calls.CallState
import io.valleria.app.R
import io.valleria.app.features.call.CallArgs
import io.valleria.app.features.call.CallManager
import io.valleria.app.features.call.VectorCallActivity
import io.valleria.app.features.call.webrtc.WebRtcCall
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.popup.PopupAlertManager
import io.valleria.core.notification.NotificationUtils

/**
 * Rings for an incoming call while it rings: the call's notification and an in-app alert, each of
 * which opens the call screen, where the call is answered or declined.
 */
class CallAndroidService : InjectableCallService(), WebRtcCall.Listener {
    lateinit var popupAlertManager: PopupAlertManager
    lateinit var avatarRenderer: AvatarRenderer
    lateinit var callManager: CallManager
    lateinit var notificationUtils: NotificationUtils

    private val mainHandler = Handler(Looper.getMainLooper())
    private var ringingCall: WebRtcCall? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, a missing extra or an id the call manager no longer knows all give a null
        // call here.
        val call = intent?.getStringExtra(EXTRA_CALL_ID)?.let { callManager.getCallById(it) }
        if (call == null || call.mxCall.state != CallState.Ringing) {
            // The service stops only when nothing is ringing. A stale start that arrives while
            // another call rings is ignored, and the service keeps running for that call.
            if (ringingCall == null) {
                // Started with startForegroundService: the system asks for startForeground before it stops.
                startForeground(NOTIFICATION_ID, notificationUtils.buildIncomingCallNotification(Intent(), getString(R.string.call_ended), ""))
                // The placeholder notification is removed at once, so the "call ended" text is
                // never left behind.
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
            return START_NOT_STICKY
        }
        // A newer ringing call replaces the older one. Removing the listener first means the old
        // call's later updates cannot stop the service that now rings for the new call.
        ringingCall?.removeListener(this)
        ringingCall = call.also { it.addListener(this) }
        val mxCall = call.mxCall
        val args = CallArgs(mxCall.roomId, mxCall.callId, mxCall.opponentUserId, isIncomingCall = true, isVideoCall = mxCall.isVideoCall)
        val title = getString(if (mxCall.isVideoCall) R.string.call_incoming_video else R.string.call_incoming_voice)
        // Every startForeground uses the same NOTIFICATION_ID, so each ringing call replaces the
        // notification rather than adding one.
        startForeground(NOTIFICATION_ID, notificationUtils.buildIncomingCallNotification(VectorCallActivity.newIntent(this, args), title, mxCall.opponentUserId))
        // The alert is keyed by the call id so that onStateUpdate can cancel exactly this alert.
        popupAlertManager.postAlert(mxCall.callId, title, mxCall.opponentUserId) { activity ->
            activity.startActivity(VectorCallActivity.newIntent(activity, args))
        }
        return START_NOT_STICKY
    }

    /** Answered, declined or ended: the call no longer rings. */
    override fun onStateUpdate(call: WebRtcCall) {
        // Updates that still report Ringing change nothing here.
        if (call.mxCall.state == CallState.Ringing) return
        call.removeListener(this)
        // The cleanup runs on the main looper, the thread where onStartCommand also reads and
        // writes ringingCall.
        mainHandler.post {
            popupAlertManager.cancelAlert(call.callId)
            // A call that has since been replaced only cancels its own alert. The service stays up
            // for the newer call.
            if (ringingCall === call) {
                ringingCall = null
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
    }

    override fun onDestroy() {
        ringingCall?.removeListener(this)
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_CALL_ID = "EXTRA_CALL_ID"
        private const val NOTIFICATION_ID = 6480

        /** Rings for the incoming call [callId] of the call manager. */
        fun onIncomingCallRinging(context: Context, callId: String) {
            // When the service is started this way, it must call startForeground soon after. That
            // is why both branches of onStartCommand call it, even the branch that stops right
            // away.
            ContextCompat.startForegroundService(context, Intent(context, CallAndroidService::class.java).putExtra(EXTRA_CALL_ID, callId))
        }
    }
}

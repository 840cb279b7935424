package io.valleria.app.features.call

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.format.DateUtils
import androidx.core.view.isVisible
import io.valleria.app.core.ui.views.CurrentCallsView

/**
 * Shows the calls of [callManager] that last on this bar, with the time since the first one
 * connected ([tick] renders it again a second later).
 */
fun CurrentCallsView.renderCalls(callManager: CallManager, tick: Runnable) {
    val calls = callManager.getCalls()
    removeCallbacks(tick)
    isVisible = calls.isNotEmpty()
    if (calls.isEmpty()) return
    val connectedAt = calls.first().connectedAtMillis
    bindCalls(calls, DateUtils.formatElapsedTime((connectedAt?.let { SystemClock.elapsedRealtime() - it } ?: 0) / 1000))
    if (connectedAt != null) postDelayed(tick, 1000)
}

/** The screen of the first call that lasts, null with none. */
fun CallManager.returnToCallIntent(context: Context): Intent? {
    val mxCall = getCalls().firstOrNull()?.mxCall ?: return null
    return VectorCallActivity.newIntent(context,
        CallArgs(mxCall.roomId, mxCall.callId, mxCall.opponentUserId, isIncomingCall = !mxCall.isOutgoing, isVideoCall = mxCall.isVideoCall))
}

package io.valleria.app.features.call.webrtc

import android.content.Context
import io.valleria.app.features.call.CallManager
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.SessionDefaults
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.push.UnifiedPushHelper

/**
 * The call manager over WebRTC: follows the active session's calls.
 */
class DefaultWebRtcCallManager(
    private val context: Context,
    private val activeSessionDataSource: SessionDefaults,
    private val analyticsTracker: AnalyticsTracker,
    private val unifiedPushHelper: UnifiedPushHelper,
    private val voipConfig: VoipConfig,
) : CallManager {
    private var session: Session? = null
    private val activeCalls = mutableSetOf<String>()

    override fun onSessionStarted(session: Session) {
        this.session = session
    }

    override fun onSessionClosed() {
        activeCalls.clear()
        session = null
    }

    override fun hasActiveCall(): Boolean = activeCalls.isNotEmpty()
}

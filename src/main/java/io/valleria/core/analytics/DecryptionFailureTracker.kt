package io.valleria.core.analytics

import io.valleria.auth.api.session.SessionDefaults
import io.valleria.lib.core.utils.timer.Clock

/**
 * Counts the messages that could not be decrypted and reports each failure once to analytics.
 */
class DecryptionFailureTracker(
    private val analyticsTracker: AnalyticsTracker,
    private val activeSessionDataSource: SessionDefaults,
    private val reportedDecryptionFailurePersistence: ReportedDecryptionFailurePersistence,
    private val clock: Clock,
) {
    @Volatile
    var isStarted = false
        private set

    fun start() {
        isStarted = true
    }

    fun stop() {
        isStarted = false
    }
}

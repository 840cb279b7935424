package io.valleria.app.features.analytics.impl

import android.content.Context
import io.valleria.core.analytics.AnalyticsClient
import io.valleria.core.analytics.ErrorTracker
import timber.log.Timber

/**
 * Error tracking. Errors are reported only while the user consents and the build enables
 * analytics; this build reports them to the app's log.
 */
class SentryAnalytics(private val context: Context, private val analyticsConfig: AnalyticsClient) : ErrorTracker {
    private var started = false

    fun startSentry() {
        started = analyticsConfig.isEnabled
    }

    fun stopSentry() {
        started = false
    }

    override fun trackError(throwable: Throwable) {
        if (started) Timber.tag("SentryAnalytics").e(throwable)
    }
}

package io.valleria.app.features.analytics.impl

import android.content.Context
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import io.valleria.core.analytics.AnalyticsClient
import io.valleria.core.analytics.ErrorTracker
import timber.log.Timber

/**
 * Error tracking with Sentry. It runs only while the user consents and the build enables analytics;
 * the project it reports to is the Sentry DSN of the manifest (io.sentry.dsn), and none is set,
 * so nothing leaves the device until a build sets one.
 */
class SentryAnalytics(private val context: Context, private val analyticsConfig: AnalyticsClient) : ErrorTracker {
    fun startSentry() {
        if (!analyticsConfig.isEnabled || Sentry.isEnabled()) return
        SentryAndroid.init(context) { options ->
            options.isEnableAutoSessionTracking = true
        }
        Timber.tag("SentryAnalytics").d("Sentry started")
    }

    fun stopSentry() {
        if (Sentry.isEnabled()) Sentry.close()
    }

    override fun trackError(throwable: Throwable) {
        Sentry.captureException(throwable)
    }
}

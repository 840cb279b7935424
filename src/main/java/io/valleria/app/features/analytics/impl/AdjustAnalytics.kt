package io.valleria.app.features.analytics.impl

import android.app.Application
import android.content.pm.PackageManager
import io.valleria.core.resources.BuildMeta
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import io.valleria.core.analytics.ValleRiaAnalyticsEvent
import timber.log.Timber

class AdjustAnalytics(private var buildMeta: BuildMeta) {
    /**
     * Switches on the Facebook SDK flags; sandbox builds also get app event logging.
     */
    fun agreeFacebookLogin() {
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        if (buildMeta.isSandbox) {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }
    }

    /**
     * Initialize Adjust SDK from AndroidManifest.xml meta-data
     */
    fun initAdjust(application: Application) {
        // Any failure is only printed, so startup continues without Adjust.
        try {
            val packageManager = application.packageManager
            val applicationInfo = packageManager.getApplicationInfo(
                application.packageName,
                PackageManager.GET_META_DATA
            )
            // metaData is null when the manifest declares no meta-data; the resulting exception is
            // caught below.
            val adjustIdentify = applicationInfo.metaData.getString("adjust.sdk.identify") ?: ""
            // Without an identifier the SDK is left uninitialized and only a debug line is logged.
            if (adjustIdentify.isNotBlank()) {
                // Sandbox builds report to the sandbox environment, all others to production.
                val environment = if (buildMeta.isSandbox) {
                    AdjustConfig.ENVIRONMENT_SANDBOX
                } else {
                    AdjustConfig.ENVIRONMENT_PRODUCTION
                }
                val config = AdjustConfig(application, adjustIdentify, environment)
                /** Change the verbosity of Adjust SDK logs. */
                config.setLogLevel(LogLevel.VERBOSE)
                /** Start the Adjust SDK. */
                Adjust.initSdk(config)
            } else {
                Timber.tag("ValleRiaApplication").d("Adjust identify empty error!")
            }
        } catch (e: Throwable) {
            // Adjust initialization error occurred
            e.printStackTrace()
        }
    }

    /**
     * Send analytics event to Adjust
     * @param event The ValleRiaAnalyticsEvent to send
     * @param data Optional data properties to include as partner parameters
     */
    fun sendEvent(event: ValleRiaAnalyticsEvent, data: Map<String, String>?) {
        // The token comes from the event itself. Data keys become partner parameters unchanged,
        // and null data sends the event without any.
        val adjustEvent = AdjustEvent(event.eventToken)

        data?.forEach { (key, value) ->
            adjustEvent.addPartnerParameter(key, value)
        }
        Adjust.trackEvent(adjustEvent)
    }
}

package io.valleria.app.features.analytics.impl

import android.content.Context
import com.posthog.PostHogInterface
import com.posthog.android.PostHogAndroid
import com.posthog.android.PostHogAndroidConfig
import io.valleria.core.analytics.AnalyticsClient
import io.valleria.core.resources.BuildMeta

/**
 * Builds the PostHog client of the build's PostHog project. It starts opted out: nothing is
 * captured until the user's consent opts it in.
 */
class PostHogFactory(
    private val context: Context,
    private val analyticsConfig: AnalyticsClient,
    private val buildMeta: BuildMeta,
) {
    /** Null where the build names no PostHog project. */
    fun createPosthog(): PostHogInterface? {
        val host = analyticsConfig.postHogHost ?: return null
        val apiKey = analyticsConfig.postHogApiKey ?: return null
        val config = PostHogAndroidConfig(apiKey = apiKey, host = host).apply {
            debug = buildMeta.isDebug
            optOut = true
            captureApplicationLifecycleEvents = false
            captureScreenViews = false
        }
        return PostHogAndroid.with(context, config)
    }
}

package io.valleria.app.features.analytics.impl

import android.content.Context
import io.valleria.core.analytics.AnalyticsClient
import io.valleria.core.resources.BuildMeta

/**
 * The PostHog client's factory, which the first commit's PostHogFactory_Factory makes. Nothing in
 * the tree asks it for a client: the app's analytics go to Firebase and Adjust.
 */
class PostHogFactory(
    private val context: Context,
    private val analyticsConfig: AnalyticsClient,
    private val buildMeta: BuildMeta,
)

package io.valleria.core.analytics

/**
 * Whether the build sends analytics, the policy shown when asking for consent, and the PostHog
 * project that events may go to (none where the build names none).
 */
class AnalyticsClient(
    val isEnabled: Boolean,
    val policyLink: String?,
    val postHogHost: String? = null,
    val postHogApiKey: String? = null,
)

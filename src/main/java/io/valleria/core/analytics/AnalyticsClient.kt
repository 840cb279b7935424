package io.valleria.core.analytics

/**
 * Whether the build sends analytics, and the policy shown when asking for consent.
 */
class AnalyticsClient(val isEnabled: Boolean, val policyLink: String?)

package io.valleria.core.analytics.plan

import io.valleria.core.analytics.AnalyticsEvent

/** The user created an account, and how they signed up. */
data class Signup(val authenticationType: AuthenticationType) : AnalyticsEvent {
    enum class AuthenticationType { Password, Apple, Facebook, GitHub, GitLab, Google, SSO, Other }

    override val name: String get() = "Signup"

    override val properties: Map<String, Any?>
        get() = mapOf("authenticationType" to authenticationType.name)
}

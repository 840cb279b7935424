/*
 * Translates each onboarding authentication type into the signup analytics type of the same name,
 * so sign-up events report how the account was created.
 */
package io.valleria.app.features.analytics.extensions

import io.valleria.app.features.onboarding.AuthenticationDescription
import io.valleria.core.analytics.plan.Signup

fun AuthenticationDescription.AuthenticationType.toAnalyticsType(): Signup.AuthenticationType {
    // This when has no else branch, so every type must be listed; a new onboarding type without a
    // line here fails to compile.
    return when (this) {
        AuthenticationDescription.AuthenticationType.Password -> Signup.AuthenticationType.Password
        AuthenticationDescription.AuthenticationType.Apple -> Signup.AuthenticationType.Apple
        AuthenticationDescription.AuthenticationType.Facebook -> Signup.AuthenticationType.Facebook
        AuthenticationDescription.AuthenticationType.GitHub -> Signup.AuthenticationType.GitHub
        AuthenticationDescription.AuthenticationType.GitLab -> Signup.AuthenticationType.GitLab
        AuthenticationDescription.AuthenticationType.Google -> Signup.AuthenticationType.Google
        AuthenticationDescription.AuthenticationType.SSO -> Signup.AuthenticationType.SSO
        AuthenticationDescription.AuthenticationType.Other -> Signup.AuthenticationType.Other
    }
}

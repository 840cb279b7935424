package io.valleria.app.features.onboarding

/** How the session in hand was obtained: by signing in, or by creating an account. */
sealed interface AuthenticationDescription {
    object Login : AuthenticationDescription
    object Register : AuthenticationDescription

    /** The way an account was signed up or in with. */
    enum class AuthenticationType { Password, Apple, Facebook, GitHub, GitLab, Google, SSO, Other }
}

package io.valleria.app.features.onboarding

/** How the session in hand was obtained: by signing in, or by creating an account. */
sealed interface AuthenticationDescription {
    object Login : AuthenticationDescription
    object Register : AuthenticationDescription
}

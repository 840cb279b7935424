/*
 * Authenticates the web login credentials against the given config and passes the new session on
 * as a login. A failure resets both loading flags and posts the error.
 */
package io.valleria.app.features.onboarding

import io.valleria.common.network.config.HomeServerConnectionConfig

internal suspend fun OnboardingViewModel.completeWebLogin(
    config: HomeServerConnectionConfig,
    action: OnboardingAction.WebLoginSuccess,
) {
    runCatching {
        val session = authenticationService.authenticate(config, action.credentials)
        onSessionCreated(session, AuthenticationDescription.Login)
    }.onFailure {
        setState { copy(isLoading = false, isSubmitting = false) }
        _viewEvents.post(OnboardingViewEvents.Failure(it))
    }
}

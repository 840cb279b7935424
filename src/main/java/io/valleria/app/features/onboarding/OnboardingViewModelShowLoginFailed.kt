/*
 * Emits a failure toast, not a progress one, once awaitState returns, using the localized
 * login-failed text when message is null.
 */
package io.valleria.app.features.onboarding

import res.Strings

internal suspend fun OnboardingViewModel.showLoginFailed(message: String?) {
	awaitState()
	_viewEvents.emit(
		OnboardingViewEvents.Toast(
			message = message ?: stringProvider.getString(Strings.loginFailed),
			isProgress = false,
			isFailure = true,
		),
	)
}

/*
 * Emits a progress toast once awaitState returns, using the localized logging-in text when message
 * is null.
 */
package io.valleria.app.features.onboarding

import res.Strings

internal suspend fun OnboardingViewModel.showLoggingProgress(message: String?) {
	awaitState()
	_viewEvents.emit(
		OnboardingViewEvents.Toast(
			message = message ?: stringProvider.getString(Strings.loggingInProgress),
			isProgress = true,
			isFailure = false,
		),
	)
}

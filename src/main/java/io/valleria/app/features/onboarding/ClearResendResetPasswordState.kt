/*
 * Only clears the loading flag and leaves all other state unchanged.
 */
package io.valleria.app.features.onboarding

internal suspend fun OnboardingViewModel.clearResendResetPasswordState() {
    setState { copy(isLoading = false) }
}

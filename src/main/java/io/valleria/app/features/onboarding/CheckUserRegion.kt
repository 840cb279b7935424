/*
 * Asks the login wizard for the homeserver's region. It then posts either brand login or an age
 * check, and shows a login failure on error.
 */
package io.valleria.app.features.onboarding

internal suspend fun OnboardingViewModel.checkUserRegion(
    homeserverUrl: String,
    brand: String,
) {
    runCatching { loginWizard.getRegion(homeserverUrl) }
        .onSuccess {
            setState { copy(isLoading = false) }
            // Only the exact string YES skips the age check.
            if (it.pass == "YES") {
                _viewEvents.post(OnboardingViewEvents.ContinueLoginWithBrand(brand))
            } else {
                _viewEvents.post(OnboardingViewEvents.ShowAgeCheck(brand))
            }
        }.onFailure {
            showLoginFailed(errorFormatter.format(it))
        }
}

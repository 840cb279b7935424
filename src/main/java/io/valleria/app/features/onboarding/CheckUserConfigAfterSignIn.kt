/*
 * Fetches the remote app config after sign-in, then either redirects to the guide page link or
 * continues the normal signed-in flow. A failure clears both loading flags and continues that flow
 * anyway.
 */
package io.valleria.app.features.onboarding

import io.valleria.auth.api.session.Session
import strings.StringKeys

internal suspend fun OnboardingViewModel.checkUserConfigAfterSignIn(
    session: Session,
    state: OnboardingViewState,
) {
    runCatching {
        val preference = session.appConfigService.getAppConfigRemote(stringProvider.getString(StringKeys.appConfigKey))
        setState { copy(isLoading = false, isSubmitting = false) }

        val guidePage = preference?.guidePage
        // Missing counts count as 0, so 150 followers against a threshold of 100 redirects.
        val shouldShowMessage = guidePage?.link != null && (state.socialProfiles?.get("followers_count") as? Int ?: 0) > (guidePage.followerCount ?: 0)
        if (shouldShowMessage) {
            _viewEvents.post(OnboardingViewEvents.OnRedirection(guidePage?.link!!))
            return
        }
        handleOnAccountSignedIn()
    }.onFailure {
        setState { copy(isLoading = false, isSubmitting = false) }
        handleOnAccountSignedIn()
    }
}

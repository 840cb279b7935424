/*
 * Sends the state's social profiles to the social profile service, then moves sign-in on: new
 * users go to getUserConfig, everyone else to handleOnAccountSignedIn.
 */
package io.valleria.app.features.onboarding

import io.valleria.auth.api.session.Session

suspend fun OnboardingViewModel.updateSocialInfo(session: Session, token: String, state: OnboardingViewState) {
	try {
		val socialProfileService = session.socialProfileService()
		val host = stringProvider.getString(apiHost.url())
		val accountId = matrix.b().b()
		// A null profile list is sent as an empty list rather than skipped.
		val profiles = state.socialProfiles.orEmpty()
		socialProfileService.updateSocialProfile(
			host = host,
			type = "twitter",
			accountId = accountId,
			token = token,
			accessToken = matrixOrgUrl,
			profiles = profiles,
		)

		// A null isNewUser counts as false, so the user takes the signed-in path.
		val isNewUser = session.sessionParams().credentials().isNewUser() == true
		if (isNewUser) {
			getUserConfig(session)
		} else {
			handleOnAccountSignedIn()
		}
	} catch (e: Throwable) {
		// Any throwable from the try block, including one from getUserConfig, still ends in
		// handleOnAccountSignedIn.
		handleOnAccountSignedIn()
	}
}

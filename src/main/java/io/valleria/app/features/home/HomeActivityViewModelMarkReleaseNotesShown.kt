package io.valleria.app.features.home

/**
 * Sets the app-layout onboarding flag to true; nothing here resets it.
 */
private suspend fun HomeActivityViewModel.markReleaseNotesOnboardingShown() {
    releaseNotesPreferencesStore.setAppLayoutOnboardingShown(true)
}

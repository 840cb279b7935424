/*
 * Stores that the release notes were shown, so later starts skip them.
 */
package io.valleria.app.features.home

internal suspend fun HomeActivityViewModel.markReleaseNotesOnboardingShown() {
    releaseNotesPreferencesStore.setAppLayoutOnboardingShown(true)
}

/*
 * Sends the release notes event only while the stored flag is still false.
 */
package io.valleria.app.features.home

internal suspend fun HomeActivityViewModel.showReleaseNotesUnlessShown(
    shown: Boolean
) {
    if (!shown) {
        _viewEvents.send(HomeActivityViewEvents.ShowReleaseNotes)
    }
}

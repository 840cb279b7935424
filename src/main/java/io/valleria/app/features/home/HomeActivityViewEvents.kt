package io.valleria.app.features.home

import io.valleria.core.base.BaseMarker

/** What the home view model tells the home screen once. */
sealed interface HomeActivityViewEvents : BaseMarker {
    /** Show what is new in this version. */
    object ShowReleaseNotes : HomeActivityViewEvents

    /** Ask whether the user agrees to analytics. */
    object ShowAnalyticsOptIn : HomeActivityViewEvents

    /** Tell the user that a new session signed in to their account. */
    data class OnNewSession(val deviceId: String) : HomeActivityViewEvents

    /** The user's cross-signing keys could not be set up. */
    data class CrossSigningFailure(val throwable: Throwable) : HomeActivityViewEvents
}

package io.valleria.app.features.home

import android.graphics.RectF
import io.valleria.core.base.ViewMarker

/** What the home screen asks its view model. */
sealed interface HomeActivityViewActions : ViewMarker {
    /** The screen is shown: check what it has to prompt for. */
    object ViewStarted : HomeActivityViewActions

    data class SwitchTab(val tab: HomeListDisplayMode) : HomeActivityViewActions

    /** Highlight [position] with the user guide of [type]; [UserGuideType.NON] hides it. */
    data class ShowUserGuide(val type: UserGuideType, val position: RectF?) : HomeActivityViewActions

    /** The user answered the analytics consent question. */

    /** The release notes were shown. */
    object ReleaseNotesShown : HomeActivityViewActions

    /** The user saw that a new session signed in. */
    object NewLoginAlertShown : HomeActivityViewActions
}

package io.valleria.app.features.call.conference

import io.valleria.core.base.ViewMarker

sealed class JitsiCallViewActions : ViewMarker {
    /** The SDK says the conference is joined, at [url]. */
    data class OnConferenceJoined(val url: String?) : JitsiCallViewActions()

    /** The SDK says the conference has ended or the screen may close. */
    object OnConferenceLeft : JitsiCallViewActions()
}

package io.valleria.app.features.call.conference

import io.valleria.core.base.BaseMarker
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions

sealed class JitsiCallViewEvents : BaseMarker {
    /** The screen's view joins the conference with [options]. */
    data class JoinConference(val options: JitsiMeetConferenceOptions) : JitsiCallViewEvents()

    /** There is no conference to join, or it has ended: the screen closes. */
    object Finish : JitsiCallViewEvents()
}

package io.valleria.app.features.call.conference

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.chat.api.session.widgets.model.Widget

/** The conference screen: the room's Jitsi widget it joins, and the conference's url once joined. */
data class JitsiCallViewState(
    val roomId: String,
    val widgetId: String,
    val enableVideo: Boolean,
    val widget: Async<Widget> = Uninitialized,
    val conferenceUrl: String? = null,
) : MavericksState {
    constructor(args: VectorJitsiActivity.Args) : this(args.roomId, args.widgetId, args.enableVideo)
}

package io.valleria.app.features.settings.devtools

import com.airbnb.mvrx.MavericksState
import io.valleria.chat.api.session.events.model.Event

/** The gossiping events (room key requests received and sent) of this device, oldest first. */
data class GossipingEventsPaperTrailState(
        val events: List<Event> = emptyList(),
) : MavericksState

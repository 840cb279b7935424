package io.valleria.app.features.settings.devtools

import com.airbnb.mvrx.MavericksState
import io.valleria.chat.api.session.events.model.Event

/** The room key requests that other devices sent to this one, and those this one sent (m.room_key_request to-device events), oldest first. */
data class KeyRequestListViewState(
        val incomingRequests: List<Event> = emptyList(),
        val outgoingRequests: List<Event> = emptyList(),
) : MavericksState

package io.valleria.app.features.spaces

import io.valleria.chat.api.session.room.model.RoomSummary

// Copy of the summary with only its other member ids cleared.
fun RoomSummary.forMenuState(): RoomSummary {
    // The receiver stays unchanged, and every other field carries over.
    return copy(
        otherMemberIds = emptyList(),
    )
}

/*
 * Unwraps each optional summary and passes its menu-state form downstream; an empty optional is
 * forwarded as null rather than skipped.
 */
package io.valleria.app.features.spaces

import io.valleria.chat.api.util.Optional
import kotlinx.coroutines.flow.FlowCollector
import io.valleria.chat.api.session.room.model.RoomSummary

class RoomSummaryMenuCollector(
    private val downstream: FlowCollector<RoomSummary?>,
) : FlowCollector<Optional<RoomSummary>> {
    override suspend fun emit(value: Optional<RoomSummary>) {
        downstream.emit(value.getOrNull()?.forMenuState())
    }
}

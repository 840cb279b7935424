/*
 * Exposes an optional room summary flow as a nullable one; each collection subscribes to the
 * source anew and emits once per source value.
 */
package io.valleria.app.features.spaces

import io.valleria.chat.api.util.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import io.valleria.chat.api.session.room.model.RoomSummary

class RoomSummaryMenuFlow(
    private val source: Flow<Optional<RoomSummary>>,
) : Flow<RoomSummary?> {
    override suspend fun collect(collector: FlowCollector<RoomSummary?>) {
        source.collect(RoomSummaryMenuCollector(collector))
    }
}

/*
 * Wraps a list flow so that each emitted list becomes a non-emptiness flag, computed only when
 * collected.
 */
package io.valleria.app.features.spaces

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BannedRoomMembersFlow(
    private val source: Flow<List<*>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BannedRoomMembersCollector(collector))
    }
}

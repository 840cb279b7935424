/*
 * Turns each incoming list into a Boolean that is true only when the list is non-empty.
 */
package io.valleria.app.features.spaces

import kotlinx.coroutines.flow.FlowCollector

class BannedRoomMembersCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        downstream.emit(value.isNotEmpty())
    }
}

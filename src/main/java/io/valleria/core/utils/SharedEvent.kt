/*
 * Turns a flow of EventStore values into the BaseMarker payloads that consumeFor returns for one
 * consumer id, dropping null results.
 */
package io.valleria.core.utils

import io.valleria.core.base.BaseMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun Flow<EventStore>.filterNotHandled(consumerId: String) = filterNotHandledBy(consumerId)

fun Flow<EventStore>.filterNotHandledBy(
    consumerId: String
): Flow<BaseMarker> = flow {
    this@filterNotHandledBy.collect { event ->
        event.consumeFor(consumerId)?.let { emit(it) }
    }
}

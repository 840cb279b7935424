/*
 * Events go into a shared flow with no replay. post never suspends, and once bufferSize events
 * wait for slow collectors, the oldest is dropped.
 */
package io.valleria.common.utils

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

open class EventBus(bufferSize: Int = 10) : EventEmitter {

    private val eventFlow = MutableSharedFlow<Any>(
        extraBufferCapacity = bufferSize,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun post(event: Any) {
        eventFlow.tryEmit(event)
    }

    override fun stream(): Flow<Any> {
        return eventFlow
    }
}

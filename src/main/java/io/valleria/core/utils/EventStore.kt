package io.valleria.core.utils

import io.valleria.core.base.BaseMarker

/**
 * A shared event that each consumer handles once: consumeFor gives the content to a consumer id
 * the first time only.
 */
class EventStore(private val content: BaseMarker) {
    private val consumers = mutableSetOf<String>()

    @Synchronized
    fun consumeFor(consumerId: String): BaseMarker? = if (consumers.add(consumerId)) content else null
}

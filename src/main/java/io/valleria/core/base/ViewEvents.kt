package io.valleria.core.base

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The one-off events of a view model (a toast, a navigation, a dialog): unlike the state, each is
 * handed once to each screen that listens (an activity and a sheet it shows may both listen to
 * the view model they share). Events posted while no screen listens wait until one does.
 */
class ViewEvents<E> {
    private val pending = mutableListOf<E>()
    private val listeners = mutableListOf<Channel<E>>()

    fun post(event: E) {
        synchronized(this) {
            if (listeners.isEmpty()) pending += event else listeners.forEach { it.trySend(event) }
        }
    }

    fun send(event: E) = post(event)

    fun emit(event: E) = post(event)

    fun stream(): Flow<E> = flow {
        val channel = Channel<E>(Channel.UNLIMITED)
        synchronized(this@ViewEvents) {
            pending.forEach { channel.trySend(it) }
            pending.clear()
            listeners += channel
        }
        try {
            for (event in channel) emit(event)
        } finally {
            synchronized(this@ViewEvents) { listeners -= channel }
        }
    }
}

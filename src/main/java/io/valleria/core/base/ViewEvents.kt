package io.valleria.core.base

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The one-off events of a view model (a toast, a navigation, a dialog): unlike the state, each is
 * handed to the screen once. Events posted while no screen listens wait until one does.
 */
class ViewEvents<E> {
    private val channel = Channel<E>(Channel.UNLIMITED)

    fun post(event: E) {
        channel.trySend(event)
    }

    fun send(event: E) = post(event)

    fun emit(event: E) = post(event)

    fun stream(): Flow<E> = channel.receiveAsFlow()
}

/*
 * Provides time-based Flow operators: chunk collects upstream values into lists and emits them on
 * each tick of a fixed-period ticker, and throttleFirst passes only the first value of each time
 * window. chunk runs the upstream collection and the ticker as producers inside one coroutineScope
 * and selects between them, so the ticker has to be cancelled before the scope can complete.
 */
package io.valleria.lib.core.utils.flow

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.selects.select

/**
 * Chunks values, it emits each x milliseconds.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun Flow<Any>.chunk(durationInMillis: Long): Flow<List<Any>> {
    require(durationInMillis > 0) { "Duration should be greater than 0" }
    return flow {
        coroutineScope {
            val events = ArrayList<Any>()
            val ticker = fixedPeriodTicker(this, durationInMillis)
            try {
                val upstreamValues = produce(capacity = Channel.CONFLATED) {
                    this@chunk.collect { send(it) }
                }
                while (isActive) {
                    // Reset on every pass, so only a tick can trigger an emission and values keep
                    // piling up between ticks.
                    var hasTimedOut = false
                    select<Any?> {
                        upstreamValues.onReceive {
                            events.add(it)
                        }
                        ticker.onReceive {
                            hasTimedOut = true
                        }
                    }
                    // Windows with no values emit nothing; toList copies the buffer so that
                    // clearing it does not change the emitted list.
                    if (hasTimedOut && events.isNotEmpty()) {
                        emit(events.toList())
                        events.clear()
                    }
                }
            } catch (closedException: ClosedReceiveChannelException) {
                // Upstream finished: flush what is left
                if (events.isNotEmpty()) {
                    emit(events.toList())
                }
            } finally {
                // The ticker loops forever, so the enclosing coroutineScope can only return once
                // it is cancelled.
                ticker.cancel()
            }
        }
    }
}

/**
 * Returns a channel that receives Unit every [delayMillis], after waiting [initialDelayMillis].
 */
fun fixedPeriodTicker(
    scope: CoroutineScope,
    delayMillis: Long,
    initialDelayMillis: Long = delayMillis
): ReceiveChannel<Unit> {
    require(delayMillis >= 0) { "Expected non-negative delay, but has $delayMillis ms" }
    require(initialDelayMillis >= 0) { "Expected non-negative initial delay, but has $initialDelayMillis ms" }
    // With a rendezvous channel, each send waits until the select takes the tick, so ticks do not
    // queue up while values are being emitted.
    return scope.produce(capacity = Channel.RENDEZVOUS) {
        delay(initialDelayMillis)
        while (true) {
            channel.send(Unit)
            delay(delayMillis)
        }
    }
}

fun Flow<Any>.throttleFirst(windowDuration: Long): Flow<Any> {
    return flow {
        var lastTime = SystemClock.elapsedRealtime()
        // Starts false so the first value passes; it becomes true once a value has been emitted in
        // the current window.
        var canEmit = false
        this@throttleFirst.collect { value ->
            val now = SystemClock.elapsedRealtime()
            val delta = now - lastTime
            if (delta >= windowDuration) {
                // Advances by whole windows only, keeping them aligned to the start time: with
                // window 100 and delta 250, lastTime moves forward by 200.
                lastTime += delta / windowDuration * windowDuration
                canEmit = false
            }
            if (!canEmit) {
                emit(value)
                canEmit = true
            }
        }
    }
}

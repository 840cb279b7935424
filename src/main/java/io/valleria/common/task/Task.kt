package io.valleria.common.task

import io.valleria.common.network.failure.getRetryDelay
import io.valleria.common.network.failure.shouldBeRetried
import kotlinx.coroutines.delay

/**
 * One unit of work of the SDK (a request to the homeserver, a database job...), run with [execute];
 * [executeRetry] runs it again on failures that may pass on a second try.
 */
interface Task<PARAMS, RESULT> {

    suspend fun execute(params: PARAMS): RESULT

    /**
     * Runs [execute]; on a failure that [shouldBeRetried] it waits (the server's retry delay, else
     * one second) and tries again, at most [remainingRetry] more times.
     */
    suspend fun executeRetry(params: PARAMS, remainingRetry: Int): RESULT {
        return try {
            execute(params)
        } catch (failure: Throwable) {
            if (remainingRetry > 0 && failure.shouldBeRetried()) {
                delay(failure.getRetryDelay(1_000L))
                executeRetry(params, remainingRetry - 1)
            } else {
                throw failure
            }
        }
    }
}

/*
 * Prepends one value to a flow, computing it on a given dispatcher each time the flow is
 * collected.
 */
package io.valleria.services.flow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

fun Flow<Any>.startWith(dispatcher: CoroutineDispatcher, supplier: suspend () -> Any): Flow<Any> = onStart {
    // Only the supplier switches dispatcher; emit runs back in the collector's context, as flows
    // require.
    val value = withContext(dispatcher) { supplier() }
    emit(value)
}

/*
 * Completes a suspended DApp lookup with the first DApp a flow emits, wrapped as Success; emit
 * only forwards to onDAppInfo.
 */
package io.miniapp.core.openplatform.miniapp

import io.miniapp.core.openplatform.common.apis.data.DAppDto
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

/** Completes a waiting DApp lookup with the received DApp. */
class DAppInfoCollector(
    val continuation: CancellableContinuation<DataResult<DAppDto>>
) : FlowCollector<DAppDto> {

    override suspend fun emit(value: DAppDto) {
        onDAppInfo(value)
    }

    suspend fun onDAppInfo(data: DAppDto) {
        // Skips resuming when the caller is cancelled or was already resumed by an earlier
        // emission.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(DataResult.Success(data)))
        }
    }
}

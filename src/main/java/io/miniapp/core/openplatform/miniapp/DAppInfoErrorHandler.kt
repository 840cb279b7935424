package io.miniapp.core.openplatform.miniapp

import io.miniapp.core.openplatform.common.apis.data.DAppDto
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

/** Completes a waiting DApp lookup with the failure raised by the flow. */
internal class DAppInfoErrorHandler(
    internal val continuation: CancellableContinuation<DataResult<DAppDto>>
) {

    suspend operator fun invoke(collector: FlowCollector<DAppDto>, error: Throwable) {
        error.printStackTrace()
        // Skipped once the lookup has completed or been cancelled. The error reaches the caller as
        // DataResult.Failure, not thrown.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(DataResult.Failure(error)))
        }
    }
}

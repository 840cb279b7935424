package io.miniapp.core.openplatform.miniapp

import io.miniapp.core.openplatform.common.apis.data.MiniAppDto
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

/** Completes a waiting lookup by id with the failure raised by the flow. */
internal class MiniAppByIdErrorHandler(
    internal val continuation: CancellableContinuation<DataResult<MiniAppDto>>
) {

    suspend operator fun invoke(collector: FlowCollector<MiniAppDto>, error: Throwable) {
        error.printStackTrace()
        // Skipped once the lookup has completed or been cancelled. The error arrives as
        // DataResult.Failure, not thrown.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(DataResult.Failure(error)))
        }
    }
}

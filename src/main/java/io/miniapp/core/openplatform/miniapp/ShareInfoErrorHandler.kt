package io.miniapp.core.openplatform.miniapp

import io.miniapp.core.openplatform.common.apis.data.AppShareInfoResp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

/** Completes a waiting share info request with the failure raised by the flow. */
internal class ShareInfoErrorHandler(
    internal val continuation: CancellableContinuation<DataResult<Map<String, String?>>>
) {

    suspend operator fun invoke(collector: FlowCollector<AppShareInfoResp>, error: Throwable) {
        error.printStackTrace()
        // Skipped once the request has completed or been cancelled. The caller receives
        // DataResult.Failure instead of an exception.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(DataResult.Failure(error)))
        }
    }
}

/*
 * Logs the throwable and hands it to the waiting batch caller as a Failure value instead of an
 * exception; the collector argument is not used.
 */
package io.miniapp.core.openplatform.miniapp

import io.miniapp.core.openplatform.common.apis.data.MiniAppResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

/** Completes a waiting batch request with the failure raised by the flow. */
internal class BatchGetMiniAppsErrorHandler(
    internal val continuation: CancellableContinuation<DataResult<List<MiniAppInfo>?>>
) {

    suspend operator fun invoke(collector: FlowCollector<MiniAppResponse>, throwable: Throwable) {
        throwable.printStackTrace()
        if (continuation.isActive) {
            // The error travels inside a successful Result, so the caller resumes normally and
            // must inspect the DataResult.
            continuation.resumeWith(Result.success(DataResult.Failure(throwable)))
        }
    }
}

package io.miniapp.core.openplatform.miniapp

import io.miniapp.core.openplatform.common.apis.data.MiniAppDto
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

/** Reports the failure to the service and completes the waiting lookup without an app. */
internal class MiniAppErrorHandler(
    internal val service: MiniAppServiceImpl,
    internal val continuation: CancellableContinuation<MiniAppDto?>
) {

    suspend operator fun invoke(collector: FlowCollector<MiniAppDto>, error: Throwable) {
        error.printStackTrace()
        // The service hears of every error, even when the lookup has already completed.
        service.handleError(error)
        if (continuation.isActive) {
            // A failure resumes with null, the same value as no app.
            continuation.resumeWith(Result.success(null))
        }
    }
}

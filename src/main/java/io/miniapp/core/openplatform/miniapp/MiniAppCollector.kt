/*
 * Completes a suspended lookup with the first emitted mini app as a bare nullable value rather
 * than a DataResult; emit forwards to onMiniApp.
 */
package io.miniapp.core.openplatform.miniapp

import io.miniapp.core.openplatform.common.apis.data.MiniAppDto
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

/** Completes a waiting lookup with the received mini app. */
class MiniAppCollector(
    val continuation: CancellableContinuation<MiniAppDto?>
) : FlowCollector<MiniAppDto> {

    override suspend fun emit(value: MiniAppDto) {
        onMiniApp(value)
    }

    suspend fun onMiniApp(data: MiniAppDto) {
        // Only the first emission resumes the caller.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(data))
        }
    }
}

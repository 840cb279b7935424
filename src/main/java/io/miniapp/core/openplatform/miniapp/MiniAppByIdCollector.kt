/*
 * Completes a suspended lookup by id with the first mini app a flow emits, wrapped as Success;
 * emit only forwards to onMiniAppById.
 */
package io.miniapp.core.openplatform.miniapp

import io.miniapp.core.openplatform.common.apis.data.MiniAppDto
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

/** Completes a waiting lookup by id with the received mini app. */
class MiniAppByIdCollector(
    val continuation: CancellableContinuation<DataResult<MiniAppDto>>
) : FlowCollector<MiniAppDto> {

    override suspend fun emit(value: MiniAppDto) {
        onMiniAppById(value)
    }

    suspend fun onMiniAppById(data: MiniAppDto) {
        // Later emissions and cancelled callers are ignored, so the continuation resumes at most
        // once.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(DataResult.Success(data)))
        }
    }
}

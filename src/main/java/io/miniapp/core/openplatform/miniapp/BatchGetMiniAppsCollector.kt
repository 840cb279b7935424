/*
 * Resumes a suspended batch request with the first response a flow emits; emit only forwards to
 * onResponse, which maps the items and completes the continuation.
 */
package io.miniapp.core.openplatform.miniapp

import app.display.toMiniAppInfo
import io.miniapp.core.openplatform.common.apis.data.MiniAppResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

/** Maps the returned apps and completes the waiting batch request. */
class BatchGetMiniAppsCollector(
    val continuation: CancellableContinuation<DataResult<List<MiniAppInfo>?>>
) : FlowCollector<MiniAppResponse> {

    override suspend fun emit(value: MiniAppResponse) {
        onResponse(value)
    }

    suspend fun onResponse(miniAppResponse: MiniAppResponse) {
        // Later emissions, or a caller that was cancelled, are ignored rather than resuming twice.
        if (continuation.isActive) {
            // A null items list yields Success(null), not an empty list.
            val miniAppInfos = miniAppResponse.items?.map { it.toMiniAppInfo() }
            continuation.resumeWith(Result.success(DataResult.Success(miniAppInfos)))
        }
    }
}

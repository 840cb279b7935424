/*
 * Completes a suspended share info request with the map taken from the first emitted response;
 * emit only forwards to onShareInfo.
 */
package io.miniapp.core.openplatform.miniapp

import io.miniapp.core.openplatform.common.apis.data.AppShareInfoResp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

/** Completes a waiting share info request with the received share info. */
class ShareInfoCollector(
    val continuation: CancellableContinuation<DataResult<Map<String, String?>>>
) : FlowCollector<AppShareInfoResp> {

    override suspend fun emit(value: AppShareInfoResp) {
        onShareInfo(value)
    }

    suspend fun onShareInfo(shareInfo: AppShareInfoResp) {
        if (continuation.isActive) {
            // Only the response's shareInfo map is passed on, and later emissions are ignored.
            continuation.resumeWith(Result.success(DataResult.Success(shareInfo.shareInfo)))
        }
    }
}

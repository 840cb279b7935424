/*
 * Completes a share request's continuation with share data. A cached shareInfoResponse is
 * converted directly; otherwise loadMiniAppInfo runs, and its result, or null, resumes the
 * continuation.
 */
package io.miniapp.core.openplatform.miniapp.ui

import io.miniapp.core.openplatform.miniapp.ShareDto
import kotlinx.coroutines.CancellableContinuation

internal class ShareInfoRequest(
    private val owner: DefaultWebViewFragment,
    private val continuation: CancellableContinuation<ShareDto?>
) : () -> Unit {
    override fun invoke() {
        val response = owner.shareInfoResponse
        if (response != null) {
            continuation.resumeWith(
                Result.success(owner.toShareDto(response))
            )
            // Returning here keeps the continuation from being resumed twice, which would throw.
            return
        }

        owner.loadMiniAppInfo { provider ->
            continuation.resumeWith(
                Result.success(provider?.let { owner.toShareDto(it) })
            )
        }
    }
}

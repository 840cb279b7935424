/*
 * Flow collector that serializes each received invite object to JSON with the shared Moshi
 * instance and resumes the waiting coroutine with that string.
 */
package io.miniapp.core.openplatform.miniapp.ui

import app.display.MoshiProvider
import io.miniapp.core.openplatform.common.apis.data.AppInviteDto
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

internal class InviteDtoCollector(
    private val continuation: CancellableContinuation<String?>
): FlowCollector<AppInviteDto> {
    override suspend fun emit(value: AppInviteDto) {
        val jsonAdapter = MoshiProvider.getSharedMoshi().adapter(AppInviteDto::class.java)
        continuation.resumeWith(Result.success(jsonAdapter.toJson(value)))
    }
}

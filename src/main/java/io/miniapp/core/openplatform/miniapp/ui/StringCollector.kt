/*
 * Flow collector that resumes the waiting coroutine with each string it receives, unchanged.
 */
package io.miniapp.core.openplatform.miniapp.ui

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

/** 自定义API-String 专用 */
private class StringCollector(
        private val continuation: CancellableContinuation<String?>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        continuation.resumeWith(Result.success(value))
    }
}

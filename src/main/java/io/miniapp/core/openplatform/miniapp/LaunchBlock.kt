/*
 * Runs one launch request. After any pending dismissal finishes, it picks the service launch path
 * by the concrete parameter type. It hands that path a callback that resumes the suspended caller
 * with the created app.
 */
package io.miniapp.core.openplatform.miniapp

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.resume

internal class LaunchBlock(
    private val dismissRequests: CompletableDeferred<Boolean>?,
    private val config: WebAppLaunchParameters,
    private val service: MiniAppServiceImpl,
    private val continuation: CancellableContinuation<IMiniApp?>
) {
    suspend fun run() {
        try {
            // Wait until pending dismissals have finished before launching.
            dismissRequests?.await()
            // Unknown parameter types resume the caller with null instead of launching.
            when (config) {
                is WebAppLaunchWithDialogParameters -> {
                    service.launchWithDialog(config, LaunchDialogCallback(continuation))
                }

                is WebAppLaunchWithParentParameters -> {
                    service.launchAndAttachTo(config, LaunchParentCallback(continuation))
                }

                is DAppLaunchWParameters -> service.launchDApp(
                    config, LaunchDAppCallback(continuation)
                )

                else -> continuation.resume(null)
            }
        } catch (t: Throwable) {
            // Any failure, including one from the awaited dismissal, resumes the caller with null
            // instead of propagating.
            continuation.resume(null)
        }
    }
}

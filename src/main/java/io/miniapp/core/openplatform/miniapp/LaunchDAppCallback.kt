/*
 * Resumes the suspended launch with the created app; LaunchBlock passes this callback for
 * DAppLaunchWParameters requests.
 */
package io.miniapp.core.openplatform.miniapp

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class LaunchDAppCallback(
    private val continuation: CancellableContinuation<IMiniApp?>
) : (IMiniApp) -> Unit {
    override fun invoke(miniApp: IMiniApp) {
        continuation.resume(miniApp)
    }
}

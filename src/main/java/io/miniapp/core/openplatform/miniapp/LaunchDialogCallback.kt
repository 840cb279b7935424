package io.miniapp.core.openplatform.miniapp

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Hands the app launched in a sheet to the waiting coroutine. Call it at most once, because a
 * second resume throws.
 */
internal class LaunchDialogCallback(
    private val continuation: CancellableContinuation<IMiniApp?>
) : (IMiniApp) -> Unit {
    override fun invoke(miniApp: IMiniApp) {
        continuation.resume(miniApp)
    }
}

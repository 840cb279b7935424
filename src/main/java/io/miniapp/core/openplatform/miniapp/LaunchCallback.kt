package io.miniapp.core.openplatform.miniapp

import kotlinx.coroutines.CancellableContinuation

/** Resumes the launch with the started mini app. */
internal class LaunchCallback(
    internal val continuation: CancellableContinuation<IMiniApp?>
) : (IMiniApp?) -> Unit {

    override fun invoke(miniApp: IMiniApp?) {
        // No isActive check here, so this must be invoked at most once.
        continuation.resumeWith(Result.success(miniApp))
    }
}

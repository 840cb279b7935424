/*
 * Completes the shared deferred with true when invoked; later calls leave the deferred unchanged.
 */
package io.miniapp.core.openplatform.miniapp

import kotlinx.coroutines.CompletableDeferred

internal class DismissCallback(private val deferred: CompletableDeferred<Boolean>) : () -> Unit {
    override fun invoke() {
        deferred.complete(true)
    }
}

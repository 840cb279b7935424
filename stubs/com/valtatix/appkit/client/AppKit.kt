/*
 * Stand-in for the wallet-connection kit's client (AppKit), which no registry serves. The real one
 * connects to wallets through a relay server, which is not reachable here: this one never becomes
 * ready, so every request through it reports that to its error callback.
 */
package com.valtatix.appkit.client

object AppKit {
    /** Runs [onReady] once the kit is set up; here it never is, and [onError] is told so. */
    fun b(onReady: () -> Unit, onError: (Throwable) -> Unit) {
        onError(IllegalStateException("AppKit is not available"))
    }
}

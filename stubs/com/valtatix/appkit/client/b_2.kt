/*
 * Stand-in for the wallet-connection kit's (AppKit's) events, under the name the tree imports; only
 * the error event that the app reads is here.
 */
package com.valtatix.appkit.client

sealed class b_2 {
    /** An error reported by the kit. */
    class g_2(private val error: Throwable) : b_2() {
        fun a(): Throwable = error
    }
}

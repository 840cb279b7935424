/*
 * Stand-in for the wallet-connection kit's (AppKit's) models; only the error event of its event
 * model that the app reads is here.
 */
package com.valtatix.appkit.client

object Modal {
    sealed class Model {
        /** An error reported by the kit. */
        data class Error(val throwable: Throwable) : Model()
    }
}

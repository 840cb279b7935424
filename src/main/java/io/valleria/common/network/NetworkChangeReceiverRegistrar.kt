/*
 * Turns connectivity broadcasts into a change signal. checkWith registers the receiver with a
 * callback, and check clears the callback and unregisters it. The two therefore have to be called
 * in pairs, with checkWith first.
 */
package io.valleria.common.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

class NetworkChangeReceiverRegistrar(
    private val context: Context,
    private val networkInfoReceiver: NetworkInfoReceiver
) : VersionCheck {
    private val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

    override fun check() {
        // Clearing the callback first means a broadcast still in flight calls nothing.
        networkInfoReceiver.callback = null
        // Android throws IllegalArgumentException if the receiver is not currently registered.
        context.unregisterReceiver(networkInfoReceiver)
    }

    override fun checkWith(hasChanged: () -> Unit) {
        // The connectivity flag is discarded; hasChanged only learns that something changed.
        networkInfoReceiver.callback = { ignore -> hasChanged() }
        context.registerReceiver(
            networkInfoReceiver,
            intentFilter,
            false
        )
    }

    /**
     * A Boolean third argument selects this overload over Context's Int-flag method, which it then
     * calls with RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED.
     */
    fun Context.registerReceiver(
        receiver: BroadcastReceiver,
        filter: IntentFilter,
        exported: Boolean = false,
    ): Intent? =
        registerReceiver(
            receiver,
            filter,
            if (exported) {
                Context.RECEIVER_EXPORTED
            } else {
                Context.RECEIVER_NOT_EXPORTED
            }
        )
}

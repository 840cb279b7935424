/*
 * Handles connectivity broadcasts by checking whether the active network is connected and passing
 * that flag to the optional callback.
 */
package io.valleria.common.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat

class NetworkInfoReceiver : BroadcastReceiver() {
    var callback: ((Boolean) -> Unit)? = null
    override fun onReceive(context: Context, intent: Intent) {
        // Throws if ConnectivityManager cannot be obtained.
        val cm = ContextCompat.getSystemService(context, ConnectivityManager::class.java)!!
        val networkInfo = cm.getActiveNetworkInfo()
        // No active network counts as disconnected.
        val isConnected = networkInfo?.isConnected ?: false
        callback?.invoke(isConnected)
    }
}

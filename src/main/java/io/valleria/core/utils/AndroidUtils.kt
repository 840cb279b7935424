package io.valleria.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * What the app asks of the Android system about itself, for settings and sharing.
 */
class AndroidUtils(private val context: Context)

/** Registers [receiver] for [filter]; unless [exported], other apps' broadcasts don't reach it (the system's do). */
fun Context.registerReceiverCompat(receiver: BroadcastReceiver, filter: IntentFilter, exported: Boolean = false) {
    ContextCompat.registerReceiver(
        this, receiver, filter,
        if (exported) ContextCompat.RECEIVER_EXPORTED else ContextCompat.RECEIVER_NOT_EXPORTED
    )
}

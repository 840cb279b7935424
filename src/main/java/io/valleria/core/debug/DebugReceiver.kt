package io.valleria.core.debug

import android.content.Context

/**
 * Listens for debug commands while a screen is shown; release builds have none to listen for.
 */
interface DebugReceiver {
    fun register(context: Context)

    fun unregister(context: Context)
}

/** The release build's receiver: there are no debug commands to receive. */
class ReleaseDebugReceiver : DebugReceiver {
    override fun register(context: Context) = Unit

    override fun unregister(context: Context) = Unit
}

object DebugReceiverModule {
    @JvmStatic
    fun provideDebugReceiver(): DebugReceiver = ReleaseDebugReceiver()
}

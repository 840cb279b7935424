package callbacks

import android.content.Context

/** Told once the app has started. di.CallbackFactory makes the no-op ones. */
interface StartupCallback {
    fun onStartup(context: Context)
}

/** Told as a debug receiver's host is created and destroyed. */
interface DebugReceiver {
    fun onCreate(context: Context)

    fun onDestroy(context: Context)
}

/** Told when a flag is switched. */
interface FlagCallback {
    fun onFlagChanged(value: Boolean)
}

package di

import android.content.Context
import callbacks.DebugReceiver
import callbacks.FlagCallback
import callbacks.StartupCallback
import matrix.MatrixCallback
import matrix.MatrixEvent
import okhttp3.Interceptor

/**
 * Factory for creating no-op callback implementations.
 */
object CallbackFactory {
    /**
     * Create a startup callback.
     */
    fun createStartupCallback(): StartupCallback = NoOpStartupCallback()

    /**
     * Create a startup lifecycle callback.
     */
    fun createStartupLifecycleCallback(): DebugReceiver = NoOpStartupLifecycleCallback()

    /**
     * Create a Matrix callback.
     */
    fun createMatrixCallback(): MatrixCallback = NoOpMatrixCallback()

    /**
     * Create a flag callback.
     */
    fun createFlagCallback(): FlagCallback = NoOpFlagCallback()

    /**
     * Each create call returns a new instance that holds no state.
     */
    private class NoOpStartupCallback : StartupCallback {
        override fun onStartup(context: Context) {}
    }

    private class NoOpStartupLifecycleCallback : DebugReceiver {
        override fun onCreate(context: Context) {}

        override fun onDestroy(context: Context) {}
    }

    private class NoOpMatrixCallback : MatrixCallback {
        /**
         * Always returns null, so callers must cope with a missing Interceptor.
         */
        override fun response(): Interceptor? = null

        override fun onMatrixChanged(matrix: MatrixEvent) {}
    }

    private class NoOpFlagCallback : FlagCallback {
        override fun onFlagChanged(value: Boolean) {}
    }
}

/*
 * Runs runnables on the main looper through one Handler that is created on first post, so callers
 * can schedule work on the UI thread.
 */
package app.display

import android.os.Handler
import android.os.Looper

/**
 * 主线程
 */
internal object MainThreadPoster {

    /**
     * Until the first post the handler is still null, so a cancel made before then does nothing.
     */
    fun cancel(runnable: Runnable?) {
        runnable?.let {
           mainHandler?.removeCallbacks(runnable)
        }
    }

    private var mainHandler: Handler? = null

    fun postDelayed(runnable: Runnable?, delayMillis: Long) {
        synchronized(MainThreadPoster::class.java){
            if (mainHandler == null){
                mainHandler=Handler(Looper.getMainLooper())
            }
        }
        mainHandler!!.postDelayed(runnable!!,delayMillis)
    }

    fun post(runnable: Runnable?) {
        postDelayed(runnable,0)
    }

}

/*
 * Runs a thread with its own Looper and exposes a Handler bound to it. With autoStart the
 * constructor starts the thread and blocks on a latch until run has created the handler, so
 * handler is non-null once construction returns; without it, callers start the thread and must
 * wait for handler themselves.
 */
package app.display

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Process
import java.util.concurrent.CountDownLatch

class LooperThread(threadName: String, autoStart: Boolean = true): Thread() {
    /**
     * Sequential id taken from a counter shared by all instances, starting at 0.
     */
    val tid: Int = count++

    @Volatile
    var handler: Handler? = null
    private val latch = CountDownLatch(1)

    // -1000 keeps the thread's default priority
    var threadPriority = -1000

    init {
        name = threadName
        if (autoStart) {
            start()
            // Blocks the constructing thread until run has counted the latch down.
            latch.await()
        }
    }

    override fun run() {
        Looper.prepare()
        val looper = Looper.myLooper()!!
        handler = Handler(looper) {
            handleMessage(it)
            true
        }
        latch.countDown()
        // Applied on the looper thread after the latch is released, so it takes effect only if set
        // before run reaches this point.
        if (threadPriority != -1000) {
            Process.setThreadPriority(threadPriority)
        }
        Looper.loop()
    }

    fun handleMessage(message: Message) {}

    companion object {
        private var count = 0
    }
}

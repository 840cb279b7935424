/*
 * Tests the threading helpers. LooperThread runs posted work on its own named thread and exposes
 * its handler, and each test quits the looper so the thread ends. MainThreadPoster posts and
 * cancels work on the main looper, which Robolectric runs only when its clock is advanced.
 * OrientationWatcher compares each configuration change with the last orientation it saw and
 * reports only real changes, and only while it is registered.
 */
package app.display

import android.content.res.Configuration
import android.os.Looper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThreadsTest {
    @Test
    fun looperThreadRunsPostedWorkOnItself() {
        // The thread is never started here, yet its handler appears, so the constructor sets it
        // running.
        val thread = LooperThread("worker")
        while (thread.handler == null) Thread.sleep(5)
        val ran = CountDownLatch(1)
        var name: String? = null
        // The recorded name proves that the runnable ran on the worker thread and not on the test
        // thread.
        thread.handler!!.post { name = Thread.currentThread().name; ran.countDown() }
        assertTrue(ran.await(5, TimeUnit.SECONDS))
        assertEquals("worker", name)
        // Quitting the looper ends the worker thread so it does not outlive the test.
        thread.handler!!.looper.quit()
    }

    @Test
    fun looperThreadHasItsHandlerOnceMade() {
        val thread = LooperThread("ready")
        // The !! fails the test if the handler is still null when the constructor returns.
        thread.handler!!.looper.quit()
    }

    @Test
    fun mainThreadPosterRunsOnTheMainLooperAndCanCancel() {
        val calls = mutableListOf<String>()
        val cancelled = Runnable { calls += "cancelled" }
        MainThreadPoster.postDelayed(cancelled, 100)
        MainThreadPoster.post { calls += "posted" }
        MainThreadPoster.cancel(cancelled)
        // Advancing the clock by 200 ms passes the 100 ms delay, so the cancelled runnable would
        // have run had the cancellation not removed it.
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        assertEquals(listOf("posted"), calls)
    }

    @Test
    fun orientationWatcherReportsEachNewOrientationUntilUnregistered() {
        val app = RuntimeEnvironment.getApplication()
        fun config(orientation: Int) = Configuration(app.resources.configuration).apply { this.orientation = orientation }
        val seen = mutableListOf<Int>()
        // The starting orientation is portrait, so the first landscape configuration counts as a
        // change.
        val watcher = OrientationWatcher(config(Configuration.ORIENTATION_PORTRAIT))
        watcher.register(app) { seen += it }
        app.onConfigurationChanged(config(Configuration.ORIENTATION_LANDSCAPE))
        // A repeated landscape configuration is not reported a second time.
        app.onConfigurationChanged(config(Configuration.ORIENTATION_LANDSCAPE))
        watcher.unregister(app)
        // After unregistering, a change back to portrait reaches nobody.
        app.onConfigurationChanged(config(Configuration.ORIENTATION_PORTRAIT))
        assertEquals(listOf(Configuration.ORIENTATION_LANDSCAPE), seen)
    }
}

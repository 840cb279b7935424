package app.display

import android.os.Looper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThreadsTest {
    @Test
    fun looperThreadRunsPostedWorkOnItself() {
        val thread = LooperThread("worker")
        while (thread.handler == null) Thread.sleep(5)
        val ran = CountDownLatch(1)
        var name: String? = null
        thread.handler!!.post { name = Thread.currentThread().name; ran.countDown() }
        assertTrue(ran.await(5, TimeUnit.SECONDS))
        assertEquals("worker", name)
        thread.handler!!.looper.quit()
    }

    @Test
    fun mainThreadPosterRunsOnTheMainLooperAndCanCancel() {
        val calls = mutableListOf<String>()
        val cancelled = Runnable { calls += "cancelled" }
        MainThreadPoster.postDelayed(cancelled, 100)
        MainThreadPoster.post { calls += "posted" }
        MainThreadPoster.cancel(cancelled)
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        assertEquals(listOf("posted"), calls)
    }
}

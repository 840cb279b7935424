/*
 * Tests CancellableLock, built from a ReentrantLock, a check and a failure handler. In each lock
 * test a holder thread takes the shared lock and keeps it until a latch is released, so the
 * CancellableLock has to wait. The last test reads lazy values from LockBasedStorageManager
 * through its holder and source accessors.
 */
package locks

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.thread

class CancellableLockTest {
    private class Cancelled : RuntimeException()

    @Test
    fun waitingStopsWhenTheCheckCancels() {
        val shared = ReentrantLock()
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        /**
         * The holder counts down held only after it has locked, and held.await() below ensures the
         * lock is taken before the CancellableLock tries it.
         */
        val holder = thread { shared.lock(); held.countDown(); release.await(); shared.unlock() }
        held.await()

        var checks = 0
        /**
         * The check counts its calls and throws on the third, so lock() must run it again and
         * again while waiting and let its exception pass out; the handler fails the test if it is
         * ever reached.
         */
        val lock = CancellableLock(shared, { if (++checks == 3) throw Cancelled() }, { throw AssertionError(it) })
        assertThrows(Cancelled::class.java) { lock.lock() }
        assertEquals(3, checks)

        release.countDown()
        holder.join()
        /**
         * Once the holder has unlocked and been joined, lock() succeeds, which shows the cancelled
         * attempt left the shared lock free.
         */
        lock.lock()
        lock.unlock()
    }

    @Test
    fun interruptedWaitGoesToTheHandler() {
        val shared = ReentrantLock()
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        val holder = thread { shared.lock(); held.countDown(); release.await(); shared.unlock() }
        held.await()

        var handled: Throwable? = null
        // The check interrupts the current thread, so the wait is interrupted; lock() is expected
        // to return normally and hand the InterruptedException to the handler.
        val lock = CancellableLock(shared, { Thread.currentThread().interrupt() }, { handled = it })
        lock.lock()
        assertTrue(handled is InterruptedException)
        release.countDown()
        holder.join()
    }

    /**
     * Supplies the property reference that is passed to the delegate accessors below.
     */
    private val name = "value"

    @Test
    fun lazyValuesAreReadThroughTheDelegates() {
        val storage = LockBasedStorageManager("test")
        val computed = Any()
        // createLazyValue must return the very instance its computation produced, and
        // createNullableLazyValue the computed string.
        assertSame(computed, storage.createLazyValue { computed }.invokeOnHolder(this, ::name))
        assertEquals("nullable", storage.createNullableLazyValue<String> { "nullable" }.invokeOnSource(this, ::name))
    }
}

package locks

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * A lock that can be cancelled while waiting.
 *
 * [CancellableLock] tries to take the lock in a fixed interval and runs [checkCancelled] between the attempts.
 */
class CancellableLock(lock: Lock, private val checkCancelled: Runnable, private val interruptedExceptionHandler: Function1<Throwable, Unit>) : DelegatingLock(lock) {
  
  constructor(checkCancelled: Runnable, interruptedExceptionHandler: Function1<Throwable, Unit>) : this(ReentrantLock(), checkCancelled, interruptedExceptionHandler)

  override fun lock() {
    try {
      // Retries every 50 ms. If checkCancelled throws, waiting stops and the lock is not held.
      while (!getLock().tryLock(50, TimeUnit.MILLISECONDS)) {
        checkCancelled.run()
      }

    } catch (e: InterruptedException) {
      // After the handler returns, lock() returns without holding the lock.
      interruptedExceptionHandler.invoke(e)
    }
  }
}

/*
 * Forwards lock and unlock to a wrapped Lock, a new ReentrantLock by default, which getLock
 * exposes to callers and subclasses.
 */
package locks

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

import kotlin.reflect.jvm.internal.impl.storage.SimpleLock

open class DelegatingLock(private val lock: Lock = ReentrantLock()) : SimpleLock {

  override fun lock() {
    lock.lock()
  }

  override fun unlock() {
    lock.unlock()
  }

  final fun getLock(): Lock {
    return this.lock
  }
}

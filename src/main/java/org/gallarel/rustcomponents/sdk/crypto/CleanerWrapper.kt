/*
 * Adapts JNA's shared cleaner to the Cleaner2 interface, wrapping each registration result in
 * CleanableHandleImpl.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.internal.Cleaner

class CleanerWrapper : Cleaner2 {
    private val cleaner = Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): Cleaner2.Cleanable {
        val cleanable = cleaner.register(value, cleanUpTask)
        return CleanableHandleImpl(cleanable)
    }
}

package org.gallarel.rustcomponents.sdk.crypto

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a native handle. The reference count starts at 1 for the owner, and close drops that
 * reference.
 */
class BackupKeys(withHandle: NoopHandle, private val handle: Long): AutoCloseable {

    @Synchronized
    override fun close() {
        release()
    }
    /**
     * Get the version of the [`BackupKeys`].
     */    fun backupVersion(): String =
        FfiConverterString.lift(
            callWithPointer {
                // The native call fills in the status, and it is checked before the result is
                // used.
                val status = UniffiRustCallStatus()
                val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_backupkeys_backup_version(
                    it,
                    status
                )
                checkCallStatus(InternalErrorHandler, status)
                result
            }
        )
    
    
    /**
     * Get the [`BackupRecoveryKey`].
     */    fun recoveryKey(): BackupRecoveryKey =
        FfiConverterTypeBackupRecoveryKey.lift(
            callWithPointer {
                val status = UniffiRustCallStatus()
                val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_backupkeys_recovery_key(
                    it,
                    status
                )
                checkCallStatus(InternalErrorHandler, status)
                result
            }
        )

    class FreeAction(private val handle: Long): Runnable {
        override fun run() {
            // A zero handle has no native object behind it, so there is nothing to free.
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_free_backupkeys(handle, status)
            checkCallStatus(InternalErrorHandler, status)
        }
    }

    private val closed = AtomicBoolean(false)
    private val refCount = AtomicLong(1)
    /**
     * Frees the native object if this wrapper becomes unreachable without being closed.
     */
    private val cleanable: Cleaner2.Cleanable? = UniffiLib.CLEANER.register(this, FreeAction(handle))

    companion object {}

    /**
     * Each call passes a fresh clone rather than the stored handle. A zero handle cannot be
     * cloned.
     */
    internal fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_clone_backupkeys(handle, status)
        checkCallStatus(InternalErrorHandler, status)
        return clonedHandle
    }

    internal inline fun <R> callWithPointer(block: (ptr: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = refCount.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses a new call instead of letting the counter wrap to a negative value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! refCount.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            return block(uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (refCount.decrementAndGet() == 0L) {
                // This was the last reference after close, so the native object is freed here
                // rather than by the cleaner.
                cleanable?.clean()
            }
        }
    }

    // Marks the object as closed and drops the initial reference; the native object is freed once no call is in flight.
    internal fun release() {
        // The flag makes repeated close calls no-ops, so the owner's reference is dropped once.
        if (this.closed.compareAndSet(false, true)) {
            if (this.refCount.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

}

package org.gallarel.rustcomponents.sdk.crypto

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Owns a native key through its handle. Calls hold the reference count above zero, so the key is
 * freed only after close and after the last call in flight.
 */
class BackupRecoveryKey(withHandle: NoopHandle, private val handle: Long): AutoCloseable {

    /**
     * Creates a fresh native key. The status is checked before the handle is stored, so a failed
     * creation never yields an object.
     */
    constructor(): this(NoopHandle, kotlin.run {
        val status = UniffiRustCallStatus()
        val newHandle = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_constructor_backuprecoverykey_new(
            status
        )
        checkCallStatus(InternalErrorHandler, status)
        newHandle
    })

    
    @Synchronized
    override fun close() {
        release()
    }
    /**
     * Try to decrypt an exported room key that was encrypted using the `m.megolm_backup.v1.curve25519-aes-sha2`
     * algorithm.
     */    @Throws(PkDecryptionException::class)
    fun 
        

        
        /**
         * The three strings are passed through unchanged. A failed decryption is thrown as
         * PkDecryptionException rather than the generic internal error.
         */
        decrypt(
            ephemeralKey: String,
            mac: String,
            ciphertext: String): String =
        FfiConverterString.lift(
            callWithPointer {
                val status = UniffiRustCallStatus()
                val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_backuprecoverykey_decrypt_v1(
                    it,
                    FfiConverterString.lower(ephemeralKey),FfiConverterString.lower(mac),FfiConverterString.lower(ciphertext),
                    
                    status
                )
                checkCallStatus(PkDecryptionException, status)
                result
            }
        )
    
    
    /**
     * Get the [`MegolmPublicKey`] corresponding to this [`BackupRecoveryKey`].
     */    fun 
        

        
        /**
         * Each call fetches the public key from the native side again; nothing is cached here.
         */
        megolmPublicKey(): MegolmPublicKey =
        FfiConverterTypeMegolmPublicKey.lift(
            callWithPointer {
                val status = UniffiRustCallStatus()
                val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_backuprecoverykey_megolm_v1_public_key(
                    it,
                    
                    status
                )
                checkCallStatus(InternalErrorHandler, status)
                result
            }
        )
    
    
    /**
     * Convert the recovery key to a base 58 encoded string.
     */    fun 
        

        
        toBase58(): String =
        FfiConverterString.lift(
            callWithPointer {
                val status = UniffiRustCallStatus()
                val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_backuprecoverykey_to_base58(
                    it,
                    
                    status
                )
                checkCallStatus(InternalErrorHandler, status)
                result
            }
        )
    
    
    /**
     * Convert the recovery key to a base 64 encoded string.
     */    fun 
        

        
        toBase64(): String =
        FfiConverterString.lift(
            callWithPointer {
                val status = UniffiRustCallStatus()
                val result = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_backuprecoverykey_to_base64(
                    it,
                    
                    status
                )
                checkCallStatus(InternalErrorHandler, status)
                result
            }
        )
    
    
    
    companion object {
        /**
 * Try to create a [`BackupRecoveryKey`] from a base 58 encoded string.
 */
@Throws(DecodeException::class)
        fun 
        
        fromBase58(
            key: String): BackupRecoveryKey {
            // A string that cannot be decoded raises DecodeException, and no key object is
            // created.
            return FfiConverterTypeBackupRecoveryKey.lift(
            run {
    val status = UniffiRustCallStatus()
    val newHandle = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_constructor_backuprecoverykey_from_base58(
        FfiConverterString.lower(key),status)
    checkCallStatus(DecodeException, status)
    newHandle
        }
    )
        }
        
        /**
 * Try to create a [`BackupRecoveryKey`] from a base 64 encoded string.
 */
@Throws(DecodeException::class)
        fun 
        
        fromBase64(
            key: String): BackupRecoveryKey {
            // Same as the base 58 variant: the status is checked before the handle is wrapped.
            return FfiConverterTypeBackupRecoveryKey.lift(
            run {
    val status = UniffiRustCallStatus()
    val newHandle = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_constructor_backuprecoverykey_from_base64(
        FfiConverterString.lower(key),status)
    checkCallStatus(DecodeException, status)
    newHandle
        }
    )
        }
        
        /**
 * Try to create a [`BackupRecoveryKey`] from a passphrase, a salt and a number of rounds.
 */
@Throws(InternalException::class)
        fun 
        
        // rounds is passed through unchanged as an Int, and all failures map to InternalException.
        fromPassphrase(
            passphrase: String,
            salt: String,
            rounds: Int): BackupRecoveryKey {
            return FfiConverterTypeBackupRecoveryKey.lift(
            run {
    val status = UniffiRustCallStatus()
    val newHandle = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_constructor_backuprecoverykey_from_passphrase(
        FfiConverterString.lower(passphrase),FfiConverterString.lower(salt),FfiConverterInt.lower(rounds),status)
    checkCallStatus(InternalErrorHandler, status)
    newHandle
        }
    )
        }
        
        /**
 * Create a new [`BackupRecoveryKey`] from a passphrase.
 */
@Throws(InternalException::class)
        fun 
        
        // Takes only the passphrase; nothing else is supplied from this side.
        newFromPassphrase(
            passphrase: String): BackupRecoveryKey {
            return FfiConverterTypeBackupRecoveryKey.lift(
            run {
    val status = UniffiRustCallStatus()
    val newHandle = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_constructor_backuprecoverykey_new_from_passphrase(
        FfiConverterString.lower(passphrase),status)
    checkCallStatus(InternalErrorHandler, status)
    newHandle
        }
    )
        }
        
    }

    /**
     * Runs at most once through the cleanable, either from the last release or when the wrapper
     * becomes unreachable.
     */
    class FreeAction(private val handle: Long): Runnable {
        override fun run() {
            // A zero handle means no native key exists, so there is nothing to free.
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_free_backuprecoverykey(handle, status)
            checkCallStatus(InternalErrorHandler, status)
        }
    }

    private val closed = AtomicBoolean(false)
    private val refCount = AtomicLong(1)
    /**
     * Registered last so that it refers to the handle this instance owns.
     */
    private val cleanable: Cleaner2.Cleanable? = UniffiLib.CLEANER.register(this, FreeAction(handle))

    /**
     * The stored handle stays with this object, and callers receive a clone.
     */
    internal fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_clone_backuprecoverykey(handle, status)
        checkCallStatus(InternalErrorHandler, status)
        return clonedHandle
    }

    internal inline fun <R> callWithPointer(block: (ptr: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Zero means close has already dropped the last reference, so the handle may already
            // be freed.
            val c = refCount.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Without this check, incrementing at the maximum would wrap around and corrupt the
            // count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! refCount.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The counter was raised before cloning, so the handle cannot be freed while the clone
            // is made or used.
            return block(uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (refCount.decrementAndGet() == 0L) {
                // A close that happened during this call leaves the final free to this point.
                cleanable?.clean()
            }
        }
    }

    // Marks the object as closed and drops the initial reference; the native object is freed once no call is in flight.
    internal fun release() {
        // Only the first close drops the owner's reference. Later closes change nothing.
        if (this.closed.compareAndSet(false, true)) {
            if (this.refCount.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

}

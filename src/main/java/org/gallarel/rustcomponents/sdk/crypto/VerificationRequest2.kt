/*
 * Wraps a native verification request, reached through a Long handle, and exposes its queries and
 * actions as Kotlin methods. Every public method goes through callWithHandle, which raises a
 * shared call counter, clones the native handle, runs the FFI function inside uniffiRustCall (or
 * uniffiRustCallWithError), and converts the raw result with an FfiConverter. The counter starts
 * at one for the owner. destroy or close gives up that share, and whichever decrement reaches zero
 * runs the clean action registered with UniffiLib.CLEANER, which frees the native object. A call
 * made after that point throws IllegalStateException instead of touching freed memory.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * The NoHandle parameter is never read. A handle of zero marks an object with no native
 * counterpart: uniffiCloneHandle rejects it and the clean action skips freeing it.
 */
open class VerificationRequest2(withHandle: NoHandle, private val handle: Long) : AutoCloseable {
    @Suppress("USELESS_CAST")
    open fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement cannot fail as this branch is only executed once.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    /**
     * Repeated or concurrent closes are absorbed by destroy's one-time flag, so close may be
     * called more than once.
     */
    @Synchronized
    override fun close() {
        destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a spin-lock loop.
        while (true) {
            // The counter is read, checked and then swapped atomically, so a concurrent destroy
            // cannot slip in between the check and the increment.
            val c = this.callCounter.get()
            // Zero means the owner's share is gone and no call is running, so cleanup has already
            // been triggered for the native object.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE rather than wrap around to a negative
            // count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            // If another thread changed the counter since it was read, the swap fails and the loop
            // re-reads and re-checks it.
            if (this.callCounter.compareAndSet(c, c + 1L)) {
                break
            }
        }

        try {
            // The block receives a freshly cloned handle, not this.handle. Each generated method
            // passes that clone to its native function as `it`.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    // Hands out a fresh native handle for a single call; a zero handle cannot be cloned.
    fun uniffiCloneHandle(): Long {
        // A zero handle has nothing native to clone from, so the call fails before any FFI call is
        // made.
        if (this.handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_clone_verificationrequest(this.handle, status)
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(val handle: Long) : Runnable {
        override fun run() {
            // Runs with only the stored Long, so freeing the native object needs no reference back
            // to the Kotlin wrapper.
            if (this.handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_free_verificationrequest(this.handle, status)
            }
        }
    }

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner's share. Each call adds one more for its duration, and the native
     * object is released when the count returns to 0.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)

    /**
     * The clean action holds the original handle. destroy and callWithHandle call clean() on it
     * once the counter reaches zero.
     */
    private val cleanable: UniffiCleaner.Cleanable? = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))



    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    open fun `accept`(`methods`: List<String>): org.gallarel.rustcomponents.sdk.crypto.VerificationResult {
            // The method names are lowered into a native string sequence, and the native result is
            // lifted back into a VerificationResult.
            return callWithHandle {
    return FfiConverterTypeVerificationResult.lift(
    uniffiRustCall() { uniffi_status_ ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_accept(
        it,
        FfiConverterSequenceString.lower(`methods`),
        uniffi_status_
    )}
        )
    }
    }

    
    open fun `cancel`(): org.gallarel.rustcomponents.sdk.crypto.VerificationResult {
            return callWithHandle {
    return FfiConverterTypeVerificationResult.lift(
    uniffiRustCall() { uniffi_status_ ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_cancel(
        it,
        uniffi_status_
    )}
        )
    }
    }

    
    /**
     * The result passes through an optional converter, so the native side can report no cancel
     * info and this returns null.
     */
    open fun `cancelInfo`(): org.gallarel.rustcomponents.sdk.crypto.CancelInfo? {
            return callWithHandle {
    return FfiConverterOptionalTypeCancelInfo.lift(
    uniffiRustCall() { uniffi_status_ ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_cancel_info(
        it,
        uniffi_status_
    )}
        )
    }
    }

    
    open fun `flowId`(): kotlin.String {
            return callWithHandle {
    return FfiConverterString.lift(
    uniffiRustCall() { uniffi_status_ ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_flow_id(
        it,
        uniffi_status_
    )}
        )
    }
    }

    
    open fun `isCancelled`(): kotlin.Boolean {
            return callWithHandle {
    return FfiConverterBoolean.lift(
    uniffiRustCall() { uniffi_status_ ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_is_cancelled(
        it,
        uniffi_status_
    )}
        )
    }
    }

    
    open fun `isDone`(): kotlin.Boolean {
            return callWithHandle {
    return FfiConverterBoolean.lift(
    uniffiRustCall() { uniffi_status_ ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_is_done(
        it,
        uniffi_status_
    )}
        )
    }
    }

    
    open fun `isPassive`(): kotlin.Boolean {
            return callWithHandle {
    return FfiConverterBoolean.lift(
    uniffiRustCall() { uniffi_status_ ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_is_passive(
        it,
        uniffi_status_
    )}
        )
    }
    }

    
    open fun `otherDeviceId`(): kotlin.String? {
            return callWithHandle {
    return FfiConverterOptionalString.lift(
    uniffiRustCall() { uniffi_status_ ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_other_device_id(
        it,
        uniffi_status_
    )}
        )
    }
    }

    
    open fun `otherUserId`(): kotlin.String {
            return callWithHandle {
    return FfiConverterString.lift(
    uniffiRustCall() { uniffi_status_ ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_other_user_id(
        it,
        uniffi_status_
    )}
        )
    }
    }

    
    /**
     * Lifted through an optional converter, so this returns null, not an empty list, when the
     * native side reports no value.
     */
    open fun `ourSupportedMethods`(): kotlin.collections.List<kotlin.String>? {
            return callWithHandle {
    return FfiConverterOptionalSequenceString.lift(
    uniffiRustCall() { uniffi_status_ ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_our_supported_methods(
        it,
        uniffi_status_
    )}
        )
    }
    }

    
    open fun `roomId`(): kotlin.String? {
            return callWithHandle {
    return FfiConverterOptionalString.lift(
    uniffiRustCall() { uniffi_status_ ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_room_id(
        it,
        uniffi_status_
    )}
        )
    }
    }

    
    /**
     * The QR payload string is lowered and passed with the cloned handle. A null result is
     * possible through the optional converter.
     */
    open fun `scanQrCode`(`data`: kotlin.String): org.gallarel.rustcomponents.sdk.crypto.ScanResult? {
            return callWithHandle {
    return FfiConverterOptionalTypeScanResult.lift(
    uniffiRustCall() { uniffi_status_ ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_scan_qr_code(
        it,
        FfiConverterString.lower(`data`),
        uniffi_status_
    )}
        )
    }
    }

    
    /**
     * Hands the listener to the native side through FfiConverterTypeVerificationListener. The
     * native call returns nothing useful, so the block yields Unit.
     */
    open fun `setChangesListener`(`listener`: VerificationListener) {
            return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_set_changes_listener(
        it,
        FfiConverterTypeVerificationListener.lower(`listener`),
        
        _status)
}
            Unit
    }
    }

    /**
     * Unlike the plain getters, this goes through uniffiRustCallWithError, so a native error
     * status is raised as CryptoStoreException. A successful call may still return null through
     * the optional converter.
     */
    @Throws(org.gallarel.rustcomponents.sdk.crypto.CryptoStoreException::class)

    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    open fun `startQrVerification`(): org.gallarel.rustcomponents.sdk.crypto.QrVerification? {
            return callWithHandle {
    return FfiConverterOptionalTypeQrVerification.lift(
    uniffiRustCallWithError(CryptoStoreException) { uniffi_status_ ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_start_qr_verification(
        it,
        uniffi_status_
    )}
        )
    }
    }

    /**
     * Same error path as startQrVerification: native failures surface as CryptoStoreException, and
     * a null result comes from the optional converter.
     */
    @Throws(org.gallarel.rustcomponents.sdk.crypto.CryptoStoreException::class)

    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    open fun `startSasVerification`(): org.gallarel.rustcomponents.sdk.crypto.SasVerification? {
            return callWithHandle {
    return FfiConverterOptionalTypeSasVerification.lift(
    uniffiRustCallWithError(CryptoStoreException) { uniffi_status_ ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_start_sas_verification(
        it,
        uniffi_status_
    )}
        )
    }
    }

    
    open fun `state`(): VerificationState {
            return callWithHandle {
    return FfiConverterTypeVerificationState.lift(
    uniffiRustCall() { uniffi_status_ ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_state(
        it,
        uniffi_status_
    )}
        )
    }
    }

    
    open fun `theirSupportedMethods`(): kotlin.collections.List<kotlin.String>? {
            return callWithHandle {
    return FfiConverterOptionalSequenceString.lift(
    uniffiRustCall() { uniffi_status_ ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_their_supported_methods(
        it,
        uniffi_status_
    )}
        )
    }
    }

    
    open fun `weStarted`(): kotlin.Boolean {
            return callWithHandle {
    return FfiConverterBoolean.lift(
    uniffiRustCall() { uniffi_status_ ->
    UniffiLib.uniffi_matrix_sdk_crypto_ffi_fn_method_verificationrequest_we_started(
        it,
        uniffi_status_
    )}
        )
    }
    }

    companion object
}

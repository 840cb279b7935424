/*
 * Lets Rust report progress to a Kotlin listener held in
 * FfiConverterTypeProgressListener.handleMap under a handle. onProgress looks up the listener,
 * lifts progress and total through FfiConverterInt and invokes it. Any Exception is turned into
 * status code 2 with the stack trace as the error buffer. Free and clone maintain the handle
 * entries, and register passes the vtable bundling all three callbacks to the native library.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceProgressListener {
    internal object onProgress: UniffiCallbackInterfaceProgressListenerMethod0 {
        override fun callback(`uniffiHandle`: Long,`progress`: Int,`total`: Int,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The lookup depends on Rust passing a handle that uniffiFree has not yet removed.
            val uniffiObj = FfiConverterTypeProgressListener.handleMap.get(`uniffiHandle`)
            val makeCall = { -> uniffiObj.onProgress(
                    FfiConverterInt.lift(`progress`),
                    FfiConverterInt.lift(`total`),
                )
            }
            // The listener returns Unit, so the out-return pointer is left untouched.
            val writeReturn = { _: Unit -> Unit }
            try {
                // Only Exception is caught, so an Error thrown by the listener is not converted
                // into a call status.
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                val message = try {
                    e.stackTraceToString()
                } catch (e1: Throwable) {
                    ""
                }
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(message)
            }
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // This is the last step for a handle, and the listener is unreachable from Rust
            // afterwards.
            FfiConverterTypeProgressListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            // The returned handle is a separate map entry that must be freed on its own.
            return FfiConverterTypeProgressListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceProgressListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onProgress,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_progresslistener(vtable)
    }
}

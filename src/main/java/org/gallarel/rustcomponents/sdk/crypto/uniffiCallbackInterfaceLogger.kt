/*
 * Lets Rust call into a Kotlin logger registered in FfiConverterTypeLogger.handleMap under a
 * numeric handle. log resolves the handle, lifts the line to a String and calls the object. A
 * thrown Exception becomes status code 2 plus a stack-trace string. uniffiFree and uniffiClone
 * drop or duplicate handle entries. All three go into vtable, and register hands vtable to the
 * native library.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceLogger {
    internal object log: UniffiCallbackInterfaceLoggerMethod0 {
        override fun callback(`uniffiHandle`: Long,`logLine`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The handle comes from Rust, so the logger must still be in the map, having not yet
            // been freed.
            val uniffiObj = FfiConverterTypeLogger.handleMap.get(`uniffiHandle`)
            val makeCall = { -> uniffiObj.log(
                    FfiConverterString.lift(`logLine`),
                )
            }
            // log returns Unit, so nothing is written through uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                val message = try {
                    // If building the trace itself throws, an empty message is sent instead.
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
            // After removal, this handle no longer resolves in later callbacks.
            FfiConverterTypeLogger.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeLogger.handleMap.clone(handle)
        }
    }

    /**
     * The order free, clone, then the method is the order the vtable constructor takes them.
     */
    internal var vtable = UniffiVTableCallbackInterfaceLogger.UniffiByValue(
        uniffiFree,
        uniffiClone,
        log,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_logger(vtable)
    }
}

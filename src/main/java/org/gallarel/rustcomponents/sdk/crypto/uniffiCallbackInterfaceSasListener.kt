/*
 * Delivers state changes from Rust to a Kotlin listener stored by handle in
 * FfiConverterTypeSasListener.handleMap. onChange lifts the state buffer with SealedTypeConverter
 * and passes the result to the listener. An Exception comes back to Rust as status code 2 carrying
 * the stack trace. uniffiFree and uniffiClone manage the handle entries, and register gives the
 * native library the vtable containing all three callbacks.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSasListener {
    internal object onChange: UniffiCallbackInterfaceSasListenerMethod0 {
        override fun callback(`uniffiHandle`: Long,`state`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSasListener.handleMap.get(`uniffiHandle`)
            val makeCall = { -> uniffiObj.onChange(
                    SealedTypeConverter.lift(`state`),
                )
            }
            // The listener returns Unit, and the discarded value leaves uniffiOutReturn unwritten.
            val writeReturn = { _: Unit -> Unit }
            try {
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
            // Removing the entry ends the listener's reachability through this handle.
            FfiConverterTypeSasListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            // The new handle points at the same listener and must be freed separately.
            return FfiConverterTypeSasListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceSasListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onChange,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_saslistener(vtable)
    }
}

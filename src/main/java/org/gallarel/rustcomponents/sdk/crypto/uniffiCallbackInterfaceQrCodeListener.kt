/*
 * Forwards QR-code state changes from Rust to a Kotlin listener found by handle in
 * FfiConverterTypeQrCodeListener.handleMap. onChange lifts the state buffer with
 * FfiConverterTypeQrCodeState and calls the listener. An Exception is reported back as status code
 * 2 with the stack trace. The free and clone callbacks edit the handle map, and register installs
 * the vtable holding all three in the native library.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceQrCodeListener {
    internal object onChange: UniffiCallbackInterfaceQrCodeListenerMethod0 {
        override fun callback(`uniffiHandle`: Long,`state`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeQrCodeListener.handleMap.get(`uniffiHandle`)
            val makeCall = { -> uniffiObj.onChange(
                    FfiConverterTypeQrCodeState.lift(`state`),
                )
            }
            // onChange returns Unit, so no result goes back through uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                val message = try {
                    // A failure while rendering the trace falls back to an empty message.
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
            // The entry is dropped from the map, so later callbacks with this handle cannot find
            // the listener.
            FfiConverterTypeQrCodeListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            // Each clone yields its own handle, which later needs its own free.
            return FfiConverterTypeQrCodeListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceQrCodeListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onChange,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_crypto_ffi_fn_init_callback_vtable_qrcodelistener(vtable)
    }
}

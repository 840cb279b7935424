/*
 * Stand-in for the callback part of the Rust crypto bindings' runtime (uniffi over JNA), served
 * only with the native library: the callback types of the listeners' tables, and the map that
 * holds each listener that the bindings hand to the library under a handle.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Callback
import com.sun.jna.Pointer
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

interface UniffiCallbackInterfaceFree : Callback {
    fun callback(handle: Long)
}

interface UniffiCallbackInterfaceClone : Callback {
    fun callback(handle: Long): Long
}

interface UniffiCallbackInterfaceLoggerMethod0 : Callback {
    fun callback(uniffiHandle: Long, logLine: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceProgressListenerMethod0 : Callback {
    fun callback(uniffiHandle: Long, progress: Int, total: Int, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceQrCodeListenerMethod0 : Callback {
    fun callback(uniffiHandle: Long, state: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceSasListenerMethod0 : Callback {
    fun callback(uniffiHandle: Long, state: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceVerificationRequestListenerMethod0 : Callback {
    fun callback(uniffiHandle: Long, state: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

/** The objects handed to the library, each under a handle of its own; a clone is a second handle. */
class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(1)

    fun insert(obj: T): Long = counter.getAndIncrement().also { map[it] = obj }

    fun get(handle: Long): T = map[handle] ?: throw InternalException("UniffiHandleMap.get: Invalid handle")

    fun clone(handle: Long): Long = insert(get(handle))

    fun remove(handle: Long): T = map.remove(handle) ?: throw InternalException("UniffiHandleMap.remove: Invalid handle")

    val size: Int get() = map.size
}

/** A listener crosses as the handle under which [handleMap] holds it. */
open class FfiConverterCallbackInterface<T : Any> : FfiConverter<T, Long> {
    val handleMap = UniffiHandleMap<T>()

    override fun lift(value: Long): T = handleMap.get(value)

    override fun lower(value: T): Long = handleMap.insert(value)

    override fun read(buf: ByteBuffer): T = lift(buf.getLong())

    override fun allocationSize(value: T): ULong = 8UL

    override fun write(value: T, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
